package app.bmi.result

import androidx.lifecycle.Observer
import com.solvatra.healthrate.bptracker.App

/**
 * Pairs each posted title with the message value through a new SummaryLineObserver.
 */
class WeightStatusObserver(private val viewModel: BmiResultFragment) : Observer<Any> {

    override fun onChanged(it: Any?) {
        var statusWeight = it as String?
        App.getInstance().messageLiveData.observe(viewModel, SummaryLineObserver(viewModel, statusWeight))
    }
}
