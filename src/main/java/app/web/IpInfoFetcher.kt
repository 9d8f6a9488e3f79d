/*
 * Looks up the device's public IP address by calling public lookup services with OkHttp and
 * parsing each JSON reply into IpInfo with Gson. getPublicIp tries the services in a fixed order
 * and stops at the first non-empty address. Every request is synchronous, so the calls block the
 * calling thread and belong off the UI thread.
 */
package app.web

import android.util.Log
import app.util2.GsonUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

internal object IpInfoFetcher {
    const val TAG = "IpUtils"
    /**
     * Connect and read waits are each capped at 10 seconds per request.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .build()

    /**
     * 通过 HTTPBin 服务获取 公网 IP
     */
    fun fetchHttpbinInfo(): IpInfo? {
        val url = "https://httpbin.org/ip"
        // httpbin returns the address under origin, which IpInfo maps to ip.
        return fetchBody(url)?.let { GsonUtils.parseObject(it, IpInfo::class.java) }
    }

    /**
     * 通过 ipinfo.io 服务获取 公网 IP
     */
    fun fetchIpinfoInfo(): IpInfo? {
        val url = "https://ipinfo.io/json"
        return fetchBody(url)?.let { GsonUtils.parseObject(it, IpInfo::class.java) }
    }

    /**
     * 通过 IP-API 服务获取 公网 IP
     */
    @Deprecated("无效")
    fun fetchIpApiInfo(): IpInfo? {
        val url = "http://ip-api.com/json"
        return fetchBody(url)?.let { GsonUtils.parseObject(it, IpInfo::class.java) }
    }

    fun getPublicIp(): String? {
        try {
            // The order is httpbin, then ipinfo.io, then ip-api, and a later service is asked only
            // when the previous one gave null or empty. An exception from any call, even the
            // first, returns null without trying the rest.
            var ip = fetchHttpbinInfo()?.ip
            if (ip.isNullOrEmpty()) {
                ip = fetchIpinfoInfo()?.ip
            }
            if (ip.isNullOrEmpty()) {
                ip = fetchIpApiInfo()?.ip
            }
            return ip
        } catch (ex: Throwable) {
            return null
        }
    }

    private fun fetchBody(url: String): String? {
        val request = buildRequest(url)
        // use closes the response on both paths; non-2xx codes are logged and yield null, while
        // network errors propagate to the caller.
        httpClient.newCall(request).execute().use { response ->
            return if (response.isSuccessful) response.body?.string()
            else {
                Log.e(TAG, "response is not successful ${response.code}")
                null
            }
        }
    }

    private fun buildRequest(url: String): Request {
        return Request.Builder().url(url).build()
    }

    fun logTest() {
        val info = fetchHttpbinInfo()
        val info2 = fetchIpinfoInfo()
        val info3 = fetchIpApiInfo()
        Log.d(TAG, "test: $info")
        Log.d(TAG, "test: $info2")
        Log.d(TAG, "test: $info3")
    }
}
