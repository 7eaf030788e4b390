/*
 * Supplies RxJava schedulers for computation, I/O and the Android main thread. Each is looked up
 * once at construction, and the same instance is returned on every call.
 */
package app.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppSchedulers : SchedulerProvider {
    private val computationScheduler: Scheduler = Schedulers.computation()
    private val ioScheduler: Scheduler = Schedulers.io()
    private val mainScheduler: Scheduler = AndroidSchedulers.mainThread()

    override fun getComputation() = computationScheduler
    override fun getMain() = mainScheduler
    override fun getIo() = ioScheduler
}
