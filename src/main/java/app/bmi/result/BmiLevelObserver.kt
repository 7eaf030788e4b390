/*
 * Styles the result page from a BMI value. It first writes the number into subtitleText, then
 * picks one of eight levels by the first upper bound the value meets. It gives that level's colour
 * to the subtitle text and the levelView background, and that level's border drawable to
 * titleText. The branches change only styling, never the shown number.
 */
package app.bmi.result

import androidx.lifecycle.Observer
import com.solvatra.healthrate.bptracker.R

class BmiLevelObserver(private val viewModel: BmiResultFragment) : Observer<Any> {

    override fun onChanged(it: Any?) {
        // The cast expects a Double; postBmi and ResetClickHandler both publish Doubles, with one
        // decimal or 0.0.
        var bmiValue = it as Double
        viewModel.dataBinding.subtitleText.setText(bmiValue.toString())
        viewModel.apply {
            // Branches are tried in order, so each needs only its upper bound. For example, 22.9
            // fails 16.0, 16.9 and 18.4 and lands in level 4 at 24.9, while the 0.0 from a reset
            // lands in level 1.
            when {
                // Bounds are inclusive, so exactly 16.0 is level 1 and 16.1 is level 2.
                bmiValue <= 16.0 -> {
                    dataBinding.subtitleText.setTextColor(requireContext().getColor(R.color.color_level_1))
                    dataBinding.levelView.setBackgroundColor(requireContext().getColor(R.color.color_level_1))
                    dataBinding.titleText.setBackgroundResource(R.drawable.border_tv_recalculate_level_01)
                }
                bmiValue <= 16.9 -> {
                    dataBinding.subtitleText.setTextColor(requireContext().getColor(R.color.color_level_2))
                    dataBinding.levelView.setBackgroundColor(requireContext().getColor(R.color.color_level_2))
                    dataBinding.titleText.setBackgroundResource(R.drawable.border_tv_recalculate_level_02)
                }
                bmiValue <= 18.4 -> {
                    dataBinding.subtitleText.setTextColor(requireContext().getColor(R.color.color_level_3))
                    dataBinding.levelView.setBackgroundColor(requireContext().getColor(R.color.color_level_3))
                    dataBinding.titleText.setBackgroundResource(R.drawable.border_tv_recalculate_level_03)
                }
                bmiValue <= 24.9 -> {
                    dataBinding.subtitleText.setTextColor(requireContext().getColor(R.color.color_level_4))
                    dataBinding.levelView.setBackgroundColor(requireContext().getColor(R.color.color_level_4))
                    dataBinding.titleText.setBackgroundResource(R.drawable.border_tv_recalculate_level_04)
                }
                bmiValue <= 29.9 -> {
                    dataBinding.subtitleText.setTextColor(requireContext().getColor(R.color.color_level_5))
                    dataBinding.levelView.setBackgroundColor(requireContext().getColor(R.color.color_level_5))
                    dataBinding.titleText.setBackgroundResource(R.drawable.border_tv_recalculate_level_05)
                }
                bmiValue <= 34.9 -> {
                    dataBinding.subtitleText.setTextColor(requireContext().getColor(R.color.color_level_6))
                    dataBinding.levelView.setBackgroundColor(requireContext().getColor(R.color.color_level_6))
                    dataBinding.titleText.setBackgroundResource(R.drawable.border_tv_recalculate_level_06)
                }
                bmiValue <= 39.9 -> {
                    dataBinding.subtitleText.setTextColor(requireContext().getColor(R.color.color_level_7))
                    dataBinding.levelView.setBackgroundColor(requireContext().getColor(R.color.color_level_7))
                    dataBinding.titleText.setBackgroundResource(R.drawable.border_tv_recalculate_level_07)
                }
                // A value above 39.9 and below 40.0 matches no branch and keeps the previous
                // styling; one-decimal values from postBmi never fall there.
                bmiValue >= 40.0 -> {
                    dataBinding.subtitleText.setTextColor(requireContext().getColor(R.color.color_level_8))
                    dataBinding.levelView.setBackgroundColor(requireContext().getColor(R.color.color_level_8))
                    dataBinding.titleText.setBackgroundResource(R.drawable.border_tv_recalculate_level_08)
                }
                else -> {}
            }
        }
    }
}
