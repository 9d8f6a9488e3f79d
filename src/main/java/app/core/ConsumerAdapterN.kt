package app.core

import ct.b_2

/**
 * Adapts a two-argument lambda to b_2 by forwarding accept unchanged.
 */
class ConsumerAdapterN<T, U>(val function: (T, U) -> Unit) : b_2<T, U> {
    override fun accept(
        t: T,
        u: U,
    ) {
        function(t, u)
    }

}
