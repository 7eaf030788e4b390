package app.ui.base

import androidx.lifecycle.ViewModel
import app.data.DataManager
import app.scheduler.SchedulerProvider
import app.utils.PageStateObservable
import io.reactivex.disposables.CompositeDisposable

/**
 * Concept is similar to BaseFragment, but it take fully responsible of model class logic
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Set by BaseFragment.onAttach; the other lateinit fields are set by ViewModelFactory.
     */
    lateinit var navigator: Navigator

    lateinit var dataManager: DataManager

    lateinit var scheduler : SchedulerProvider

    lateinit var progressBar: PageStateObservable

    /**
     * Cleared by BaseFragment.onDestroyView, not by onCleared.
     */
    val disposables = CompositeDisposable()

    override fun onCleared() {}
}
