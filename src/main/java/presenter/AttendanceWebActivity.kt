/*
 * Loads an attendance web page into a DWebView with a login token added to its address.
 * loadAttendancePage requests a token from TokenApi and falls back to LoginManager's stored login
 * info when the result is null or the request fails. The first pass builds and loads the page URL,
 * and later passes reload the page already shown.
 */
package presenter

import android.content.Intent
import app.api.TokenApi
import app.base.BasePresenter
import app.chat5.LoginManager
import wendu.dsbridge.DWebView
import ui.AttendanceView

class AttendanceWebActivity : BasePresenter<AttendanceView, TokenApi>() {
    /**
     * Records whether the page URL has been loaded yet, so repeat calls reload the current page
     * instead of navigating again.
     */
    private var loaded = false

    override fun createModel(): TokenApi {
        return TokenApi()
    }

    fun loadAttendancePage(webView: DWebView) {
        model().token
            .compose(createFlow())
            .subscribe({
                var token: String? = it
                if (token == null) {
                    token = LoginManager.loginInfo?.token
                }
                if (loaded) {
                    webView.reload()
                } else {
                    loaded = true
                    val url = "https://app.example/#/attendance/index?token=$token&tab=2"
                    webView.loadUrl(url)
                }
            }, {
                var token: String? = null
                val authInfo = LoginManager.loginInfo
                if (authInfo != null) {
                    token = authInfo.token
                }
                if (loaded) {
                    webView.reload()
                } else {
                    loaded = true
                    val url = "https://app.example/#/attendance/index?token=$token&tab=2"
                    webView.loadUrl(url)
                }
            })
    }

    override fun handleIntent(intent: Intent) {

    }
}
