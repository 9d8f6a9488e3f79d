/*
 * Lets the X5 WebView load only http and https URLs, and refuses any page whose TLS certificate
 * check fails. WebViewActivity.initWebView installs it.
 */
package com.fennoza.chat

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import java.util.Locale

class SslTolerantWebViewClient : WebViewClient() {

    // 只交给WebView处理http和https链接，其余链接直接拦截
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (url == null || !(url.lowercase(Locale.ROOT).startsWith("https://") || url.lowercase(
                Locale.ROOT
            ).startsWith("http://"))
        ) {
            return true
        }
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onReceivedSslError(
        webView: WebView?,
        sslErrorHandler: SslErrorHandler?,
        sslError: SslError?
    ) {
        // Cancelling stops the load instead of proceeding past the error; a null handler does
        // nothing.
        sslErrorHandler?.cancel()
    }
}
