/*
 * Writes the summary line as the title, a bar, then the latest message, for example "70Kg |
 * 175cm".
 */
package app.bmi.result

import androidx.lifecycle.Observer

class SummaryLineObserver(private val viewModel: BmiResultFragment, private val title: String?) : Observer<Any> {

    override fun onChanged(it: Any?) {
        var heightHistory = it as String?
        viewModel.dataBinding.valueText.setText("$title | $heightHistory")
    }
}
