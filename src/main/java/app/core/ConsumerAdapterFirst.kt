/*
 * Adapts a two-argument lambda to RxJava's BiConsumer, passing both arguments to it unchanged.
 */
package app.core

import io.reactivex.functions.BiConsumer


class ConsumerAdapterFirst<T, U>(private val function: (T, U) -> Unit) : BiConsumer<T, U> {
    override fun accept(
        t: T,
        u: U,
    ) {
        function(t, u)
    }

}
