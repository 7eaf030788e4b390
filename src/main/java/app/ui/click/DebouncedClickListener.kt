package app.ui.click

import android.os.SystemClock
import android.view.View
import app.utils.widget.ViewClickHandler

abstract class DebouncedClickListener : View.OnClickListener {
  companion object {
    private const val MIN_CLICK_INTERVAL = 300L // Minimum interval between clicks in milliseconds
  }

  var lastClickTime: Long = 0

  var time = 0L

  override fun onClick(v:View) {
    // Check if enough time has passed since the last click
    time = SystemClock.elapsedRealtime()
    if (time - lastClickTime > MIN_CLICK_INTERVAL) {
      // Call the actual click action
      (this as ViewClickHandler).clickAction.invoke(v)

    }

    // Updated even when a click is ignored, so taps under 300 ms apart stay blocked until a 300 ms
    // gap.
    lastClickTime = time
  }

}
