// Stand-in: obfuscated and renamed names of RxJava 2 core types (io.reactivex), handed on to the real library.
package us

typealias k0_2<T> = io.reactivex.Single<T>
typealias Single<T> = io.reactivex.Single<T>
typealias Observable2<T> = io.reactivex.Single<T>
typealias m0_2<T> = io.reactivex.SingleEmitter<T>
typealias SingleEmitter<T> = io.reactivex.SingleEmitter<T>
typealias q0_2<T> = io.reactivex.SingleSource<T>
typealias b0_2<T> = io.reactivex.Observable<T>
typealias Observable<T> = io.reactivex.Observable<T>
typealias Observer<T> = io.reactivex.Observer<T>
typealias l_2<T> = io.reactivex.Flowable<T>
typealias c_2 = io.reactivex.Completable
typealias j0_2 = io.reactivex.Scheduler
typealias b_2 = io.reactivex.BackpressureStrategy
