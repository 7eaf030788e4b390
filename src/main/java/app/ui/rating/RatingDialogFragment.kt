package app.ui.rating

import app.ui.base.BaseViewModel

/**
 * Declares no members of its own; everything comes from BaseViewModel.
 */
class RatingDialogFragment : BaseViewModel()
