/*
 * Hosts a dsbridge web page for attendance data. The presenter does the loading when bindWebView
 * is called, which must come after initView2 has assigned the lateinit webView. Back handling is
 * exposed as handleBack for the caller to use, and userInfo lets the page read the signed-in
 * user's name and avatar as JSON.
 */
package attendance.punch

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.view.View
import android.webkit.JavascriptInterface
import app.base.BaseFragment
import app.chat5.LoginMgr
import app.databinding.FragmentPunchInStatisticsBinding
import app.model.UserProfile
import app.util2.GsonUtils
import com.fennoza.work.R
import presenter.AttendanceWebActivity
import wendu.dsbridge.DWebView
import contract.AttendanceView

class StatisticsWebFragment : BaseFragment<AttendanceWebActivity, FragmentPunchInStatisticsBinding>(),AttendanceView {
    private lateinit var webView: DWebView

    override fun createPresenter2(): AttendanceWebActivity {
        return AttendanceWebActivity()
    }

    override fun initData() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView2(view: View) {
        // The debuggable flag is passed straight through, so remote debugging is turned on in
        // debuggable builds and off in all others.
        DWebView.setWebContentsDebuggingEnabled(
            (view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        webView = binding.webView
        webView.addJavascriptObject(this, null)
    }

    fun bindWebView() {
        presenter.loadAttendancePage(webView)
    }

    /**
     * Returns true when it stepped back in the web history, and false when there was none, leaving
     * the back press to the caller.
     */
    fun handleBack(): Boolean {
        if (webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }

    @JavascriptInterface
    fun userInfo(msg: Any): String {
        return GsonUtils.toJson2(
            UserProfile(
                LoginMgr.loginInfo().showName,
                LoginMgr.loginInfo().avatar
            )
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.w_fragment_punch_in_statistics2;
    }
}
