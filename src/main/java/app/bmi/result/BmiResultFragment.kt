/*
 * Result page that only wires listeners. The title label resets through ResetClickHandler, the
 * weight title feeds WeightStatusObserver, and the BMI value feeds BmiLevelObserver. Both
 * observers are bound to this fragment's lifecycle, so they stop when it is destroyed.
 */
package app.bmi.result

import app.ui.base.BaseFragment
import app.ui.binding.FragmentBmiResultBinding
import app.util.onClick
import com.solvatra.healthrate.bptracker.App
import com.solvatra.healthrate.bptracker.R

class BmiResultFragment : BaseFragment<BmiResultViewModel, FragmentBmiResultBinding>() {

    override fun getViewModelClass(): Class<BmiResultViewModel> {
        return BmiResultViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bmi_result
    }


    override fun initView() {
    }

    override fun initListeners() {
        dataBinding.titleText.onClick(ResetClickHandler)
        App.getInstance().titleLiveData.observe(this, WeightStatusObserver(this))
        App.getInstance().doubleLiveData.observe(this, BmiLevelObserver(this))
    }

    companion object {
        const val ZERO = 0
    }

}
