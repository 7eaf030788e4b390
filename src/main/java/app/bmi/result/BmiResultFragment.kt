package app.bmi.result

import app.ui.base.BaseFragment
import app.ui.binding.FragmentSettingsBinding
import app.utils.throttleClick
import com.solvatra.healthrate.bptracker.App
import com.solvatra.healthrate.bptracker.R

class BmiResultFragment : BaseFragment<BmiResultViewModel, FragmentSettingsBinding>() {

    override fun getViewModelClass(): Class<BmiResultViewModel> {
        return BmiResultViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bmi_result
    }


    override fun initView() {
    }

    override fun initListeners() {
        // The reset handler returns to the first page and clears all three shared values.
        dataBinding.titleText.throttleClick(ResetClickHandler)
        // The title observer builds the summary line, while the double observer colours the BMI
        // level.
        App.getInstance().titleLiveData.d(this, WeightStatusObserver(this))
        App.getInstance().doubleLiveData.d(this, BmiLevelObserver(this))
    }

    companion object {
        const val ZERO = 0
    }

}
