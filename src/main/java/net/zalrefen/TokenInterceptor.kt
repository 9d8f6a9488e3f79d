/*
 * Adds a "token" header to each outgoing request, picking one of two stored tokens by the
 * request's host. Requests with no usable token pass through unchanged.
 */
package net.zalrefen

import app.chat5.LoginManager
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.util2.DebugLog

class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取原始请求
        val originalRequest: Request = chain.request()
        // Requests to this one host use the separate ybs token, and every other host uses the
        // general token.
        val isYbs = originalRequest.url.host == "api-b.example"
        val token = if (isYbs) {
            LoginManager.loginInfo?.ybs_token
        } else {
            LoginManager.loginInfo?.token
        }
        DebugLog.debug("intercept token:${token?.let { "***" }}")
        if (token == null || token.isBlank()) {
            return chain.proceed(originalRequest)
        }
        // 创建新的请求，添加header
        val newRequest: Request = originalRequest.newBuilder()
            .header("token", token)
            .build()
        // 继续执行请求
        return chain.proceed(newRequest)
    }
}
