/*
 * Builds Retrofit services on demand and caches them in lazy properties: FileDownloadApi in
 * apiService and QiniuTokenApi in secondaryService. Each goes through createService, which sets
 * the download flag and then calls buildRetrofit, which in turn calls buildOkHttpClient. Both
 * clients share the fixed base URL, 30-second read and connect timeouts, connection retry and
 * HttpClientFactory.pointAtServer. Only the non-download client logs traffic through
 * LoggingInterceptor. isUrlReachable runs its own blocking HEAD check.
 */
package net

import app.net.api.FileDownloadApi
import app.net.api.QiniuTokenApi
import error.HttpClientFactory
import androidx.annotation.WorkerThread
import net.alsanix.GsonConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import util2.CrashReporter
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * API工厂类
 */
object ApiFactory {

    // 使用线程安全的懒加载单例
    val apiService: FileDownloadApi by lazy {
        createService(FileDownloadApi::class.java)
    }

    val secondaryService: QiniuTokenApi by lazy {
        createService(QiniuTokenApi::class.java)
    }

    // Other spellings callers use for this object and its services.
    val instance: ApiFactory
        /**
         * Java callers see this getter as instanceRef(); it returns the object itself.
         */
        @JvmName("instanceRef") get() = this

    fun getDownloadApi(): FileDownloadApi = apiService

    /**
     * The secondaryService property already compiles to a JVM getter named getSecondaryService, so
     * this function needs another JVM name to avoid a clashing signature. Both return the same
     * cached service.
     */
    @JvmName("secondaryService2")
    fun getSecondaryService(): QiniuTokenApi = secondaryService

    /**
     * 创建服务实例的工厂方法
     * @param serviceClass API服务接口类型
     * @return API服务实例
     */
    private fun <S> createService(serviceClass: Class<S>): S {
        // Only FileDownloadApi counts as the download service. Every other interface, QiniuTokenApi
        // included, gets the logging client.
        return buildRetrofit(serviceClass == FileDownloadApi::class.java)
            .create(serviceClass)
    }

    /**
     * 构建Retrofit实例
     * @param downloadService 是否为下载服务
     * @return 配置好的Retrofit实例
     */
    fun buildRetrofit(downloadService: Boolean): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://www.api-server.example/")
            .client(buildOkHttpClient(downloadService))
            .apply {
                if (!downloadService) {
                    addConverterFactory(GsonConverterFactory.create())
                }
            }
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    /**
     * 构建OkHttpClient实例
     * @param downloadService 是否为下载服务
     * @return 配置好的OkHttpClient实例
     */
    fun buildOkHttpClient(downloadService: Boolean): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .apply {
                // 仅在非下载服务中添加日志拦截器
                if (!downloadService) {
                    // The interceptor reads each whole response body into memory. Keeping it off
                    // the download client stops streamed file bodies from being buffered in full.
                    addInterceptor(LoggingInterceptor())
                }
                HttpClientFactory.pointAtServer(this)
            }
            .build()
    }

    /**
     * 日志拦截器
     */
    class LoggingInterceptor : Interceptor {
        /**
         * Logs the URL, the query parameter names (not their values) and the request body object's
         * string form, then proceeds with the request. It captures the response text and rebuilds
         * the response around it with the original content type. When the response has no body,
         * rawJson and the new body are both null.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val url = request.url
            val params = url.queryParameterNames
            CrashReporter.log("YiNet request url: " + url)
            CrashReporter.log("YiNet request params: " + params)
            val requestBody = request.body
            CrashReporter.log("YiNet request body: " + requestBody)
            val response = chain.proceed(request)
            val responseBody = response.body
            val rawJson = responseBody?.string()
            // 响应体只能读取一次，读取后需重新包装
            val newResponseBody = rawJson?.toResponseBody(responseBody?.contentType())
            CrashReporter.log("YiNet response url: " + response.request.url)
            CrashReporter.log("YiNet response body: " + rawJson)

            return response.newBuilder()
                .body(newResponseBody)
                .build()
        }
    }

    /**
     * Blocks the calling thread. Each call builds a fresh client and sends a HEAD request,
     * returning true only for status 200. Any IOException, such as a timeout or an unreachable
     * host, yields false, and use closes the response.
     */
    @WorkerThread
    fun isUrlReachable(url: String): Boolean {
        return try {
            val request = Request.Builder()
                .url(url)
                .head()
                .build()
            HttpClientFactory.pointAtServer(OkHttpClient.Builder()).build().newCall(request).execute().use {
                it.code == 200
            }
        } catch (e: IOException) {
            false
        }
    }

}
