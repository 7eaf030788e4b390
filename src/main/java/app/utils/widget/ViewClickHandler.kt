/*
 * A DebouncedClickListener subclass exposing its click action as a public property.
 */
package app.utils.widget

import android.view.View
import app.ui.click.DebouncedClickListener

class ViewClickHandler(val clickAction: (View) -> Unit) : DebouncedClickListener()
