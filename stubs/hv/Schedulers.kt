// Stand-in: obfuscated and renamed names of RxJava 2 io.reactivex.schedulers.Schedulers, handed on to the real library.
package hv

object b_2 {
    @JvmStatic fun a(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.computation()
    @JvmStatic fun d(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
    @JvmStatic fun e(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.newThread()
    @JvmStatic fun i(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.trampoline()
}

object Schedulers {
    @JvmStatic fun io(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
    @JvmStatic fun d(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
}
