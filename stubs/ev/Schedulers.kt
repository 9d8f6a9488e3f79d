// Stand-in: obfuscated name of RxJava 2 io.reactivex.schedulers.Schedulers (second obfuscated copy,
// used only by app/download2/DownloadHelper.kt), handed on to the real library.
package ev

object b_2 {
    @JvmStatic fun e(): io.reactivex.Scheduler = io.reactivex.schedulers.Schedulers.io()
}
