// Stand-in: obfuscated and renamed names of RxAndroid 2 AndroidSchedulers, handed on to the real library.
package xs

object a_2 {
    @JvmStatic fun c(): io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}

object AndroidSchedulers {
    @JvmStatic fun mainThread(): io.reactivex.Scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
}
