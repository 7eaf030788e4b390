package app.ui.base

/**
 * Marker interface implemented by the base fragment.
 */
interface BaseView
