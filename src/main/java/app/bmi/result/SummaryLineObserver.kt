package app.bmi.result

import c.s.w

/**
 * A null title or message is shown as the text "null" in the line.
 */
class SummaryLineObserver(private val viewModel: BmiResultFragment, private val title: String?) : w<Any> {

    override fun a(it: Any?) {
        var heightHistory = it as String?
        viewModel.dataBinding.valueText.setText("$title | $heightHistory")
    }
}
