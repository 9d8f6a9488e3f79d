// Stand-in: renamed holder of RxAndroid's main-thread scheduler (AndroidSchedulers.mainThread()),
// handed on to the real library.
package observing

object ObserveScheduler {
    @JvmStatic fun getScheduler(): io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}
