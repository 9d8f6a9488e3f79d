// Stand-in: obfuscated and renamed names of RxJava 2 functional interfaces, handed on to the real library.
package ct

typealias b_2<T, U> = io.reactivex.functions.BiConsumer<T, U>
typealias g_2<T> = io.reactivex.functions.Consumer<T>
typealias Consumer<T> = io.reactivex.functions.Consumer<T>
