package app.http.interceptor

import app.http.Util
import cx.r0_2
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.net.ProtocolException

/**
 * When forWebSocket is set, a 101 response gets an empty body instead of the stream.
 */
class CallServerInterceptor(@JvmField val forWebSocket: Boolean) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val exchange = realChain.exchange()!!
        val request = realChain.request()
        val requestBody = request.f()
        // Taken before the headers are written, so the sent time covers the whole exchange.
        val sentRequestMillis = System.currentTimeMillis()

        // Keeps exchange.t() from running more than once per call.
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        var sendRequestException: IOException? = null
        try {
            exchange.x(request)

            if (HttpMethod.permitsRequestBody(request.m()) && requestBody != null) {
                // If there's a "Expect: 100-continue" header on the request, wait for a "HTTP/1.1 100
                // Continue" response before transmitting the request body. If we don't get that, return
                // what we did get (such as a 4xx response) without ever transmitting the request body.
                if ("100-continue".equals(request.i("Expect"), ignoreCase = true)) {
                    exchange.f()
                    // A non-null builder means the server answered before the body was sent, so
                    // the body is skipped.
                    responseBuilder = exchange.r(true)
                    exchange.t()
                    invokeStartEvent = false
                }
                if (responseBuilder == null) {
                    if (requestBody.isDuplex()) {
                        // Prepare a duplex body so that the application can send a request body later.
                        exchange.f()
                        val bufferedRequestBody = r0_2.d(
                            exchange.c(request, true)
                        )
                        // This stream is left open so the application can keep writing.
                        requestBody.writeTo(bufferedRequestBody)
                    } else {
                        // Write the request body if the "Expect: 100-continue" expectation was met.
                        val bufferedRequestBody = r0_2.d(
                            exchange.c(request, false)
                        )
                        requestBody.writeTo(bufferedRequestBody)
                        bufferedRequestBody.close()
                    }
                } else {
                    exchange.p()
                    if (!exchange.h().A()) {
                        // If the "Expect: 100-continue" expectation wasn't met, prevent the HTTP/1 connection
                        // from being reused. Otherwise we're still obligated to transmit the request body to
                        // leave the connection in a consistent state.
                        exchange.o()
                    }
                }
            } else {
                exchange.p()
            }

            // Duplex requests stay open, so only other requests reach this step.
            if (requestBody == null || !requestBody.isDuplex()) {
                exchange.e()
            }
        } catch (e: IOException) {
            // An exception of type vw.a_2, or any exception when exchange.k() is false, is
            // rethrown at once. Otherwise it is held so reading a response can still be tried.
            if (e is vw.a_2) {
                throw e
            }
            if (!exchange.k()) {
                throw e
            }
            sendRequestException = e
        }

        try {
            if (responseBuilder == null) {
                responseBuilder = exchange.r(false)!!
                if (invokeStartEvent) {
                    exchange.t()
                    invokeStartEvent = false
                }
            }
            var response = responseBuilder
                .E(request)
                .u(exchange.h().c())
                .F(sentRequestMillis)
                .C(System.currentTimeMillis())
                .c()
            var code = response.B()

            // Handle Informational Status Code
            if (isInformational(code)) {
                // Only one extra read is made, so a second 1xx response is returned as is.
                responseBuilder = exchange.r(false)!!
                if (invokeStartEvent) {
                    exchange.t()
                }
                response = responseBuilder
                    .E(request)
                    .u(exchange.h().c())
                    .F(sentRequestMillis)
                    .C(System.currentTimeMillis())
                    .c()
                code = response.B()
            }

            exchange.s(response)

            response = if (forWebSocket && code == 101) {
                // Connection is upgrading, but we need to ensure interceptors see a non-null response body.
                response.X()
                    .b(Util.EMPTY_RESPONSE)
                    .c()
            } else {
                response.X()
                    .b(exchange.q(response))
                    .c()
            }

            // Connection: close on either the request or the response stops the connection from
            // being reused.
            if ("close".equals(response.d0().i("Connection"), ignoreCase = true) ||
                "close".equals(response.O("Connection"), ignoreCase = true)
            ) {
                exchange.o()
            }

            // 204 and 205 responses must carry no body. A length of -1 (unknown) or 0 passes,
            // while 12 throws.
            if (code == 204 || code == 205) {
                val responseBody = response.t()
                if ((responseBody?.g() ?: -1L) > 0L) {
                    throw ProtocolException(
                        "HTTP " + code + " had non-zero Content-Length: " + responseBody?.g()
                    )
                }
            }

            return response
        } catch (e: IOException) {
            // A send failure takes precedence, and the read failure is attached to it as
            // suppressed.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }

    }

    // 1xx status codes other than 101 Switching Protocols
    fun isInformational(code: Int): Boolean {
        // 101 is left out because the upgrade path above handles it.
        return code == 100 || code in 102..199
    }
}
