/*
 * Starts the web view screen by class name, passing the title and a URL that gets the token
 * appended as a query parameter when one is given.
 */
package app.device

import android.content.Intent
import app.chat.navigation.ChatNavigator
import app.util2.EmptyUtils
import mvp.MvpView

object WebViewLauncher {
    /**
     * 启动网络链接页面
     */
    fun openWebView(
        mvpView: MvpView,
        title: String?,
        url: String?,
        token: String? = null
    ) {
        // A null url launches nothing. The separator depends on an existing query, e.g. page?x=1
        // with token t becomes page?x=1&token=t.
        url ?: return
        val url2 = if (!EmptyUtils.instance.isBlank(token)) {
            val prefix = if (url.contains("?")) "&" else "?"
            "$url${prefix}token=${token}"
        } else url
        val intent = Intent()
        intent.putExtra("key_title", title)
        intent.putExtra("key_url", url2)
        ChatNavigator.Companion.getInstance().startActivityByNameThrottled(
            mvpView,
            "com.fennoza.chat.ui.webview.WebView2Activity",
            intent
        )
    }
}
