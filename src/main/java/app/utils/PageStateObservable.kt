package app.utils

import app.scheduler.SchedulerProvider
import e.b.b_2
import io.reactivex.subjects.BehaviorSubject

class PageStateObservable(schedulerProvider: SchedulerProvider) : b_2<Boolean>() {
    val pageSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    // Shared stream telling whether the current page value is above zero
    private val sharedState = pageSubject
        .subscribeOn(schedulerProvider.io)
        .observeOn(schedulerProvider.main)
        .onErrorReturnItem(0)
        .map {
            // The default 0 maps to false first. An upstream error becomes 0, so false, and then
            // the stream completes.
            it > 0
        }
        .share()
}
