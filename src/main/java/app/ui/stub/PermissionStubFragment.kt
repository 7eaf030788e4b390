package app.ui.stub

import app.ui.base.BaseViewModel

/**
 * Adds no members; all behavior is inherited from BaseViewModel.
 */
class PermissionStubFragment : BaseViewModel()
