// Stand-in: renamed names of RxJava 2 io.reactivex.Single and its source and emitter, handed on to the real library.
package rx

typealias Single<T> = io.reactivex.Single<T>
typealias Observable2<T> = io.reactivex.Single<T>
typealias SingleSource<T> = io.reactivex.SingleSource<T>
