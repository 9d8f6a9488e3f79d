// Stand-in: obfuscated and renamed names of RxJava 2 disposables, handed on to the real library.
package zs

typealias b_2 = io.reactivex.disposables.CompositeDisposable
typealias CompositeDisposable = io.reactivex.disposables.CompositeDisposable
typealias c_2 = io.reactivex.disposables.Disposable
typealias Disposable = io.reactivex.disposables.Disposable
