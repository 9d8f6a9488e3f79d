/*
 * Guards and reroutes the web view's traffic through one singleton. interceptRequest runs for each
 * resource request. Blacklisted URLs get an empty HTML body. Unusable or non-GET requests return
 * null, so the web view loads them itself. When HTTPDNS is enabled, GET requests over http or
 * https are fetched by the app through an IP from the resolver, with the certificate still checked
 * against the original host. onReceivedSslError cancels every load and, when an error object is
 * present, hands it to reportSslError, which builds a record on the calling thread and uploads it
 * from a coroutine on the shared scope.
 */
package app.web

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.chat3.XlogManager
import app.chat5.LoginManager
import app.core.ConsumerAdapterB
import app.core.ServiceLocator
import app.model.AppConfig
import app.model.DomainAttackRecord
import app.model.isBlack
import app.model.isEnableHttpDns
import app.model.isSkipDns
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import app.util2.DateFormatter
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.PreferenceStore
import com.tencent.msdk.dns.MSDKDnsResolver
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import core.AppContext
import java.io.ByteArrayInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Locale
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * WebView资源请求拦截器
 * 处理URL黑名单、SSL错误、App Scheme跳转、HTTPDNS等
 */
object WebResourceInterceptor {

    const val TAG = "WebView"
    /**
     * Created on first use and shared by every SSL report upload; jobs are launched on
     * Dispatchers.IO, so only the scope's job comes from MainScope, not the thread.
     */
    val scope: CoroutineScope by lazy { MainScope() }

    /**
     * 提取URL的Host，解析失败时返回原始URL
     */
    fun extractHost(url: String?): String = try {
        // A URL without a host, such as a relative path, yields "" here; only a parse exception
        // falls back to the input itself, or "" when it is null.
        Uri.parse(url).host ?: ""
    } catch (e: Exception) {
        url ?: ""
    }

    /**
     * 处理App Scheme跳转
     * @return true表示已处理（拦截），false表示未处理
     */
    fun handleAppScheme(url: String): Boolean {
        if (url.isEmpty()) return false
        return try {
            when {
                // Each scheme is matched anywhere in the string, not only at the start, so any URL
                // containing one of these texts is handed to the system as a view intent.
                url.contains("alipays://") ||
                url.contains("weixin://") ||
                url.contains("upwrp://uppayservice/?") ||
                url.contains("snssdk1128://") ||
                url.contains("xhsdiscover://") ||
                url.contains("xhs://") ||
                url.contains("tbopen://") ||
                url.contains("tmall://") ||
                url.contains("openapp.jdmobile://") ||
                url.contains("pinduoduo://") ||
                url.contains("bilibili://") -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Required because the intent is started from the application context rather
                    // than from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContext.getContext().startActivity(intent)
                    true
                }
                else -> false
            }
        } catch (e: Exception) {
            // When no installed app handles the scheme, startActivity throws and the URL is
            // reported as not handled, leaving the web view to load it.
            e.printStackTrace()
            false
        }
    }

    /**
     * 判断是否是媒体文件URL
     */
    fun isMediaUrl(urlString: String): Boolean {
        // Only the end of the whole string is tested, so "clip.MP4" matches after lowercasing but
        // "clip.mp4?t=1" does not because of the query string.
        val lowerUrl = urlString.lowercase(Locale.getDefault())
        return lowerUrl.endsWith(".mp3") || lowerUrl.endsWith(".mp4") ||
                lowerUrl.endsWith(".wav") || lowerUrl.endsWith(".mkv") ||
                lowerUrl.endsWith(".jpg") || lowerUrl.endsWith(".png") ||
                lowerUrl.endsWith(".gif")
    }

    /**
     * 处理SSL错误并上报
     */
    fun onReceivedSslError(webView: WebView?, handler: SslErrorHandler?, sslError: SslError?) {
        // Falls back to 0 when the error object is missing, but that case is never reported below.
        val errorCode = sslError?.primaryError ?: 0
        val errorUrl = sslError?.url ?: ""

        XlogManager.verbose(TAG, "onReceivedSslError: $errorCode $errorUrl")

        if (sslError != null) {
            // runCatching stops a failure while building or launching the report from skipping the
            // cancel that follows.
            runCatching {
                reportSslError(webView, errorUrl, errorCode)
            }
        }
        // 任何SSL错误都不放行
        handler?.cancel()
    }

    /**
     * 上报SSL错误到服务器
     */
    @SuppressLint("MissingPermission")
    fun reportSslError(webView: WebView? = null, url: String, type: Int) {
        // The type is the web view's primary SSL error code; values outside 0 to 4 still produce a
        // record with the generic text.
        val hijackedType = when (type) {
            0 -> "SSL证书还未生效"
            1 -> "SSL证书已过期"
            2 -> "SSL证书域名不匹配 [证书的域名与当前访问的域名不一致]"
            3 -> "SSL证书不受信任 [证书可能不是由受信任的证书颁发机构签发的]"
            4 -> "SSL证书日期无效"
            else -> "SSL 未知错误"
        }

        // All fields, including the user agent read from the web view, are filled on the calling
        // thread before the coroutine starts; only the IP address is set later.
        val domainAttackRecord = DomainAttackRecord().apply {
            this.app = "云聊Android"
            this.user_id = LoginManager.instance.getUserId()
            this.detected_at = DateFormatter.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")
            this.device_sign = PreferenceStore.getString8("key_register_sign", "")
            this.domain = extractHost(url)
            this.attack_method = "SSL err $type"
            this.hijacked_content = hijackedType
            this.attack_type = "DNS"
            this.status = "resolved"
            this.severity = "high"
            this.source = "external"
            this.url = url
            this.notes = GsonUtils.instance.toJson2(HashMap<String, String>().apply {
                put("model", Build.BOARD + " " + Build.MODEL)
                put("system_version", "Android ${Build.VERSION.RELEASE}")
                put("network_type", NetworkUtils.getNetworkType().toString())
                put("app_version", AppUtils.getAppVersionName())
                put("ua", webView?.settings?.userAgentString ?: "")
            })
        }

        // The public IP lookup runs off the main thread; if it returns null, the device's local
        // address from NetworkUtils is used instead.
        scope.launch(Dispatchers.IO) {
            val publicIp = IpInfoFetcher.getPublicIp()
            domainAttackRecord.ip_address = publicIp ?: NetworkUtils.getIPAddress(true)
            // The upload result is observed on the main thread, so a failure can be surfaced
            // through ErrorToast.
            ServiceLocator.getMessageService().uploadNetworkLog(domainAttackRecord)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ConsumerAdapterB { o: Any?, t2: Throwable? ->
                        if (o == null || t2 != null) {
                            ErrorToast.extractErrorMessage(t2!!)
                        }
                    }
                )
        }
    }

    /**
     * 拦截资源请求
     * @param url 请求URL
     * @param request WebResourceRequest对象
     * @param blackCallback 黑名单回调
     * @return WebResourceResponse 拦截结果
     */
    fun interceptRequest(
        url: String?,
        request: WebResourceRequest? = null,
        blackCallback: ((String?) -> Unit)? = null
    ): WebResourceResponse? {
        XlogManager.verbose(TAG, "shouldInterceptRequest: $url  ${Thread.currentThread().name}")

        // 黑名单检查
        if (AppConfig.webViewConfig.isBlack(url)) {
            // The blacklist check comes before any null check on the request, so it also applies
            // when only a URL is passed; the callback receives the URL and the page gets an empty
            // HTML body instead of the resource.
            blackCallback?.invoke(url)
            return WebResourceResponse(
                "text/html",
                "UTF-8",
                ByteArrayInputStream("".toByteArray())
            )
        }

        XlogManager.verbose(TAG, "headers : ${request?.requestHeaders}")
        // Returning null hands the request back to the web view for normal loading; every early
        // exit below follows the same convention.
        if (AppConfig.webViewConfig?.yimAvailable == false) {
            return null
        }

        val requestUrl = request?.url
        if (request == null || requestUrl == null) {
            return null
        }

        // Other methods are left to the web view, because the code below only issues a bodiless
        // request with copied headers.
        val method = request.method.lowercase(Locale.ROOT)
        if (method != "get") {
            return null
        }

        // HTTPDNS 解析逻辑
        if (AppConfig.webViewConfig.isEnableHttpDns()) {
            try {
                val scheme = requestUrl.scheme?.trim()
                val baseUrl = requestUrl.toString()
                val reqHeaders = request.requestHeaders ?: HashMap<String, String>()
                // The page's Origin header, if present, is later echoed back as
                // Access-Control-Allow-Origin on the replayed response.
                val referer = if (reqHeaders.containsKey("Origin")) reqHeaders["Origin"] ?: "" else ""
                if (reqHeaders.containsKey("Accept")) {
                    val accept = reqHeaders["Accept"]
                }
                if (scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)) {
                    val oldUrl = URL(baseUrl)
                    // 跳过DNS解析的条件
                    if (AppConfig.webViewConfig.isSkipDns(baseUrl) || isMediaUrl(baseUrl)) {
                        // Configured skip rules and media files keep the web view's own loading
                        // and DNS.
                        return null
                    }
                    XlogManager.verbose(TAG, "dns resolve start url: $baseUrl")
                    // Opened before resolving so that, when the resolver gives no usable IP, the
                    // request still goes to the original host through system DNS.
                    var conn = oldUrl.openConnection() as HttpURLConnection
                    val ips = MSDKDnsResolver.getInstance().getAddrByName(oldUrl.host)
                    XlogManager.verbose(TAG, "dns oldUrl: ${oldUrl}   ipArr: $ips ")
                    // dropLastWhile removes trailing empty parts: "a;b" gives two entries, while
                    // "a;" gives one and leaves the original connection in place.
                    val location = ips.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                    // 解析结果为两段且首段不为 "0" 时，用解析出的 IP 替换域名
                    if (location.size == 2 && location[0] != "0") {
                        // The host is used as a regular expression and only its first match is
                        // replaced, so later occurrences of the host in the path or query are
                        // kept.
                        val newUrl = baseUrl.replaceFirst(oldUrl.host.toRegex(), location[0])
                        XlogManager.verbose(TAG, "dns newUrl: $newUrl")
                        conn = URL(newUrl).openConnection() as HttpURLConnection
                        // The IP-based URL loses the host name, so it is sent explicitly; the
                        // page's own headers are copied only onto this rerouted connection.
                        conn.setRequestProperty("Host", oldUrl.host)
                        for ((key, value) in reqHeaders) {
                            conn.setRequestProperty(key, value)
                        }
                    }
                    // Timeouts, redirect handling and the custom socket factory apply only to
                    // https connections; plain http connections keep their defaults.
                    if (conn is HttpsURLConnection) {
                        conn.connectTimeout = 10000
                        conn.readTimeout = 10000
                        // Redirects are not followed, so a 3xx status and its headers go back to
                        // the web view unchanged.
                        conn.instanceFollowRedirects = false
                        conn.setSSLSocketFactory(TlsSocketFactory(conn))
                        // The connection now targets an IP, so the session is checked against the
                        // host in oldUrl rather than against the hostname argument.
                        conn.hostnameVerifier = HostnameVerifier { hostname, session ->
                            verifyHostname(oldUrl, hostname, session)
                        }
                    }
                    // Reading the content type makes the connection; a null value falls through to
                    // the final return null.
                    var mimeType = conn.contentType
                    if (mimeType != null) {
                        // The server's own response headers, one line per name (the status line has none).
                        val respHeaders = conn.headerFields.filterKeys { it != null }.mapValues { it.value.joinToString(", ") }.toMutableMap()
                        if (referer.isNotEmpty()) {
                            respHeaders["Access-Control-Allow-Origin"] = referer
                        }
                        // For example, "text/html; charset=utf-8" splits into "text/html" and "
                        // charset=utf-8", and the second part of that split on "=" gives charset
                        // "utf-8"; without a charset parameter, UTF-8 is kept.
                        val headers = mimeType.split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                        var charset = "UTF-8"
                        mimeType = headers[0]
                        if (headers.size > 1) {
                            val charsets = headers[1].split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                            XlogManager.verbose(TAG, "dns resolve charset: ${charsets.contentToString()}")
                            if (charsets.size > 1) {
                                charset = charsets[1]
                            }
                        }
                        XlogManager.verbose(TAG, "dns resolve headers: $reqHeaders")
                        XlogManager.verbose(TAG, "dns resolve url: $baseUrl  mimeType: $mimeType  encoding: $charset")

                        // 构建响应
                        val responseCode = conn.responseCode
                        val responseMessage = conn.responseMessage
                        // For error statuses this throws IOException, which is caught below, so
                        // the web view then loads the URL itself.
                        val inputStream = conn.inputStream
                        return WebResourceResponse(
                            mimeType, charset, responseCode,
                            responseMessage,
                            respHeaders, inputStream
                        )
                    }
                }
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                XlogManager.verbose(TAG, "dns malformed err : ${e.message}")
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                XlogManager.verbose(TAG, "dns io err : ${e.message}")
                return null
            }
        }
        return null
    }

    /**
     * 验证Hostname（按原始域名校验证书）
     */
    private fun verifyHostname(oldUrl: URL, hostname: String, session: SSLSession): Boolean {
        // Delegates to the platform default verifier, so its usual certificate name matching
        // applies to the original domain.
        val defaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
        return defaultHostnameVerifier.verify(oldUrl.host, session)
    }
}
