// Stand-in: renamed name of RxAndroid 2 AndroidSchedulers, handed on to the real library.
package scheduler

object AndroidSchedulers {
    @JvmStatic fun mainThread(): io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}
