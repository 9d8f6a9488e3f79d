/*
 * Decodes a Base64 url from the intent and fetches a profile whose string form becomes the token.
 * openWebView then launches a web view activity with that token added. openWebView depends on
 * loadUrl having finished successfully first, because token stays null until then.
 */
package app.chat.ui2

import android.content.Intent
import android.util.Base64
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.mine2.ProfileRepository
import app.util2.NetworkStatusUtils
import view.ViewMarker

class WebPresenter : BasePresenter<ViewMarker, ProfileRepository>() {

    var url: String? = null
    var token: String? = null
    var requestType = 1

    override fun createModel(): ProfileRepository {
        // 创建数据仓库实例
        return ProfileRepository()
    }

    fun loadUrl() {
        getModel().fetchProfile().compose(bindToLifecycle()).subscribe { data, error ->
            if (data != null && error == null) {
                token = data.toString()
            } else {
                getView().toastMsg("获取用户信息失败")
            }
        }
    }

    fun openWebView() {
        if (!NetworkStatusUtils.isNetworkConnected()) {
            getView().toastMsg("无法连接网络")
            return
        }
        // Both checks only show a toast and return, so nothing is launched until the network is up
        // and the profile has loaded.
        if (token == null) {
            getView().toastMsg("获取用户信息失败")
            return
        }
        // The separator is chosen as in the token page: "&" if the url already contains "?",
        // otherwise "?".
        val separator = if (url?.contains('?') == true) "&" else "?"
        val data = Intent().apply {
            putExtra("key_url", "$url${separator}token=$token")
        }
        ChatNavigator.getInstance().startActivityForResultSafeName(getView(), "com.fennoza.chat.ui.webview.WebView2Activity", requestType, data)
    }

    override fun handleIntent(intent: Intent) {
        url = intent.getStringExtra("key_url")
        // The "key_url" extra is expected to be Base64 text, and the decoded bytes are turned into
        // a String with the platform default charset.
        url = String(Base64.decode(url?.toByteArray(), Base64.DEFAULT))
        loadUrl()
    }
}
