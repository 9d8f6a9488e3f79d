/*
 * Sends one GET per execute call and reports the outcome through HttpCallback. All instances share
 * one OkHttpClient, built on first use. A url OkHttp cannot parse fails at once on the calling
 * thread with code -1, transport errors also give -1, and HTTP errors give the status code.
 */
package network

import callback.HttpCallback
import error.HttpClientFactory
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * 简单的 GET 请求：HttpClient.create().url(地址).execute(回调)。
 * 请求经 HttpClientFactory 的 OkHttpClient 发出（带 token，服务器设置生效），回调在网络线程。
 */
class HttpClient private constructor() {

    private var url: String = ""

    companion object {
        private val client: OkHttpClient by lazy { HttpClientFactory().create() }

        @JvmStatic
        fun create(): HttpClient = HttpClient()
    }

    fun url(url: String): HttpClient = apply { this.url = url }

    fun execute(callback: HttpCallback) {
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            callback.onFailure(-1, e.message)
            return
        }
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(-1, e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response after the body is read, on both outcomes.
                response.use {
                    val body = it.body?.string()
                    // Success means a 2xx code, and the body passed on may be null.
                    if (it.isSuccessful) callback.onSuccess(body) else callback.onFailure(it.code, body ?: it.message)
                }
            }
        })
    }
}
