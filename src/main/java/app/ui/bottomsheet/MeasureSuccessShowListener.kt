/*
 * Applies the same sizing as the guide sheet to MeasureSuccessSheet. On show, it sets the Material
 * bottom sheet container to the screen height minus 50 and expands it, so the result, pickers and
 * buttons are visible without dragging.
 */
package app.ui.bottomsheet

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.solvatra.healthrate.bptracker.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util.WindowUtils

class MeasureSuccessShowListener(private val sheet: MeasureSuccessSheet) :
    DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface) {
        val d = di as BottomSheetDialog
        // The cast fails if the dialog is not a BottomSheetDialog or lacks the design_bottom_sheet
        // view.
        val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams?.height = WindowUtils.screenHeight(sheet.activity) - 50
        bottomSheet.layoutParams = layoutParams
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
