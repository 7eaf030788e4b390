/*
 * Holds an integer page stream and a derived boolean stream that is multicast to its subscribers.
 */
package app.utils

import app.scheduler.SchedulerProvider
import androidx.databinding.ObservableField
import io.reactivex.subjects.BehaviorSubject

class PageStateObservable(schedulerProvider: SchedulerProvider) : ObservableField<Boolean>() {
    /**
     * Starts at 0, so a new subscriber gets the latest value, or 0, at once.
     */
    val pageSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    // Shared stream telling whether the current page value is above zero
    private val sharedState = pageSubject
        .subscribeOn(schedulerProvider.getIo())
        .observeOn(schedulerProvider.getMain())
        .onErrorReturnItem(0)
        .map {
            it > 0
        }
        .share()
}
