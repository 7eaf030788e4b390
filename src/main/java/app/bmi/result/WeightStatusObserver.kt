package app.bmi.result

import c.s.w
import com.solvatra.healthrate.bptracker.App

/**
 * Pairs each posted title with the message value through a new SummaryLineObserver.
 */
class WeightStatusObserver(private val viewModel: BmiResultFragment) : w<Any> {

    override fun a(it: Any?) {
        var statusWeight = it as String?
        App.getInstance().messageLiveData.d(viewModel, SummaryLineObserver(viewModel, statusWeight))
    }
}
