// Stand-in: obfuscated names of OkHttp 4 (okhttp3.*), handed on to the real library.
package mw

typealias e0_2 = okhttp3.OkHttpClient
typealias g0_2 = okhttp3.Request
typealias i0_2 = okhttp3.Response
typealias y_2 = okhttp3.Interceptor
typealias w_2 = okhttp3.Headers
typealias x_2 = okhttp3.HttpUrl
typealias c_2 = okhttp3.Cache
typealias l_2 = okhttp3.ConnectionSpec
typealias m_2 = okhttp3.Cookie
