/*
 * An empty subclass: every member it has is inherited from BaseViewModel.
 */
package app.info.blood.detail

import app.ui.base.BaseViewModel

class InfoListViewModel : BaseViewModel()
