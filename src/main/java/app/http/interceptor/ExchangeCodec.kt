package app.http.interceptor

import cx.e1_2
import cx.g1_2
import mw.g0_2
import mw.i0_2
import mw.w_2
import sw.f_2
import java.io.IOException

interface ExchangeCodec {
    val connection: f_2

    @Throws(IOException::class)
    fun createRequestBody(request: g0_2, contentLength: Long): e1_2

    @Throws(IOException::class)
    fun writeRequestHeaders(request: g0_2)

    @Throws(IOException::class)
    fun flushRequest()

    @Throws(IOException::class)
    fun finishRequest()

    /**
     * CallServerInterceptor sends the request body only when the builder it gets from a read with
     * expectContinue set is null.
     */
    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): i0_2.a_2?

    @Throws(IOException::class)
    fun responseContentLength(response: i0_2): Long

    @Throws(IOException::class)
    fun openResponseBody(response: i0_2): g1_2

    @Throws(IOException::class)
    fun trailers(): w_2

    fun cancel()

    companion object {

        // Matches the HTTP 100 Continue status code.
        const val EXPECT_CONTINUE = 100
    }
}
