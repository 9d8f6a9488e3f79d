package coroutine.flow

import kotlin.coroutines.*
import kotlinx.coroutines.ExperimentalCoroutinesApi

interface FlowScope<R> {
    fun <Q> ResultClause<Q>.collectIn(block: suspend (Q) -> R)

    /**
     * collectWith forwards here, passing null as param.
     */
    fun <P, Q> ParamClause<P, Q>.launchWith(param: P, block: suspend (Q) -> R)

    /**
     * Callers must opt in to ExperimentalCoroutinesApi to use this.
     */
    @ExperimentalCoroutinesApi
    fun launchDelayed(
        timeMillis: Long,
        block: suspend () -> R
    )

    fun PlainClause.launchIn(block: suspend () -> R)

    /**
     * 以 null 作为参数调用 launchWith
     */
    fun <P, Q> ParamClause<P?, Q>.collectWith(
        block: suspend (Q) -> R
    ) = launchWith(null, block)
}
