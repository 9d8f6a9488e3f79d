// Stand-in: obfuscated names of RxJava 2 io.reactivex.Single and SingleEmitter (second obfuscated copy,
// used only by app/download2/DownloadHelper.kt), handed on to the real library.
package du

typealias r0_2<T> = io.reactivex.Single<T>
typealias t0_2<T> = io.reactivex.SingleEmitter<T>
