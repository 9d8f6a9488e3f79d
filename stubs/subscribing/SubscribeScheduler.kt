// Stand-in: renamed holder of RxJava 2's I/O scheduler (Schedulers.io()), handed on to the real library.
package subscribing

object SubscribeScheduler {
    @JvmStatic fun getScheduler(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
}
