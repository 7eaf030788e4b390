package d.e.a.a.permission

import app.ui.base.BaseViewModel

/**
 * Adds no members; all behavior is inherited from BaseViewModel.
 */
class PermissionBaseFragment : BaseViewModel()
