// Stand-in: renamed name of RxJava 2 io.reactivex.Single, handed on to the real library.
package app.rx

typealias Observable2<T> = io.reactivex.Single<T>
