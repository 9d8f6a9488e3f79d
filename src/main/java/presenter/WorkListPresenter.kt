/*
 * Backs a page of work apps: it loads platform groups into a list shared with the view and opens a
 * chosen app. openWork picks the path: a route opens a fixed activity or a mini program, and a
 * blank route with a platform fetches a token before opening a web view. A blank route and
 * platform opens a web view with the login token, and missing route and url shows a "working"
 * toast. fetchAndOpenWork first calls getDetail and then opens the app whatever that call returns.
 */
package presenter

import android.annotation.SuppressLint
import android.content.Intent
import app.api.SettingsRepository
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.LoginMgr
import app.model.WorkChild
import app.model.WorkGroup
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.MiniProgramLauncher
import view.WorkView
import com.fennoza.work.R

/**
 * 具体应用的页面
 */
@SuppressLint("CheckResult")
class WorkListPresenter : BasePresenter<WorkView, SettingsRepository>() {
    /**
     * The same instance is passed to view.showWorkList in init and refilled in place, so
     * view.notifyDataSetChanged shows the new contents.
     */
    private val workList = mutableListOf<WorkGroup>()


    override fun createModel(): SettingsRepository {
        return SettingsRepository()
    }

    /**
     * 打开
     * @param workChild WorkChild
     */
    fun openWork(workChild: WorkChild) {
        // With neither a route nor a url there is nothing to open.
        if (EmptyUtils.isBlank(workChild.route) && EmptyUtils.isBlank(workChild.url)) {
            ErrorToast.showErrorToast(appContext.getString(R.string.w_working))
            return
        }
        // A non-blank route takes precedence over a url.
        if (EmptyUtils.isBlank(workChild.route)) {
            if (EmptyUtils.isBlank(workChild.platform)) {
                openWebView(workChild.name, workChild.url, LoginMgr.loginInfo().token,
                        workChild)
            } else {
                openWorkWithToken(workChild)
            }
        } else {
            openWorkByRoute(workChild)
        }
    }

    /**
     * 根据route打开对应的应用
     * @param workChild WorkChild
     */
    private fun openWorkByRoute(workChild: WorkChild) {
        val route = workChild.route
        // Routes are matched against string resources, and any route not listed falls through to
        // the toast.
        if (route == getString2(R.string.w_item_attend)) {
            //考勤打卡
            ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.work.PunchIn2Activity")
        } else if (route == getString2(R.string.w_item_sign)) {
            //客户签到
            ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.work.SignActivity")
        } else if (route == getString2(R.string.w_item_wx)) {
            //微信小程序
            val appId = workChild.origin_id
            val path = workChild.path
            // The mini program id comes from origin_id.
            MiniProgramLauncher.launchMiniProgram(appContext, path, appId)
        } else if (route == getString2(R.string.w_item_memo)) {
            //云备忘
            ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.work.CloudMemoActivity")
        } else if (route == getString2(R.string.w_item_notice)) {
            //企业公告
            ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.work.AnnounceActivity")
        } else if (route == getString2(R.string.w_item_disk)) {
            //云文件
            ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.work.CloudStorageActivity")
        } else if (route == getString2(R.string.w_item_wechatCompliance)) {
            //微信合规报告
            ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.ui.syvirel.ComplianceReportListActivity")
        } else {
            ErrorToast.showErrorToast(appContext.getString(R.string.w_working))
        }
    }

    /**
     * 请求首页数据
     */
    fun loadWorkList() {
        // On a null list or an error, the old list is kept and only refreshing is stopped. On
        // success the list is replaced whole.
        model.getPlatforms().compose(createFlow()).subscribe{ list, e ->
            if (list == null || e != null) {
                view.stopRefreshing()
            } else {
                workList.clear()
                workList.addAll(list)
                view.notifyDataSetChanged()
            }

        }
    }


    //刷新信息
    fun reload() {
        loadWorkList()
    }


    fun fetchAndOpenWork(workChild:WorkChild) {
        // Both the result and the error are discarded, so openWork runs once getDetail completes
        // either way.
        model.getDetail(workChild.id).compose(createFlow()).subscribe  { _, _ ->
            openWork(workChild)
        }


    }

    //打开webview
    private fun openWebView(title: String?, url: String?, token: String, workChild: WorkChild) {
        // Without a url no page is opened.
        url ?: return
        var newUrl = url
        //判断是否有问号,如果有在在后面添加&号
        if ((newUrl.contains("?"))) {
            newUrl += "&token=$token"
        } else {
            newUrl += "?token=$token"
        }
        val intent = Intent()
        intent.putExtra("key_title", title)
        intent.putExtra("key_url", newUrl)
        intent.putExtra("key_path", workChild.path)
        intent.putExtra("key_origin_id", workChild.origin_id)
        ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
    }

    private fun openWorkWithToken(workChild: WorkChild) {
        TipDialogHelper.show(view)
        // A null platform is sent as "". When no token comes back, or on error, the web view falls
        // back to the login token.
        model.getVersion(workChild.platform ?: "").compose(createFlow()).subscribe { token, e ->
            TipDialogHelper.dismiss(view)
            //返回成功
            if (token != null && e== null) {
                openWebView(workChild.name,workChild.url,token,workChild)
            } else {
                openWebView(workChild.name, workChild.url, LoginMgr.loginInfo().token, workChild)
            }


        }
    }

    /**
     * Binds the list to the view before loading, so the first result fills the list the view
     * already holds. It also registers the mini program API with the app context.
     */
    override fun init(intent: Intent) {
        view.showWorkList(workList)
        reload()
        MiniProgramLauncher.registerApi(appContext)
    }
}
