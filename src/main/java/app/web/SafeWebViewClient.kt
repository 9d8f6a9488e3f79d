/*
 * WebView client that passes resource interception, SSL errors and link navigation to
 * WebResourceInterceptor. Links with an app scheme are handed to the interceptor and not loaded,
 * and the class is open so screens can subclass it.
 */
package app.web

import app.core.AppUrls
import app.util2.ErrorToast
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * 安全拦截
 */
open class SafeWebViewClient : WebViewClient() {

    /**
     * The lambda shows a toast naming the blocked URL; WebResourceInterceptor decides whether it
     * runs.
     */
    fun interceptRequest(url: String?, request:WebResourceRequest?=null): WebResourceResponse? {
        return WebResourceInterceptor.interceptRequest(url, request){
            ErrorToast.showErrorToast("${url}链接可能存在风险，已阻止访问了")
        }
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        WebResourceInterceptor.onReceivedSslError(view, handler, error)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return interceptRequest(url)
    }

    /**
     * Returning true cancels the load. App-scheme links go to the interceptor first, then any
     * other non-http(s) link is dropped; a null url becomes empty for the scheme check.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        val _url = url.orEmpty()
        if (WebResourceInterceptor.handleAppScheme(_url)) return true
        /* 非 http/https 协议的链接点击无效  */
        if (!(AppUrls.isHttpUrl(url))) return true
        return super.shouldOverrideUrlLoading(view, url)
    }

    /**
     * This overload checks only app schemes, so other non-http links continue to the default
     * handling.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val _url = request?.url?.toString().orEmpty()
        if (WebResourceInterceptor.handleAppScheme(_url)) return true
        return super.shouldOverrideUrlLoading(view, request)
    }

}
