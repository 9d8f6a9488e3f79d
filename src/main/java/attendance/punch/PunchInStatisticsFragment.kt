/*
 * Hosts a dsbridge web statistics page inside PunchInNewActivity and lets the page call back into
 * native code. The page gets the login token in its URL. It can call setDate and intoRule to
 * update the presenter's title or open the rule screen, and userInfo to read the signed-in user's
 * name and avatar as JSON. On attach the fragment registers itself as the activity's back-press
 * listener, and it clears that listener on detach. While attached, back presses walk the web
 * history before finishing the activity.
 */
package attendance.punch

import android.content.Context
import android.content.pm.ApplicationInfo
import android.annotation.SuppressLint
import android.view.View
import android.webkit.JavascriptInterface
import app.base.BaseFragment
import app.chat5.LoginMgr
import app.databinding.FragmentPunchInStatisticsBinding2
import app.model.UserProfile
import app.util2.GsonUtils
import com.fennoza.work.PunchInNewActivity
import com.fennoza.work.R
import presenter.PunchInStatisticsActivity
import wendu.dsbridge.DWebView
import contract.PunchInRuleView

class PunchInStatisticsFragment : BaseFragment<PunchInStatisticsActivity, FragmentPunchInStatisticsBinding2>(),
    PunchInRuleView, PunchInNewActivity.BackPressListener {
    private lateinit var webView: DWebView

    override fun createPresenter2(): PunchInStatisticsActivity {
        return PunchInStatisticsActivity()
    }

    private var activity: PunchInNewActivity? = null
    override fun onAttach(context2: Context) {
        super.onAttach(context2)
        // This unchecked cast means the fragment can only attach to a PunchInNewActivity; any
        // other host throws ClassCastException.
        activity = context2 as PunchInNewActivity
        activity?.setBackPressListener(this)
    }

    override fun onDetach() {
        super.onDetach()
        if (activity != null) {
            activity!!.setBackPressListener(null)
        }
    }

    override fun initData() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView2(view: View) {
        // Remote WebView debugging is enabled only when the app's debuggable flag bit is set.
        if ((view.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            DWebView.setWebContentsDebuggingEnabled(true)
        }
        webView = binding.webView
        // A null namespace registers the @JavascriptInterface methods below under the default
        // namespace.
        webView.addJavascriptObject(this, null)
        // The token is placed after the hash, so it is part of the page's client-side route rather
        // than the server request.
        webView.loadUrl("https://mobile.example/#/?token=${LoginMgr.loginInfo()?.token}")
        webView.canGoBack()
    }


    @JavascriptInterface
    fun setDate(msg: Any) {
        // The page's argument is stringified and shown as title 1.
        presenter.showStatisticsTitle(1, msg.toString())
    }

    @JavascriptInterface
    fun intoRule(msg: Any) {
        presenter.openPunchInRule()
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

    /**
     * Back first steps the WebView history. Once that step leaves no history, title 1 is reset to
     * the w_statistics string. With no history at all, the host activity finishes.
     */
    override fun onBackIntercepted() {
        if (webView.canGoBack()) {
            webView.goBack()
            if (!webView.canGoBack()) {
                presenter.showStatisticsTitle(1, getString(R.string.w_statistics))
            }
        } else {
            activity?.finish()
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.w_fragment_punch_in_statistics;
    }

}
