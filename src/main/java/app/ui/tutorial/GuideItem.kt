/*
 * One tutorial page: a drawable resource id, a title and a description.
 */
package app.ui.tutorial

data class GuideItem(val imageRes: Int, val title: String, val desc: String)
