/*
 * Handles clicks on the pound label. Once the weight passes the fragment's check, it marks pounds
 * as selected, converts the field from kilograms if the fragment was in kilogram mode, and clears
 * isKgMode so that postBmi divides the weight back by 2.2.
 */
package app.bmi.calculator

import android.view.View
import android.widget.Toast
import com.solvatra.healthrate.bptracker.R

class ToLbToggleListener(private val calculator: BmiCalculatorFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // An invalid weight only shows a toast; the labels, the field and isKgMode are left as
        // they were.
        if (calculator.isInvalidWeight(calculator.dataBinding.weightInput.text.toString())) {
            Toast.makeText(calculator.requireContext(), calculator.getString(R.string.not_invalid), Toast.LENGTH_SHORT).show()
        } else {
            view?.setBackgroundResource(R.drawable.border_text_select)
            // The pound label gets dark text, and the kilogram label is dimmed and loses its
            // border.
            calculator.dataBinding.weightLbText.setTextColor(calculator.context!!.getColor(R.color.color_323232))
            calculator.dataBinding.weightKgText.setTextColor(calculator.context!!.getColor(R.color.color_424242_50))
            calculator.dataBinding.weightKgText.background = null
            var valueInput = calculator.dataBinding.weightInput.text.toString().toDouble()
            // Kilograms to pounds by multiplying by 2.2: 50 becomes about 110. A value already in lb stays.
            if (calculator.isKgMode) calculator.dataBinding.weightInput.setText((valueInput * 2.2).toString())
            calculator.isKgMode = false
        }
    }
}
