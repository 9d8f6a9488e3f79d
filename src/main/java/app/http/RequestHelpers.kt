package app.http

import java.io.IOException
import javax.net.ssl.SSLSocket
import mw.c_2
import mw.g0_2
import mw.i0_2
import mw.l_2
import mw.m_2
import mw.w_2
import mw.x_2

fun addLine(builder: w_2.a_2, line: String): w_2.a_2 = builder.f(line)

fun addHeader(builder: w_2.a_2, name: String, value: String): w_2.a_2 = builder.g(name, value)

fun applyConnectionSpec(connectionSpec: l_2, sslSocket: SSLSocket, isFallback: Boolean) =
    connectionSpec.f(sslSocket, isFallback)

fun getCachedResponse(cache: c_2, request: g0_2): i0_2? = cache.f(request)

fun cookieToString(cookie: m_2, forObsoleteRfc2965: Boolean): String = cookie.y(forObsoleteRfc2965)

@Throws(IOException::class)
fun parseSetCookie(currentTimeMillis: Long, url: x_2, setCookie: String): m_2? =
    m_2.f(currentTimeMillis, url, setCookie)
