/*
 * Opens a web page with a token taken from UserInfoRepository added to its query string. If
 * fetching the token fails, the page opens without it. It can also start an activity, by class
 * name, with a "key_type" extra and requestCode 1.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.mine2.UserInfoRepository
import app.util2.ErrorToast
import view.WebPageView

class TokenWebPresenter : BasePresenter<WebPageView, UserInfoRepository>() {

    var url = ""
    var token: String? = null
    var title = "财务"
    val requestCode = 1

    override fun createModel(): UserInfoRepository {
        // 创建数据仓库实例
        return UserInfoRepository()
    }

    fun loadToken() {
        getModel().fetchUserInfo().compose(bindToLifecycle()).subscribe { data, error ->
            if (data != null && error == null) {
                token = data.toString()
                // The separator depends on whether a query string is already present. For example,
                // "a?x=1" becomes "a?x=1&token=T", and "a" becomes "a?token=T". The token is
                // data.toString() of the response.
                getView().showWebPage(url + (if (url.contains("?")) "&" else "?") + "token=$token", title)
            } else {
                ErrorToast.showErrorToast("加载失败")
                // On failure the page still loads, with the bare url and the title.
                getView().showWebPage(url, title)
            }
        }
    }

    fun openCustomizedCode() {
        val data = Intent().apply {
            putExtra("key_type", "JsApi")
        }
        ChatNavigator.getInstance().startActivityForResultSafeName(getView(), "com.fennoza.mine.CustomizedCodeActivity", requestCode, data)
    }

    override fun handleIntent(intent: Intent) {
        url = intent.getStringExtra("key_url").orEmpty()
        loadToken()
    }
}
