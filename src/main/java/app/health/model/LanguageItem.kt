/*
 * Holds one language option; only selected can change after construction.
 */
package app.health.model

data class LanguageItem(val name: String, val code: String, var selected: Boolean, val icon: Int)
