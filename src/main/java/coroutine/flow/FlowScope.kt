/*
 * Declares a scope for registering handlers that each yield R: on zero-, one- and two-parameter
 * select clauses, or after a millisecond delay. Implementers supply the four abstract members, and
 * collectWith needs no implementation.
 */
package coroutine.flow

import kotlin.coroutines.*
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectClause2

interface FlowScope<R> {
    fun <Q> SelectClause1<Q>.collectIn(block: suspend (Q) -> R)

    fun <P, Q> SelectClause2<P, Q>.launchWith(param: P, block: suspend (Q) -> R)

    @ExperimentalCoroutinesApi
    fun launchDelayed(
        timeMillis: Long,
        block: suspend () -> R
    )

    fun SelectClause0.launchIn(block: suspend () -> R)

    /**
     * 以 null 作为参数调用 launchWith
     */
    fun <P, Q> SelectClause2<P?, Q>.collectWith(
        block: suspend (Q) -> R
    ) = launchWith(null, block)
}
