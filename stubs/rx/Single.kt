// Stand-in: renamed name of RxJava 2 io.reactivex.Single, handed on to the real library.
package rx

typealias Single<T> = io.reactivex.Single<T>
