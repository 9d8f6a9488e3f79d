// Stand-in: renamed name of RxJava 2 io.reactivex.Single (its callers subscribe with a (value, error)
// pair, which only Single offers), handed on to the real library.
package reactive

typealias Observable<T> = io.reactivex.Single<T>
