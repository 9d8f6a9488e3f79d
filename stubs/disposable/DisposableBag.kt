// Stand-in: renamed name of RxJava 2 io.reactivex.disposables.CompositeDisposable, handed on to the real library.
package disposable

typealias DisposableBag = io.reactivex.disposables.CompositeDisposable
