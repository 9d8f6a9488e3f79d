/*
 * Top-level functions that each pass their arguments unchanged to a member of the given OkHttp
 * object, or to a member on Cookie, and return that member's result.
 */
package app.http

import java.io.IOException
import javax.net.ssl.SSLSocket
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.Cookie
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

fun addLine(builder: Headers.Builder, line: String): Headers.Builder = builder.f(line)

fun addHeader(builder: Headers.Builder, name: String, value: String): Headers.Builder = builder.g(name, value)

fun applyConnectionSpec(connectionSpec: ConnectionSpec, sslSocket: SSLSocket, isFallback: Boolean) =
    connectionSpec.f(sslSocket, isFallback)

fun getCachedResponse(cache: Cache, request: Request): Response? = cache.f(request)

fun cookieToString(cookie: Cookie, forObsoleteRfc2965: Boolean): String = cookie.y(forObsoleteRfc2965)

/**
 * Declares IOException for Java callers, who must catch or rethrow it; the result is null when the
 * call yields no cookie.
 */
@Throws(IOException::class)
fun parseSetCookie(currentTimeMillis: Long, url: HttpUrl, setCookie: String): Cookie? =
    Cookie.f(currentTimeMillis, url, setCookie)
