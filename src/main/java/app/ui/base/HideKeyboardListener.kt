/*
 * A touch listener that hides the soft keyboard for whichever view holds focus in the fragment's
 * activity.
 */
package app.ui.base

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

class HideKeyboardListener(val fragment: BaseFragment<*, *>) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            val currentFocus = fragment.activity.currentFocus
            if (currentFocus != null) {
                val imm = fragment.activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
            }
        // Returning false leaves the touch unconsumed, so the view's normal touch handling still
        // runs.
        return false
    }
}
