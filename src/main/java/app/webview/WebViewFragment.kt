/*
 * Hosts a web page in a bridged web view and connects page events to native screens, dialogs and
 * the presenter. initData installs the page client and a chrome client whose callbacks drive the
 * progress bar, title and back control, and which route file chooser and fullscreen video requests
 * into this fragment. initView registers the script bridge, downloads and image long-presses, and
 * onActivityResult returns picked files to the page. The pending file callback, fullscreen view
 * and completion handler are fields shared between the calls that set them and the result or hide
 * calls that clear them.
 */
package app.webview

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.base.BaseFragment
import app.chat.WebPresenter
import app.chat.navigation.ChatNavigator
import app.chat.span.PopupActionListener
import app.chat.ui.SaveWebImageDialog
import app.chat.ui.ShareDialogFragment
import app.chat.ui.WebFileChooserDialog
import app.device.PictureSelectorHelper
import app.device.ScanCodeUtils
import app.room.callback.StaffActionSink
import app.room.callback.WebPageView
import app.room.callback.WebViewBridge
import app.web.SafeWebViewClient
import app.web.WebPermissionClient
import app.web.setupWebView
import chat.databinding.FragmentWebViewBinding
import com.luck.picture.lib.PictureSelector
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.UMShareAPI
import com.fennoza.chat.R
import kotlin.concurrent.thread
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.ImageSaver
import app.util2.KeyboardUtils2
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

class WebViewFragment: BaseFragment<WebPresenter, FragmentWebViewBinding>(),
    WebPageView,
    StaffActionSink,
    PopupActionListener {
    /**
     * Pending answer to the page's file input; set by onShowFileChooser and cleared after each
     * result, so each page request is answered at most once through it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Also used as the request code in onHandlerReady, so the result of that activity arrives in
     * the file chooser branch of onActivityResult.
     */
    private val fileChooserRequestCode = 1
    /**
     * View currently attached to the decor view for fullscreen content; null means fullscreen is
     * not showing.
     */
    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null
    /**
     * Assigned only in onHandlerReady; onActivityResult completes it when a returned url carries
     * the marker.
     */
    private lateinit var mHandler: CompletionHandler<String>

    /**
     * binding 未就绪时从根视图中查找
     */
    private val webView: DWebView
        get() {
            return if (isBindingInitialized()) {
                binding.webView
            } else {
                view?.findViewById<DWebView>(R.id.webView)!!
            }
        }

    override fun getLayoutId(): Int = R.layout.h_fragment_web_view


    override fun initData() {
        webView.webViewClient = SafeWebViewClient()
        // Callbacks below run for the current page; binding must be ready by then because they
        // write to it directly.
        webView.webChromeClient = object : WebPermissionClient() {
            override fun onReceivedTitle(p0: com.tencent.smtt.sdk.WebView?, title: String?) {
                super.onReceivedTitle(p0, title)
                binding.urlView.text = title ?: "网页"
            }

            override fun onConsoleMessage(p0: ConsoleMessage?): Boolean {
                return super.onConsoleMessage(p0)
            }

            override fun onShowFileChooser(
                p0: WebView?,
                p1: ValueCallback<Array<Uri>>?,
                p2: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Returning true takes over the request, so the stored callback must later get
                // onReceiveValue, with null on cancel, for the page to accept another file
                // request.
                filePathCallback = p1
                showChooserDialog()
                return true
            }
            override fun onHideCustomView() {
                super.onHideCustomView()
                exitCustomView()
            }

            override fun onProgressChanged(view: com.tencent.smtt.sdk.WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Above 90 the page counts as loaded: for 95 the bar hides and the title control
                // shows only if there is history; for 50 the bar shows at 50.
                if (newProgress > 90) {
                    binding.progressBar.visibility = View.GONE
                    binding.titleView?.visibility = if (!webView.canGoBack()) View.GONE else View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.progress = newProgress
                }
            }

            override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
                super.onShowCustomView(view, callback)
                showCustomView(view, callback)
            }
        }
    }


    companion object {
        const val TAG = "WebView"
        /**
         * The url and title go into arguments under key_url and key_title; a null title is stored
         * as null, and the default is an empty string.
         */
        fun newInstance(url: String, title: String? = ""): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("key_url", url)
            bundle.putString("key_title", title)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * 加载数据
     */
    override fun showPage(url: String?, title: String?) {
        // The web view loads the url as given, and a null title leaves the title text empty.
        activity?.let { ScanCodeUtils.showResult(it, url) }
        webView.loadUrl(url)
        binding.urlView.text = title ?: ""
    }

    override fun initView(view: View) {
        DebugLog.debug("WebViewFragment initView")
        binding.titleView.visibility = View.GONE

        binding.titleView.setOnClickListener {
            /* 不做处理 */
        }

        binding.subtitleView.setOnClickListener {
            if (webView.canGoBack()) {
                webView.goBack()
            }
        }

        // An absent flag reads as false, so the share icon stays hidden unless the arguments set
        // it to true.
        arguments?.getBoolean("key_transpond_from_external", false)?.let { flag ->
            if (flag) {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setOnClickListener {
                    showWebBottomDialog()
                }
            }
        }

        // The bridge gets the presenter's view, the helper and this fragment, so script calls can
        // reach onHandlerReady, onParamsReady, onStaffSelected and the other sink methods here; it
        // is added under a null namespace.
        webView.addJavascriptObject(
            WebViewBridge(
                mPresenter.view,
                helper,
                this
            ).bindPresenter(mPresenter), null
        )
        webView.setupWebView()
        // Inline data-image urls are saved directly; any other download is handed to an external
        // viewer through an ACTION_VIEW intent.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            // 检查是否是 base64 图片
            if (ImageSaver.isDataImage(url)) {
                ImageSaver.saveBase64Image(url)
            } else {
                // 处理其他类型下载
                val browserIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse(url)
                )
                ChatNavigator.instance.startActivityNoResult(this, browserIntent)
            }
        }
        // Only image hits with a non-blank source open the save dialog; returning false leaves the
        // long press unconsumed, so the web view still handles it.
        webView.setOnLongClickListener {
            val hitTestResult = webView.hitTestResult
            if (null != hitTestResult && (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                val imageUrl = hitTestResult.extra
                if (!EmptyUtils.isBlank(imageUrl)) {
                    showSaveImageDialog(imageUrl)
                }
            }
            false
        }
    }

    /**
     * 网页标题
     */
    override fun getDisplayText(): CharSequence {
        // Without a presenter an empty string is returned instead of reading its title.
        if (hasPresenter()) {
            return mPresenter.title
        }
        return ""
    }

    /**
     * 请求活码
     */
    override fun onHandlerReady(handler: CompletionHandler<String>) {
        // The handler is stored before the activity is launched, because the result that completes
        // it arrives later in onActivityResult.
        mHandler = handler
        ChatNavigator.instance.startActivityForResultSafeName(
            this,
            "com.fennoza.mine.CustomizedCodeActivity",
            1
        )
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewClick(view: View) {}

    override fun showLoading2(isShow: Boolean, text: String) {}

    /**
     * 刷新圈子
     */
    override fun showData(data: String) {
        thread {
            webView.callHandler("circleEvent", arrayOf(data))
        }
    }

    /**
     * Empty ids are ignored; any other id must be numeric, since toLong throws
     * NumberFormatException otherwise.
     */
    override fun onStaffSelected(staffId: String) {
        if (staffId.isEmpty()) {
            return
        }
        mPresenter.startPrivateChat(staffId.toLong())
    }

    /**
     * Goes back only when the web view has history; any exception is printed and swallowed.
     */
    override fun onBackPressed() {
        try {
            if (webView.canGoBack()) {
                webView.goBack()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onDestroy() {
        try {
            // Throwable is caught so that a failing destroy still lets super.onDestroy run.
            webView.destroy()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        try {
            // Loading stops when the view goes away; the web view itself is destroyed later in
            // onDestroy.
            webView.stopLoading()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        super.onDestroyView()
        // The share library is released after the view is torn down and is forwarded activity
        // results in onActivityResult.
        UMShareAPI.get(context).release()
    }

    override fun onParamsReady(params: String) {
        DebugLog.debug("shareOrderToMiniProgram  方法被调用JAVA----" + params)
        mPresenter.loadImageAndShare(params)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the share library first, whatever its request code.
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data)
        DebugLog.debug("onActivityResult = requestCode = $requestCode ，resultCode=$resultCode，url = ${data?.getStringExtra("key_url")}")
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                val clipData = data.clipData
                // A multi-pick result comes as clip data and becomes one uri per item; otherwise a
                // single dataString gives a one-element array, and a blank one answers null.
                if (clipData != null) {
                    filePathCallback?.let { callback ->
                        val results = Array(clipData.itemCount) { index ->
                            clipData.getItemAt(index).uri
                        }
                        callback.onReceiveValue(results)
                    }
                } else {
                    if (!EmptyUtils.isBlank(data.dataString)) {
                        filePathCallback?.apply {
                            val uri = Uri.parse(data.dataString)
                            onReceiveValue(arrayOf(uri))
                        }
                    } else {
                        filePathCallback?.onReceiveValue(null)
                    }
                }
                // Because the activity from onHandlerReady shares this request code, its returned
                // url is checked here, and only urls containing the marker complete the handler.
                data.getStringExtra("key_url")?.let { url ->
                    if (url.contains("action=cw")) {
                        mHandler.complete(url)
                        DebugLog.debug("onActivityResult = url= $url")
                    }
                }
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            // Cleared on every path of this branch, so a later result can't answer a request that
            // was already answered.
            filePathCallback = null
        } else if (requestCode == 188) {  // 调用系统相册回调
            if (resultCode == Activity.RESULT_OK && null != data) {
                val selectList = PictureSelector.obtainMultipleResult(data)
                if (selectList != null && selectList.size > 0) {
                    filePathCallback?.apply {
                        val uri = Uri.parse(selectList.first().path)
                        onReceiveValue(arrayOf(uri))
                    }
                } else {
                    filePathCallback?.onReceiveValue(null)
                }
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            filePathCallback = null
        }
    }

    override fun createPresenter(): WebPresenter = WebPresenter()

    private fun showFileChooser() {
        // With no pending page request there is nothing to answer, so no picker is opened.
        if (filePathCallback == null) {
            return
        }
        DebugLog.debug("onActivityResult = showFileChooser")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // Any MIME type is accepted, and CATEGORY_OPENABLE limits the picker to content that can
        // be opened as a stream.
        intent.type = "*/*"
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        ChatNavigator.instance.startActivityForResultSafe(
            this,
            intent,
            fileChooserRequestCode
        )
    }

    override fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    /**
     * Returns whether a back step was taken; if canGoBack throws, the result stays false.
     */
    fun tryGoBack(): Boolean {
        var canGo = false
        try {
            canGo = webView.canGoBack()
            if (canGo) {
                webView.goBack()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return canGo
    }

    fun exitCustomView() {
        // Portrait is restored even when no custom view is showing.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (customView == null) {
            return
        }
        val decorView = activity?.window?.decorView
        if (decorView is FrameLayout) {
            (decorView).removeView(customView)
        }
        customView = null
        // The callback is notified after the view is removed and the field is cleared, so the
        // player learns fullscreen ended.
        customViewCallback?.onCustomViewHidden()
        webView.visibility = View.VISIBLE
    }

    private fun showChooserDialog() {
        val dialog = WebFileChooserDialog()
        // Choice 1 opens the gallery picker and 2 the system file picker; any other value answers
        // the page with null and drops the callback so the input can be used again.
        dialog.selectionCallback = { type ->
            when (type) {
                1 -> {
                    openPictureSelector()
                }
                2 -> {
                    showFileChooser()
                }
                else -> {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
        dialog.show(childFragmentManager, "showFileChooserDialog")
    }

    fun openPictureSelector() {
        activity?.let {
            // The gallery is limited to one picture, which matches the single uri handled under
            // request code 188.
            PictureSelectorHelper.openGallery(it, maxSelectNum = 1)
        }
    }

    fun showSaveImageDialog(imageUrl: String) {
        // Acts as a toggle: if a save dialog is already attached it is removed and no new one is
        // shown.
        val dialog = childFragmentManager.findFragmentByTag("showSaveImageDialog")
        if (dialog != null) {
            childFragmentManager.beginTransaction().remove(dialog).commit()
        } else {
            val df = SaveWebImageDialog()
            df.saveCallback = {
                if (ImageSaver.isDataImage(imageUrl)) {
                    ImageSaver.saveBase64Image(imageUrl)
                } else {
                    ImageSaver.saveImageFromUrl(imageUrl)
                }
            }
            childFragmentManager.beginTransaction().add(df, "showSaveImageDialog").commit()
        }
    }

    /**
     * 弹出网页底部弹框
     */
    fun showWebBottomDialog() {
        // Same toggle as the save dialog, keyed by its own tag.
        val dialog = childFragmentManager.findFragmentByTag("showWebBottomDialog")
        if (dialog != null) {
            childFragmentManager.beginTransaction().remove(dialog).commit()
        } else {
            val df = ShareDialogFragment()
            // The chosen label is matched against string resources, so a label that matches none
            // of them does nothing; every share choice passes the current page url and the
            // displayed title.
            df.onTextSelected = onTextSelected@{ text ->
                val url = webView.getUrl()
                // A blank or missing page url stops all actions with an error toast, including
                // copy and refresh.
                if (null == url || EmptyUtils.isBlank(url)) {
                    ErrorToast.show("页面链接为空")
                    return@onTextSelected
                }
                when (text) {
                    getString(R.string.h_text_web_wx) -> {
                        mPresenter.shareToWeChat(url, binding.urlView.text.toString())
                    }
                    getString(R.string.h_text_web_qq) -> {
                        mPresenter.shareToQQ(url, binding.urlView.text.toString())
                    }
                    getString(R.string.h_text_web_wb) -> {
                        mPresenter.shareToWeibo(url, binding.urlView.text.toString())
                    }
                    getString(R.string.h_text_web_dd) -> {
                        mPresenter.shareToDingTalk(url, binding.urlView.text.toString())
                    }
                    getString(R.string.h_text_web_more) -> {
                        mPresenter.shareBySystem(url, binding.urlView.text.toString())
                    }
                    getString(R.string.h_text_web_transfer) -> {
                        mPresenter.selectContactsForward(url, binding.urlView.text.toString())
                    }
                    getString(R.string.h_text_web_collect) -> {
                        mPresenter.favoriteUrl(url, binding.urlView.text.toString())
                    }
                    getString(R.string.h_text_web_open) -> {
                        mPresenter.openUrlInBrowser(url)
                    }
                    getString(R.string.h_text_web_copy) -> {
                        KeyboardUtils2.copyText(url)
                    }
                    getString(R.string.h_text_web_refresh) -> {
                        webView.reload()
                    }
                }
            }
            childFragmentManager.beginTransaction().add(df, "showWebBottomDialog").commit()
        }
    }

    private fun setFullScreen(visible: Boolean) {
        // The second argument is the mask, so only the fullscreen flag changes: it is cleared when
        // visible is true and set otherwise.
        activity?.window?.setFlags(
            if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    fun showCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Landscape is requested before this check, so a rejected request still leaves the screen
        // in landscape; a second view, or one that already has a parent, is refused at once
        // through its callback.
        if (customView != null || view.parent != null) {
            callback.onCustomViewHidden()
            return
        }
        val decorView = activity?.window?.decorView
        if (decorView is FrameLayout) {
            // Both dimensions are -1, which is MATCH_PARENT, so the content fills the window's
            // decor view.
            decorView.addView(view, FrameLayout.LayoutParams(-1, -1))
        }
        customView = view
        customViewCallback = callback
    }
}
