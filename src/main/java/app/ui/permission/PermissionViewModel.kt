/*
 * Gives the permission screen its own type, adding nothing to BaseViewModel.
 */
package app.ui.permission

import app.ui.base.BaseViewModel

class PermissionViewModel : BaseViewModel()
