/*
 * Contract for obtaining the computation, main-thread and I/O RxJava schedulers.
 */
package app.scheduler

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun getComputation(): Scheduler
    fun getMain(): Scheduler
    fun getIo(): Scheduler
}
