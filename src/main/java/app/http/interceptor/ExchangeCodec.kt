/*
 * Defines what one HTTP exchange needs from a connection-specific codec: write headers, create the
 * request body, flush, finish, read response headers, open the response body, read trailers, and
 * cancel.
 */
package app.http.interceptor

import cx.e1_2
import cx.g1_2
import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import sw.f_2
import java.io.IOException

interface ExchangeCodec {
    val connection: f_2

    @Throws(IOException::class)
    fun createRequestBody(request: Request, contentLength: Long): e1_2

    @Throws(IOException::class)
    fun writeRequestHeaders(request: Request)

    @Throws(IOException::class)
    fun flushRequest()

    @Throws(IOException::class)
    fun finishRequest()

    @Throws(IOException::class)
    fun readResponseHeaders(expectContinue: Boolean): Response.Builder?

    @Throws(IOException::class)
    fun responseContentLength(response: Response): Long

    @Throws(IOException::class)
    fun openResponseBody(response: Response): g1_2

    @Throws(IOException::class)
    fun trailers(): Headers

    fun cancel()

    companion object {

        // HTTP status 100 Continue, the interim reply to an Expect: 100-continue request header.
        const val EXPECT_CONTINUE = 100
    }
}
