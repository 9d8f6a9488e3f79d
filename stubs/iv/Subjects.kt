// Stand-in: obfuscated and renamed names of RxJava 2 subjects, handed on to the real library.
package iv

typealias e_2<T> = io.reactivex.subjects.PublishSubject<T>
typealias i_2<T> = io.reactivex.subjects.Subject<T>
typealias Subject<T> = io.reactivex.subjects.Subject<T>
