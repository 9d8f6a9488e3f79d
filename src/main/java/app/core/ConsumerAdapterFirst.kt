package app.core

import ct.b_2

/**
 * Forwards accept to function, which is private unlike in the other adapters.
 */
class ConsumerAdapterFirst<T, U>(private val function: (T, U) -> Unit) : b_2<T, U> {
    override fun accept(
        t: T,
        u: U,
    ) {
        function(t, u)
    }

}
