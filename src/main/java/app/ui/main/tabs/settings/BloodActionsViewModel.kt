package app.ui.main.tabs.settings

import app.ui.base.BaseViewModel

class BloodActionsViewModel : BaseViewModel()
