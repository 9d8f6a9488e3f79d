package app.core

import io.reactivex.functions.BiConsumer


/**
 * Adapts a two-argument lambda to BiConsumer by forwarding accept unchanged.
 */
class ConsumerAdapterK<T, U>(val function: (T, U) -> Unit) : BiConsumer<T, U> {
    override fun accept(
        t: T,
        u: U,
    ) {
        function(t, u)
    }

}
