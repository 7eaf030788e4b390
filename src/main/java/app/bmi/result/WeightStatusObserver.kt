package app.bmi.result

import androidx.lifecycle.Observer
import com.solvatra.healthrate.bptracker.App

/**
 * Pairs each posted title with the message value through a new SummaryLineObserver.
 */
class WeightStatusObserver(private val viewModel: BmiResultFragment) : Observer<Any> {

    override fun onChanged(it: Any?) {
        var statusWeight = it as String?
        // The line observer of the previous title is dropped, so only the latest title is shown.
        App.getInstance().messageLiveData.removeObservers(viewModel)
        App.getInstance().messageLiveData.observe(viewModel, SummaryLineObserver(viewModel, statusWeight))
    }
}
