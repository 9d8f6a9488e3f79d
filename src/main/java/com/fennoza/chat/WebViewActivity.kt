/*
 * Hosts a DWebView page inside the app's base activity and wires up a JavaScript bridge, file and
 * image pickers, fullscreen video, downloads and long-press image saving. initView builds the
 * title bar controls and assigns the webView field. initWebView then installs the clients on that
 * field, so initView has to run first. Requests from the page go out through the chrome client to
 * dialogs and other screens, and their results come back through onActivityResult. That method
 * delivers URIs to the pending fileChooserCallback and then clears it. Staff ids, bridge calls and
 * parts of the setup go through the WebPresenter cast from getPresenter.
 */
package com.fennoza.chat

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.UMShareAPI

import fj.SchedulerProvider
import jd.r0
import l.BottomMenuDialog
import l.FileChooserDialog
import l.SaveImageDialog
import li.ImageObservable
import mf.AppContextHolder
import n.BottomMenuListener
import n.FileChooserListener
import n.SaveImageAction
import pf.SaveImageConsumer
import qf.HActivityWebViewBinding
import rg.Router
import tf.ChatCallbacks
import tf.JsBridgeRegistrar
import tf.WebViewContract
import u1.BaseActivity
import ug.UrlRouter
import wendu.dsbridge.DWebView
import x0.WebPresenter
import x6.AppUtils
import cl.ResultCallback
import mg.PresenterBase

class WebViewActivity : BaseActivity(), ChatCallbacks, WebViewContract {

    /**
     * Passed as the new flag value when clearing fullscreen: setFlags(0, FLAG_FULLSCREEN) turns
     * only the masked bit off.
     */
    private val defaultFlag = 0
    private val fileChooserRequestCode = 0x01
    /**
     * Equal in value to fileChooserRequestCode (both 1). It is passed to JsBridgeRegistrar and to
     * Router.startForResult.
     */
    private val channelType = 0x01

    private lateinit var webView: DWebView
    private var closeButton: View? = null
    /**
     * Pending upload callback from the page. onShowFileChooser sets it, and each onActivityResult
     * branch resets it to null after delivering a value.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Assigned only by openCustomizedCode. onActivityResult reads it when a result's key_url
     * contains "action=cw", so that assignment must come first or the lateinit access throws.
     */
    private lateinit var urlHandler: ResultCallback<String>

    /**
     * Fullscreen view currently attached to the decor view, or null. It is the guard that allows
     * one fullscreen view at a time.
     */
    private var customView: View? = null


    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null


    /**
     * Helpers for the anonymous chrome client and the listeners. Each one casts, so a binding or
     * presenter of another type throws ClassCastException.
     */
    companion object {
        fun bindingOf(activity: WebViewActivity): HActivityWebViewBinding = activity.getBinding() as HActivityWebViewBinding
        fun viewModelOf(activity: WebViewActivity): WebPresenter = activity.getPresenter() as WebPresenter
        fun webViewOf(activity: WebViewActivity): DWebView = activity.webView
    }

    override fun useDefaultTitle(): Boolean = false

    /**
     * Empty ids are ignored. Any other value must be numeric, because toLong throws
     * NumberFormatException otherwise.
     */
    override fun onStaffIdReceived(staffId: String) {
        if (staffId.isEmpty()) return
        viewModelOf(this).loadStaff(staffId.toLong())
    }

    /**
     * Stores the handler before starting the customized code screen, so the later activity result
     * can reach it.
     */
    override fun openCustomizedCode(handler: ResultCallback<String>) {
        urlHandler = handler
        Router.startForResult(Router.provider.get(),
            this,
            "com.fennoza.mine.CustomizedCodeActivity",
            channelType,
            null,
            8)
    }

    /**
     * Sends data to the page's circleEvent handler as a one-element argument array, with no reply
     * callback.
     */
    override fun sendCircleEvent(data: String) {
        webView.callHandler("circleEvent", arrayOf(data), null)
    }

    override fun initWebView() {
        // Page links go through SslTolerantWebViewClient, so only http and https URLs load and TLS
        // errors cancel the load.
        webView.webViewClient = SslTolerantWebViewClient()
        webView.webChromeClient = object : WebChromeClient() {

            override fun onShowCustomView(
                view: View, callback: IX5WebChromeClient.CustomViewCallback
            ) {
                super.onShowCustomView(view, callback)
                //已有全屏视图或视图已被添加时，直接通知隐藏
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // Accepts the view only when no fullscreen view is showing and the view has no
                // parent, since adding a child that already has a parent throws. Otherwise the
                // page is told at once that the view is hidden.
                if (customView == null && view.parent == null) {
                    (window.decorView as FrameLayout).addView(
                        view, FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                    customView = view

                    //设置全屏
                    window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    // Kept so onHideCustomView can tell the page that the fullscreen view was
                    // dismissed.
                    customViewCallback = callback
                } else {
                    callback.onCustomViewHidden()
                }
            }

            override fun onHideCustomView() {
                super.onHideCustomView()

                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                // Cleanup runs only if onShowCustomView accepted a view, so a repeated hide
                // changes only the orientation.
                if (customView != null) {
                    window.setFlags(
                        defaultFlag, WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    val vp: FrameLayout = window.decorView as FrameLayout
                    vp.removeView(customView)
                    customView = null
                    if (customViewCallback != null) customViewCallback!!.onCustomViewHidden()
                    webView.setVisibility(View.VISIBLE);
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Above 90 the page counts as loaded: 91 hides the bar, while 90 still shows it at
                // 90. The close button is shown only when there is page history to go back to.
                if (newProgress > 90) {
                    bindingOf(this@WebViewActivity).pbProgress.visibility = View.GONE
                    closeButton?.visibility = if (webViewOf(this@WebViewActivity).canGoBack()) View.VISIBLE else View.GONE
                } else {
                    bindingOf(this@WebViewActivity).pbProgress.run {
                        visibility = View.VISIBLE
                        progress = newProgress
                    }
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null or blank title leaves the current title text unchanged.
                if (title != null && !AppUtils.isBlank(title)) {
                    setTitleText(title)
                }
            }

            override fun onShowFileChooser(
                view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams
            ): Boolean {
                fileChooserCallback = callback
                FileChooserDialog().also {
                    it.listener = FileChooserListener(this@WebViewActivity)
                }.showDialog(supportFragmentManager, "showFileChooserDialog")
                // Returning true tells the WebView that the activity will answer the callback; the
                // answer is delivered later in onActivityResult.
                return true
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.h_activity_web_view
    }

    override fun initView(view: View) {
        // Converts 88 dp to pixels with rounding. At density 1.5, 88 * 1.5 + 0.5 = 132.5, which
        // truncates to 132. The result is applied as left and right padding of the title layout.
        val padding88dp = (AppUtils.displayMetrics(AppContextHolder.instance, "context.resources").density * 88.0f + 0.5f).toInt()
        getTitleLayout().setPadding(padding88dp, getTitleLayout().paddingTop, padding88dp, getTitleLayout().paddingBottom)

        val layoutTitle = getTitleLayout().parent as RelativeLayout

        // Inflated with attachToRoot false, so the addView below attaches it exactly once, with
        // the RelativeLayout params that the addRule cast relies on.
        closeButton = layoutInflater.inflate(
            R.layout.h_web_view_left_close, layoutTitle, false
        )

        // Stays hidden until onProgressChanged finds back history.
        closeButton?.visibility = View.GONE

        layoutTitle.addView(closeButton)

        (closeButton?.layoutParams as RelativeLayout.LayoutParams).addRule(
            RelativeLayout.ALIGN_BOTTOM, R.id.base_ll_title
        )
        closeButton?.setOnClickListener {
            finish()
        }

        // The more-options icon is added only when key_transpond_from_external is absent or false.
        if (!intent.getBooleanExtra("key_transpond_from_external", false)) {
            setRightIcon(R.drawable.v_iv_dot_more).setOnClickListener {
                // Looks up a fragment by the showWebBottomDialog tag. If one is found, it goes
                // into a transaction; only when none is found is a new BottomMenuDialog created
                // and added under that tag.
                supportFragmentManager.c("showWebBottomDialog")?.let {
                    supportFragmentManager.a().let { trans ->
                        trans.k(it)
                        trans.d()
                    }
                } ?: let {
                    BottomMenuDialog().also {
                        it.listener = BottomMenuListener(this@WebViewActivity)
                    }.let {
                        supportFragmentManager.a().let { trans ->
                            trans.g(0, it, "showWebBottomDialog", 1)
                            trans.d()
                        }
                    }
                }
            }
        }
        // Created from the application context and assigned here; every other method that touches
        // webView depends on this. It is fully configured before being inserted at index 0 of
        // webContainer at the end of this method.
        webView = DWebView(applicationContext)
        // FLAG_DEBUGGABLE is tested with a bitwise and, so debugging of page content is turned on
        // only in debuggable builds.
        val isDebuggable = (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        if (isDebuggable) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // The bridge object receives the presenter's bridge model, the bridge host, channelType
        // and this activity as callbacks. It is registered below with a null namespace.
        val jsBridgeRegistrar = JsBridgeRegistrar((getPresenter() as WebPresenter).getBridgeModel(), getBridgeHost(), channelType, this)
        jsBridgeRegistrar.bindPresenter(getPresenter() as WebPresenter)

        webView.addJavascriptObject(jsBridgeRegistrar, null)
        webView.canGoBack()
        webView.clearCache(false)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom(true) //设置可以支持缩放

        webSettings.builtInZoomControls = true // 设置内置的缩放控件。

        webSettings.displayZoomControls = false //隐藏原生的缩放控件
        webSettings.allowContentAccess = true // 是否可访问Content Provider的资源
        webSettings.allowFileAccess = true //是否可访问本地文件
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 支持自动加载图片
        webSettings.loadsImagesAutomatically = true
        webSettings.domStorageEnabled = true
        // 设置编码格式
        webSettings.defaultTextEncodingName = "utf-8"
        // 设置UserAgent，追加/cloudchat后缀
        webSettings.userAgentString = webSettings.userAgentString + "/cloudchat"

        // data:image/ URLs are saved on the SchedulerProvider scheduler. Every other URL is handed
        // to the router as an ACTION_VIEW intent.
        webView.setDownloadListener { url, _, _, _, _ ->
            if (url?.startsWith("data:image/") == true) {
                // 发现内容是base64的图片，做保存相册操作。
                if (!TextUtils.isEmpty(url) && url.contains(",")) {
                    AppUtils.showToast("正在保存图片...", AppContextHolder.instance.getContext())
                    // Keeps the text after the first comma: "data:image/png;base64,XYZ" gives
                    // "XYZ".
                    ImageObservable.ofBase64(url.split(",")[1])
                        .subscribeOn(SchedulerProvider.scheduler)
                        .observeOn(SchedulerProvider.scheduler)
                        .subscribe(SaveImageConsumer.instance)
                }
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).let {
                    Router.provider.get().startIntent(this@WebViewActivity, it)
                }
            }
        }

        // Only image or image-link hits with a non-blank URL lead to the save dialog. The same tag
        // lookup used for the menu dialog decides whether a new SaveImageDialog is created.
        webView.setOnLongClickListener {
            webViewOf(this@WebViewActivity).hitTestResult?.run {
                if (type != WebView.HitTestResult.IMAGE_TYPE && type != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) return@setOnLongClickListener false
                val imageUrl = extra
                if (imageUrl != null && !AppUtils.isBlank(imageUrl)) {
                    this@WebViewActivity.supportFragmentManager.c("showSaveImageDialog")?.let {
                        this@WebViewActivity.supportFragmentManager.a().let { trans ->
                            trans.k(it)
                            trans.d()
                        }
                    } ?: let {
                        SaveImageDialog().also {
                            it.listener = SaveImageAction(imageUrl)
                        }.let {
                            this@WebViewActivity.supportFragmentManager.a().let { trans ->
                                trans.g(0, it, "showSaveImageDialog", 1)
                                trans.d()
                            }
                        }
                    }
                }
            }
            // Every path returns false, so the long press is not consumed and default handling
            // still runs.
            false
        }

        (getBinding() as HActivityWebViewBinding).webContainer.addView(webView, 0)
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each result is also forwarded to the share SDK before this activity handles its own
        // request codes.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        when (requestCode) {
            fileChooserRequestCode -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val clipData = data.clipData
                    // A multiple selection arrives as clipData and becomes an array of all item
                    // URIs. A single pick arrives as dataString. When neither is present, null is
                    // delivered.
                    if (clipData != null) {
                        fileChooserCallback?.onReceiveValue(Array<Uri>(clipData.itemCount) {
                            clipData.getItemAt(it).uri
                        })
                    } else {
                        val dataString = data.dataString
                        if (dataString != null && !AppUtils.isBlank(dataString)
                        ) {
                            fileChooserCallback?.onReceiveValue(
                                arrayOf(Uri.parse(data.dataString))
                            )
                        } else {
                            fileChooserCallback?.onReceiveValue(null)
                        }
                    }
                    // Checked on the same request code, independent of the chooser result: only
                    // URLs containing "action=cw" are passed to urlHandler.
                    data.getStringExtra("key_url")?.let {
                        if (it.contains("action=cw")) {
                            urlHandler.onResult(it)
                        }
                    }
                } else {
                    fileChooserCallback?.onReceiveValue(null)
                }
                // Cleared so a later result with no pending chooser calls nothing through the safe
                // calls above.
                fileChooserCallback = null
            }
            // 图片选择器返回
            188 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Only the first returned entry is delivered. An empty list, a cancel or
                    // missing data all report null.
                    r0.a(data).let {
                        if (it.size > 0) {
                            fileChooserCallback?.onReceiveValue(arrayOf(Uri.parse(it.first().b)))
                        } else {
                            fileChooserCallback?.onReceiveValue(null)
                        }
                    }
                } else {
                    fileChooserCallback?.onReceiveValue(null)
                }
                fileChooserCallback = null
            }
        }
    }

    /**
     * Back first walks the page history. Only when there is no history does the activity finish
     * with RESULT_OK.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Loading stops and the WebView is destroyed before the container drops it. The share SDK
        // then releases what it holds for this activity.
        webView.stopLoading()
        webView.destroy()
        (getBinding() as HActivityWebViewBinding).webContainer.removeAllViews()

        UMShareAPI.get(this).release();
    }

    override fun onPause() {
        super.onPause()

        // Forwarded so the WebView pauses and resumes together with the activity.
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()

        webView.onResume()
    }

    override fun loadPageWithTitle(url: String, title: String?) {
        // The intercept callback decides the outcome: true closes the activity and false loads the
        // URL here. The title is set right after the URL is handed off, whatever the callback
        // decides, and only when it is non-blank.
        UrlRouter.intercept(this, url) {
            if (it as Boolean) {
                finish()
            } else {
                webView.loadUrl(url)
            }
        }
        if (title != null && !AppUtils.isBlank(title)) {
            setTitleText(title)
        }
    }

    override fun createPresenter(): PresenterBase = WebPresenter()

    override fun onBridgeCall(params: String) {
        // The bridge payload is passed to the presenter unparsed.
        viewModelOf(this).handleBridgeCall(params)
    }
}
