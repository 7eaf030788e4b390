/*
 * Collects a weight and a height, lets the user switch weight between kilograms and pounds and
 * height between centimetres and feet plus inches, and on calculate publishes the result through
 * the shared LiveData on App. The weight label clicks go to ToKgToggleListener and
 * ToLbToggleListener, which rewrite the weight field and flip isKgMode. The height label clicks
 * are handled inline and flip isFeetInchMode. The calculate button turns the height into
 * centimetres and calls postBmi, which sets doubleLiveData. It then sets titleLiveData and
 * messageLiveData for the summary line and moves the view pager to page 1, where the result
 * fragment observes those values.
 */
package app.bmi.calculator

import android.view.View
import android.widget.Toast
import app.ads.Rounder
import app.ui.base.BaseFragment
import app.ui.binding.BmiCalculatorBaseBinding
import app.utils.isBlankText
import app.utils.isEmptyText
import app.utils.isNaN
import app.utils.isNotPositive
import app.util.onClick
import com.solvatra.healthrate.bptracker.App
import com.solvatra.healthrate.bptracker.R
import com.solvatra.healthrate.bptracker.ui.main.tabs.bmi.BMIBloodFragment
import java.util.Locale

class BmiCalculatorFragment : BaseFragment<BmiCalculatorViewModel, BmiCalculatorBaseBinding>() {

    /**
     * These flags choose the unit suffix on the summary labels; isKgMode also tells postBmi the
     * unit of the weight field.
     */
    var isKgMode = true
    var isFeetInchMode = false

    private fun isInvalidFeet(input: String): Boolean {
        return input.isNaN() || input.isEmptyText() || input.isBlankText() || input.isNotPositive()
    }

    private fun isInvalidCm(input: String): Boolean {
        return input.isNaN() || input.isEmptyText() || input.isBlankText() || input.isNotPositive()
    }

    private fun isInvalidInches(input: String): Boolean {
        return input.isNaN() || input.isEmptyText() || input.isBlankText() || input.isNotPositive()
    }

    override fun getViewModelClass(): Class<BmiCalculatorViewModel> {
        return BmiCalculatorViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bmi_calculator
    }


    override fun initView() {
    }

    override fun initListeners() {
        // The toggle listeners get this fragment so they can read and rewrite the weight field and
        // set isKgMode on it.
        dataBinding.weightKgText.setOnClickListener(ToKgToggleListener(this))
        dataBinding.weightLbText.setOnClickListener(ToLbToggleListener(this))
        dataBinding.heightCmText.onClick {
            var feetInput = dataBinding.feetInput.text.toString()
            var inchesInput = dataBinding.inchesInput.text.toString()
            // The centimetre value is rebuilt from the feet and inches as they stand.
            if (isInvalidFeet(feetInput) || isInvalidInches(inchesInput)) {
                Toast.makeText(requireContext(), getString(R.string.not_invalid), Toast.LENGTH_SHORT).show()
            } else {
                // The clicked label gets the selected border and dark text, and the other label is
                // dimmed and loses its border. The single centimetre field then replaces the two
                // feet and inch fields.
                it?.setBackgroundResource(R.drawable.border_text_select)
                dataBinding.heightCmText.setTextColor(context!!.getColor(R.color.color_323232))
                dataBinding.heightFtInText.setTextColor(context!!.getColor(R.color.color_424242_50))
                dataBinding.heightFtInText.background = null
                dataBinding.ftInLayout.visibility = View.GONE
                dataBinding.heightInput.visibility = View.VISIBLE
                // 1 ft = 30.48 cm and 1 in = 2.54 cm. For example, 5.1 ft and 5.73 in (from 170)
                // come back to 170.0 up to rounding.
                var valueFt = feetInput.toDouble()
                var inNumber = inchesInput.toDouble()
                var valueCm = inNumber * 2.54 + valueFt * 30.48
                dataBinding.heightInput.setText(valueCm.toString())
                isFeetInchMode = false
            }
        }
        // Switching to feet and inches needs a valid centimetre value, since both new fields are
        // computed from it.
        dataBinding.heightFtInText.onClick {
            var input = dataBinding.heightInput.text.toString()
            if (isInvalidCm(input)) {
                Toast.makeText(requireContext(), getString(R.string.not_invalid), Toast.LENGTH_SHORT).show()
            } else {
                it?.setBackgroundResource(R.drawable.border_text_select)
                dataBinding.heightFtInText.setTextColor(context!!.getColor(R.color.color_323232))
                dataBinding.heightCmText.setTextColor(context!!.getColor(R.color.color_424242_50))
                dataBinding.heightCmText.background = null
                dataBinding.ftInLayout.visibility = View.VISIBLE
                dataBinding.heightInput.visibility = View.GONE
                // Feet are the centimetre value times 0.03 passed through Rounder.round, and
                // inches are what remains of cm / 2.54 after those feet times 12. For 180 cm this
                // gives 5.4 ft, and 70.87 minus 64.8 leaves about 6.07 in.
                var valueFt = Rounder.round(dataBinding.heightInput.text.toString().toDouble() * 0.03)
                var valueInches = valueFt * 12
                var convert = Rounder.round(dataBinding.heightInput.text.toString().toDouble() / 2.54 - valueInches)
                dataBinding.feetInput.setText(valueFt.toString())
                dataBinding.inchesInput.setText(convert.toString())
                isFeetInchMode = true
            }
        }
        // The branch is picked by which height field is visible, not by isFeetInchMode, and both
        // paths hand postBmi a height in centimetres.
        dataBinding.calculateButton.onClick {
            var weightInput = dataBinding.weightInput.text.toString()
            var cmInput = dataBinding.heightInput.text.toString()
            var feetInput = dataBinding.feetInput.text.toString()
            var inchesInput = dataBinding.inchesInput.text.toString()

            if (dataBinding.heightInput.visibility == View.VISIBLE) {
                if (isInvalidWeight(weightInput) || isInvalidCm(cmInput)) {
                    Toast.makeText(requireContext(), getString(R.string.not_invalid), Toast.LENGTH_SHORT).show()
                } else {
                    // postBmi fills doubleLiveData first. The title is set before the message, so
                    // WeightStatusObserver has registered a summary observer carrying the new
                    // title when the message arrives.
                    postBmi(weightInput, cmInput.toDouble())
                    if (isKgMode) {
                        App.getInstance().titleLiveData.value = ("${weightInput}Kg")
                    } else {
                        App.getInstance().titleLiveData.value = ("${weightInput}Ib")
                    }
                    // The height text follows isFeetInchMode, which each height label click sets
                    // together with the field it makes visible.
                    if (isFeetInchMode) {
                        App.getInstance().messageLiveData.value = ("${feetInput}ft ${inchesInput}in")
                    } else {
                        App.getInstance().messageLiveData.value = ("${cmInput}cm")
                    }
                    // A null pager skips the page change, but the values above are already
                    // published.
                    BMIBloodFragment.viewPager?.setCurrentItem(1)
                }
            } else {
                // All three fields must pass here. For 5 ft 9 in the height is 152.4 + 22.86 =
                // 175.26 cm.
                if (isInvalidWeight(weightInput) || isInvalidFeet(feetInput) || isInvalidInches(inchesInput)) {
                    Toast.makeText(requireContext(), getString(R.string.not_invalid), Toast.LENGTH_SHORT).show()
                } else {
                    // 1 ft = 30.48 cm and 1 in = 2.54 cm.
                    postBmi(weightInput, feetInput.toDouble() * 30.48 + inchesInput.toDouble() * 2.54)
                    if (isKgMode) {
                        App.getInstance().titleLiveData.value = ("${weightInput}Kg")
                    } else {
                        App.getInstance().titleLiveData.value = ("${weightInput}Ib")
                    }
                    if (isFeetInchMode) {
                        App.getInstance().messageLiveData.value = ("${feetInput}ft ${inchesInput}in")
                    } else {
                        App.getInstance().messageLiveData.value = ("${cmInput}cm")
                    }
                    BMIBloodFragment.viewPager?.setCurrentItem(1)
                }
            }
        }
    }

    /**
     * BMI = weight in kg / (height in metres)^2, rounded to one decimal. In lb mode the weight is
     * turned back into kilograms with the 2.2 factor ToLbToggleListener converts with.
     */
    private fun postBmi(weightInput: String, heightCm: Double) {
        // In pound mode, 154 lb becomes 70.0 kg.
        val weightKg = if (isKgMode) weightInput.toDouble() else weightInput.toDouble() / 2.2
        App.getInstance().doubleLiveData.value = String.format(Locale.US, "%.1f", weightKg / ((heightCm / 100) * (heightCm / 100))).toDouble()
    }

    /**
     * Unlike the three height checks, this one is public because both weight toggle listeners call
     * it before parsing the field.
     */
    fun isInvalidWeight(input: String): Boolean {
        return input.isNaN() || input.isEmptyText() || input.isBlankText() || input.isNotPositive()
    }

    companion object {
        const val ZERO = 0
    }

}
