/*
 * Builds OkHttpClient instances with 30-second read and connect timeouts and a TokenInterceptor.
 * When the yim.server property names a server, a second interceptor sends requests for the named
 * hosts there instead.
 */
package error

import net.zalrefen.TokenInterceptor
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * 创建网络请求使用的 OkHttpClient：每个请求带上登录 token。
 *
 * 系统属性 `yim.server`（例如 `127.0.0.1:18080`）是唯一的服务器设置，只在这里读取：设置后，
 * 发往代码里写明的主机（`*.example`、`api.bq04.com`）的请求改发到 `http://<yim.server>`，
 * 路径和查询参数不变；未设置时请求照原地址发出。
 */
class HttpClientFactory {

    fun create(): OkHttpClient {
        // TokenInterceptor comes first, so it still sees the host the code names (api-b.example).
        val builder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor())
        return pointAtServer(builder).build()
    }

    companion object {
        /** 服务器设置的系统属性名 */
        const val SERVER_PROPERTY = "yim.server"

        /**
         * `yim.server` 的值（`host:port`），未设置或为空时为 null。
         */
        @JvmStatic
        fun server(): String? = System.getProperty(SERVER_PROPERTY)?.trim()?.takeIf { it.isNotEmpty() }

        /**
         * 设置了 `yim.server` 时给 builder 加上改写主机的拦截器；否则原样返回。
         */
        @JvmStatic
        fun pointAtServer(builder: OkHttpClient.Builder): OkHttpClient.Builder {
            // The property is read again on each call, so a change only affects clients built
            // afterwards.
            val server = server() ?: return builder
            val target = "http://$server/".toHttpUrl()
            return builder.addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val url = request.url
                if (isNamedHost(url.host)) {
                    val newUrl = url.newBuilder()
                        .scheme(target.scheme)
                        .host(target.host)
                        .port(target.port)
                        .build()
                    chain.proceed(request.newBuilder().url(newUrl).build())
                } else {
                    chain.proceed(request)
                }
            })
        }

        /**
         * 代码里写明的服务器主机。
         */
        private fun isNamedHost(host: String): Boolean {
            // a.example matches, but a bare "example" does not. api.bq04.com matches only exactly,
            // not its subdomains.
            return host.endsWith(".example") || host == "api.bq04.com"
        }
    }
}
