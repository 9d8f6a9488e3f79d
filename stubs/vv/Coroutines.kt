// Stand-in: obfuscated names of kotlinx.coroutines (BuildersKt, Dispatchers), handed on to the real library.
package vv

import kotlin.coroutines.CoroutineContext

object j_2 {
    /** withContext */
    suspend fun <T> h(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)
}

object m1_2 {
    /** Dispatchers.IO */
    @JvmStatic fun c(): kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO
}
