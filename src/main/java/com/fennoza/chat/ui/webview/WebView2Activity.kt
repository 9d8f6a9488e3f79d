/*
 * Hosts a web page in a DSBridge-enabled X5 web view and connects it to native features: sharing,
 * staff chat, image saving, file upload, fullscreen video and recording status. initView builds
 * the web view, attaches the JS bridge object and the download and long-press handlers. initEvent
 * then installs the web and chrome clients, so initView must run first. The presenter drives the
 * page through the WebPageView callbacks, and WebChromeClientImpl reports titles, progress,
 * fullscreen requests and file-chooser requests back to the activity. A single pending file
 * callback is shared by the chooser dialog, the picker launches and onActivityResult, which clears
 * it once a result for either picker request arrives.
 */
package com.fennoza.chat.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import app.base.BaseMvpActivity
import app.room.callback.StaffActionSink
import app.room.callback.WebPageView
import app.room.callback.WebViewBridge
import com.telsaza.ui.overlay.RecordingFloatingBarView
import com.luck.picture.lib.PictureSelector
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.UMShareAPI
import com.fennoza.app.base.view.popupwin.ConfirmPopView
import com.fennoza.chat.R
import com.fennoza.chat.model.ts.VCManager
import com.fennoza.media.note.base.IRecordingFloatingBar
import com.fennoza.media.note.base.RecordingFloatingBarDelegate
import com.fennoza.media.note.bean.RecordingCommand
import com.fennoza.media.note.utils.RecordingSdk
import app.core.AppUrls
import chat.databinding.WebViewBinding
import app.chat.ui.SaveWebImageDialog
import app.chat.ui.ShareDialogFragment
import app.chat.ui.WebFileChooserDialog
import app.device.PictureSelectorHelper
import app.device.ScanCodeUtils
import wendu.dsbridge.CompletionHandler
import app.chat3.XlogManager
import app.chat.navigation.ChatNavigator
import app.chat.WebPresenter
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.ImageSaver
import app.util2.KeyboardUtils2
import app.web.SafeWebViewClient
import app.web.WebPermissionClient
import app.web.setupWebView
import wendu.dsbridge.DWebView

/**
 * 新版WebView加载网页，加载了APP内部URL和外部URL
 * 分享到外部网址（用到X5）
 */
class WebView2Activity : BaseMvpActivity<WebPresenter, WebViewBinding>(), WebPageView,
    StaffActionSink,IRecordingFloatingBar {

    /**
     * Assigned from the binding in initView; any call that reaches it before then would hit an
     * uninitialized lateinit, which is why canGoBack checks isInitialized.
     */
    private lateinit var webView: DWebView

    /**
     * Pending answer for the page's file input, stored by onShowFileChooser and answered exactly
     * once by onActivityResult or the dialog's cancel branch, then reset to null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Set in onHandlerReady before CustomizedCodeActivity is launched; completed later in
     * onActivityResult when the returned key_url contains "action=cw".
     */
    private lateinit var mHandler: CompletionHandler<String>

    /**
     * Non-null only while a fullscreen video view is attached to the decor view; enterFullscreen
     * and exitFullscreen use it as the "already fullscreen" flag.
     */
    private var customView: View? = null

    /**
     * Kept so exitFullscreen can tell the X5 engine the custom view was hidden.
     */
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    /**
     * Both request codes equal 1, so a CustomizedCodeActivity result arrives in the same
     * onActivityResult branch as a file chooser result.
     */
    private val fileChooserRequestCode = 1

    private val customizedCodeRequestCode = 1

    /**
     * 录音浮窗代理（在第一次访问时初始化）
     */
    val recordingDelegate by lazy {
        // The activity is passed as both the context and the IRecordingFloatingBar host;
        // registerRecording forces creation from onCreate.
        RecordingFloatingBarDelegate(this, this)
    }

    private val chromeClient by lazy {
        // Lazy so that onRequestPermissionsResult and initEvent share the same client instance.
        WebChromeClientImpl()
    }

    override fun setLayout(): Int = R.layout.h_activity_web_view2


    /**
     * Builds the web view and header controls; this runs before initEvent, which relies on webView
     * being set here.
     */
    override fun initView(view: View) {
        hideToolBar()
        binding.textTitle.visibility = View.GONE
        // The title acts as a close button, but while a single-video composition is running it
        // first asks for confirmation and does not finish.
        binding.textTitle.setOnClickListener {
            if (confirmCancelProcessing()) {
                return@setOnClickListener
            }
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.textSubtitle.setOnClickListener {
            onBackPressed()
        }

        binding.tvRight.setOnClickListener {
            mPresenter.showAuthIfNeeded()
        }
        // The share/menu button is shown only for pages opened inside the app that are not special
        // pages; for example, a key_url for which AppUrls.isSpecialPageUrl is true leaves the
        // button invisible but still taking up its space.
        val url = intent.getStringExtra("key_url")
        val isNotSpecialPageUrl = !AppUrls.isSpecialPageUrl(url ?: "")
        val isTranspondFromExternal =
            intent.getBooleanExtra("key_transpond_from_external", false)

        if (!isTranspondFromExternal && isNotSpecialPageUrl) {
            binding.imageBack.visibility = View.VISIBLE
            binding.imageBack.setOnClickListener {
                showWebBottomDialog()
            }
        } else {
            binding.imageBack.visibility = View.INVISIBLE
        }

        webView = binding.webView

        // The bridge object is registered without a namespace, so its methods are reachable from
        // the page by their plain names; it reports back through this activity as WebPageView and
        // StaffActionSink.
        val webViewJSBridge = WebViewBridge(this, rxPermissions, this)
        webView.addJavascriptObject(
            webViewJSBridge.bindPresenter(mPresenter),
            null
        )
        // 安全地初始化 WebSettings
        webView.setupWebView()

        // 设置下载监听器，处理网页中的文件下载请求
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (ImageSaver.instance.isDataImage(url)) {
                // 处理Base64图片下载
                ImageSaver.instance.saveBase64Image(url)
            } else {
                // 处理普通URL下载
                val uri: Uri = Uri.parse(url)
                // Non-data URLs are handed to whatever app handles ACTION_VIEW, so the download
                // leaves the web view instead of being fetched here.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                ChatNavigator.getInstance().startActivityNoResult(this, intent)
            }
        }

        // Only image hits open the save dialog; returning false keeps the web view's default
        // long-press behaviour for every hit.
        webView.setOnLongClickListener { v ->
            // 获取长按的视图类型
            val result = webView.getHitTestResult()

            // 判断是否是图片，有 2 个可能的类型（SRC_IMAGE_ANCHOR_TYPE：带链接的图片；IMAGE_TYPE：纯图片）
            if (result != null && (result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE || result.type == WebView.HitTestResult.IMAGE_TYPE)) {
                // 获取图片 url 地址
                val imgUrl = result.extra
                // Images without a resolvable source come back with a blank extra and are ignored.
                if (!EmptyUtils.isBlank(imgUrl)) {
                    showSaveImageDialog(imgUrl)
                }
            }
            // 返回 false 表示不消费长按事件
            false

        }

    }


    /**
     * Called by the MVP base class to supply the presenter used as mPresenter.
     */
    override fun createPresenter(): WebPresenter = WebPresenter()

    override fun initEvent() {
        // Must run after initView, because webView is only assigned there.
        webView.setWebViewClient(SafeWebViewClient())
        // 设置 WebChromeClient
        webView.setWebChromeClient(chromeClient)
    }

    /**
     * Reports true until the web view exists, so early back handling in the base class does not
     * treat the page as having no history.
     */
    override fun canGoBack(): Boolean {
        return if (::webView.isInitialized) {
            webView.canGoBack()
        } else {
            true
        }
    }


    /**
     * 弹窗点击事件
     */
    private fun showWebBottomDialog() {
        // The tag makes the dialog a toggle: if it is already attached, it is removed and no new
        // one is added.
        val tag = "showWebBottomDialog"
        val fragmentManager = supportFragmentManager
        val delegate = fragmentManager.findFragmentByTag(tag)
        if (delegate != null) {
            fragmentManager.beginTransaction()
                .remove(delegate)
                .commit()
            return
        }
        val dialog = ShareDialogFragment()
        dialog.onTextSelected = onTextSelected@{ item ->
            val url = webView.getUrl()
            // Every menu action needs the current URL, so a null or blank URL stops all of them,
            // including refresh.
            if (url == null || EmptyUtils.isBlank(url)) {//如果链接为空，是不允许分享或者复制链接的点击的
                ErrorToast.showErrorToast("页面链接为空")
                return@onTextSelected
            }
            // Items are matched by their localized label text, so the labels ShareDialogFragment
            // emits must equal these string resources; an unmatched label does nothing.
            when (item) {

                getString(R.string.h_text_web_wx) -> mPresenter.shareToWeChat(url, tvTitle.text.toString())//分享给微信好友
                getString(R.string.h_text_web_qq) -> mPresenter.shareToQQ(url, tvTitle.text.toString())//分享给QQ好友
                getString(R.string.h_text_web_wb) -> mPresenter.shareToWeibo(url, tvTitle.text.toString())//分享到微博
                getString(R.string.h_text_web_dd) -> mPresenter.shareToDingTalk(url, tvTitle.text.toString())//分享到钉钉好友
                getString(R.string.h_text_web_more) -> mPresenter.shareBySystem(url, tvTitle.text.toString())//其他渠道
                getString(R.string.h_text_web_transfer) -> mPresenter.selectContactsForward(url, tvTitle.text.toString())//转发给好友
                getString(R.string.h_text_web_collect) -> mPresenter.favoriteUrl(url, tvTitle.text.toString())//收藏
                getString(R.string.h_text_web_open) -> mPresenter.openUrlInBrowser(url)//在浏览器内打开
                getString(R.string.h_text_web_copy) -> {
                    KeyboardUtils2.copyToClipboard(url)
                } //复制链接
                getString(R.string.h_text_web_refresh) -> webView.reload() //刷新
            }
        }
        fragmentManager.beginTransaction()
            .add(dialog, tag)
            .commit()
    }

    /**
     * An empty id is ignored; any other id is parsed to a Long before the private chat is started.
     */
    override fun onStaffSelected(staffId: String) {
        if (staffId.isEmpty()) return
        mPresenter.startPrivateChat(staffId.toLong())
    }

    override fun showData(data: String) {
        // Pushes presenter data to the page's "circleEvent" JS handler as a single-element
        // argument array.
        webView.callHandler("circleEvent", arrayOf(data))
    }

    override fun showLoading2(isShow: Boolean, text: String) {
        // Reuses the right-hand button as a status label: it is visible with the given text while
        // isShow is true and gone otherwise.
        binding.tvRight.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tvRight.text = text
    }

    /**
     * Parameters come from the page's share-order request; the presenter loads the image and
     * performs the share.
     */
    override fun onParamsReady(params: String) {
        DebugLog.debug("shareOrderToMiniProgram  方法被调用JAVA----" + params)
        mPresenter.loadImageAndShare(params)
    }

    /**
     * The handler is stored before the launch so that onActivityResult can answer the page's
     * pending JS call.
     */
    override fun onHandlerReady(handler: CompletionHandler<String>) {
        mHandler = handler
        ChatNavigator.getInstance().startActivityForResultSafeName(
            this,
            "com.fennoza.mine.CustomizedCodeActivity",
            customizedCodeRequestCode
        )

    }

    /**
     * The scan-result check may finish the activity through its callback, but the URL is still
     * loaded and the label set in the same call.
     */
    override fun showPage(url: String?, title: String?) {
        ScanCodeUtils.showResult(this, url) {
            if (it) finish()
        }
        DebugLog.debug("webview url: $url")
        webView.loadUrl(url)
        binding.textLeft.text = title ?: ""
    }

    // 进入全屏
    @SuppressLint("SourceLockedOrientationActivity")
    private fun enterFullscreen(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
        // APP强制竖屏。全屏视频需要改为横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)

        // 如果当前视图已为全屏，则返回
        if (customView != null || view.getParent() != null) {
            // The view is rejected when it is already shown or still has a parent, because adding
            // a parented view to the decor view would throw; the orientation set above is not
            // reverted here.
            callback.onCustomViewHidden()
            return
        }

        // 将播放器视图添加到当前Activity的根视图中
        val decorView: FrameLayout = this.window.getDecorView() as FrameLayout
        // The player is added on top of the whole window through the decor view, not inside the
        // web view's layout.
        decorView.addView(
            view, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )

        // 设置当前视图
        customView = view

        // 设置全屏
        setWindowFullscreen(false)

        // Stored only after a successful attach, so exitFullscreen signals hidden only for views
        // this activity actually showed.
        customViewCallback = callback
    }


    // 退出全屏
    private fun exitFullscreen() {
        // APP强制竖屏，播放完全屏视频之后改回竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        // 当前已经退出全屏，则返回
        if (customView == null) {
            // With no custom view attached there is nothing to detach; only the orientation is
            // reset.
            return
        }

        // 退出全屏
        setWindowFullscreen(true)

        // 设置当前视图
        val decorView: FrameLayout =
            this.window.getDecorView() as FrameLayout
        // The view is detached before the callback runs, so the engine receives the hidden signal
        // after the view has left the window.
        decorView.removeView(customView)
        customView = null

        // 回调
        if (customViewCallback != null) {
            customViewCallback!!.onCustomViewHidden()
        }
        webView.setVisibility(View.VISIBLE)
    }


    // 设置全屏
    private fun setWindowFullscreen(enable: Boolean) {
        // The mask is always FLAG_FULLSCREEN; passing false sets the flag and passing true clears
        // it, so enterFullscreen passes false and exitFullscreen passes true.
        this.window.setFlags(
            if (enable) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Recording listeners are registered once per activity creation, after the base class has set
     * up the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerRecording()
    }

    override fun onResume() {
        super.onResume()
        try {
            // Errors from the X5 engine are caught so that lifecycle callbacks keep running even
            // if the web view is already unusable.
            webView.onResume()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            webView.onPause()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Share resources are released and the web view torn down inside one try, so a failure still
     * lets super.onDestroy run.
     */
    override fun onDestroy() {
        try {
            UMShareAPI.get(this).release()
            // 停止所有WebView活动
            webView.stopLoading()
            webView.destroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Permission results are forwarded so that WebPermissionClient can answer page permission
     * requests it started.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        chromeClient.onActivityPermissionResult(requestCode, grantResults)
    }



    /**
     * The social share SDK sees every result first; the rest of the method only handles the
     * chooser (1) and picture selector (188) request codes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)

        DebugLog.debug("onActivityResult = requestCode = ${requestCode} ，resultCode=${resultCode}，url = ${data?.getStringExtra("key_url")}")

        if (requestCode == fileChooserRequestCode) {
            // 处理文件选择结果
            if (resultCode == Activity.RESULT_OK && data != null) {
                // 如果选择了一个或多个文件
                val clipData: ClipData? = data.clipData
                // Multiple selections arrive in clipData; for example, two files give an array of
                // two URIs in selection order.
                if (clipData != null) {
                    // 多选文件的情况
                    val count = clipData.itemCount
                    val fileUris = Array(count) { i -> clipData.getItemAt(i).uri }
                    filePathCallback?.onReceiveValue(fileUris)
                } else if (!EmptyUtils.isBlank(data.getDataString())) {
                    // 单选文件的情况
                    filePathCallback?.onReceiveValue(arrayOf(Uri.parse(data.getDataString())))
                } else {
                    // 没有选择文件时回调null值
                    filePathCallback?.onReceiveValue(null)
                }
                // A key_url containing "action=cw" completes the handler stored by onHandlerReady,
                // because that launch reuses request code 1.
                val url = data.getStringExtra("key_url")
                if (url != null) {
                    if (url.contains("action=cw")) {
                        mHandler.complete(url)
                        DebugLog.debug("onActivityResult = url= $url")
                    }
                }
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            // Clearing the callback is required: the engine accepts one answer per request, and
            // openFileChooser checks it for null.
            filePathCallback = null
        } else if (requestCode == 188) {
            //选择图片
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Only the first selected item's path is returned to the page, which matches the
                // single-select launch in openImagePicker.
                val result = PictureSelector.obtainMultipleResult(data)
                if (result != null && result.isNotEmpty()) {
                    // 回传给WebView当前选择的文件 URI
                    filePathCallback?.onReceiveValue(arrayOf(Uri.parse(result.first().path)))
                } else {
                    filePathCallback?.onReceiveValue(null)
                }
            } else {
                filePathCallback?.onReceiveValue(null)
            }
            filePathCallback = null
        }
    }

    /**
     * Back first walks the web history; only when there is none does it check for a running
     * composition and then close with RESULT_OK.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()// 返回WebView的上一页面
            return
        }
        DebugLog.debug("onBackPressed  VCManager.isProcessing = " + VCManager.isProcessing)
        // 处理单视频合成时的返回逻辑
        if (confirmCancelProcessing()) {//仅单视合成有效
            return
        }

        setResult(Activity.RESULT_OK) // 在finish前设置结果
        finish()

    }

    /**
     * 通知网页当前录音状态
     * 必要时通知网页改变状态，
     */
    private fun callWebFunction(action: String, command: RecordingCommand) {
        // The command is serialized to JSON and passed as the single argument of the named JS
        // handler.
        val json = GsonUtils.getInstance().toJson2(command)
        webView.callHandler(action, arrayOf(json))
    }

    @SuppressLint("SetTextI18n")
    private fun registerRecording() {
        // Caches a positive probe result; a false result is not cached, so each later command
        // probes again until the page defines the method.
        var hasUpdateRecording = false
        // Each progress event tells the page's "upload" handler that recording stopped, with the
        // upload URL and percent; events are dropped once the activity is no longer active.
        RecordingSdk.setOnProgressListener { percent, url ->
            // 录音处理逻辑
            if (!isActivityActive()) return@setOnProgressListener

            DebugLog.debug("updateRecording percent: $percent url: $url")
            val command = RecordingCommand(
                action = "STOP",
                uploadUrl = url,
                progress = percent
            )
            callWebFunction("upload", command)
        }.setOnClickFloatingBarClick { config ->
            webView.loadUrl(config.recordWebUrl)
            XlogManager.verbose(TAG, "setOnClickFloatingBarClick: $config ")
        }
        // State changes go to "updateRecording" only when the page defines it; otherwise they are
        // dropped without error.
        recordingDelegate.register { command ->
            DebugLog.debug("updateRecording command: $command ")
            if (hasUpdateRecording) {
                callWebFunction("updateRecording", command)
            } else {
                // 先确认网页是否提供 updateRecording 方法
                webView.hasJavascriptMethod("updateRecording") { result ->
                    hasUpdateRecording = result
                    if (hasUpdateRecording) {
                        callWebFunction("updateRecording", command)
                    }
                }
            }

        }
    }

    /**
     * This host provides no floating bar view of its own.
     */
    override val floatingBar: RecordingFloatingBarView?
        get() = null

    /**
     * Returning false leaves scroll-finish handling to the delegate.
     */
    override fun handleScrollFinish(): Boolean = false

    /**
     * 视频合成中
     */
    private fun confirmCancelProcessing(): Boolean {
        // Only a running single-task composition blocks closing; returning true tells the caller
        // to stop, and the page then closes only if the user confirms.
        if (VCManager.isProcessing && VCManager.isSingleTask) {
            ConfirmPopView.showConfirm(
                context = this, content = "视频合成正在处理中，是否取消？",
                onConfirm = {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            )
            return true
        }
        return false
    }

    private fun openFileChooser() {
        // Without a pending page request there is no one to receive the result, so the picker is
        // not launched.
        if (filePathCallback == null) {
            return
        }
        DebugLog.debug("onActivityResult = showFileChooser")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.setType("*/*")
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        ChatNavigator.getInstance().startActivityForResultSafe(this, intent, fileChooserRequestCode)

    }

    /**
     * Choice 1 opens the image picker and 2 opens the file picker; any other value answers the
     * page with null and clears the callback, so the file input is not left pending.
     */
    private fun showFileChooserDialog() {
        val dialog = WebFileChooserDialog()
        // 添加选择回调
        dialog.selectionCallback = { selectionType ->
            when (selectionType) {
                1 -> openImagePicker()
                2 -> openFileChooser()
                else -> {
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
        dialog.show(supportFragmentManager, "showFileChooserDialog")
    }

    /**
     * The picker allows one image, including GIFs; its result is read by the 188 branch of
     * onActivityResult.
     */
    private fun openImagePicker() {
        // 使用封装后的 PictureSelectorHelper 打开图片选择器，结果在 onActivityResult 中处理
        PictureSelectorHelper.instance.openGallery(
            context = this,
            maxSelectNum = 1,
            selectionMode = 1,
            isGif = true
        )
    }

    /**
     * Uses the same tag toggle as showWebBottomDialog: a second long-press while the dialog is
     * attached only removes it.
     */
    private fun showSaveImageDialog(imgUrl: String) {
        val tag = "showSaveImageDialog"
        val fragmentManager = supportFragmentManager
        val delegate = fragmentManager.findFragmentByTag(tag)
        if (delegate != null) {
            fragmentManager.beginTransaction()
                .remove(delegate)
                .commit()
            return
        }

        SaveWebImageDialog().apply {
            // Data URLs are decoded and saved locally, while other URLs are downloaded by
            // ImageSaver.
            saveCallback = {
                if (ImageSaver.instance.isDataImage(imgUrl)) {
                    // 处理Base64图片下载
                    ImageSaver.instance.saveBase64Image(imgUrl)
                } else {
                    // 处理普通URL图片下载
                    ImageSaver.instance.saveImageFromUrl(imgUrl)
                }
            }
        }.let { dialog ->
            fragmentManager.beginTransaction()
                .add(dialog, tag)
                .commit()
        }
    }

    /**
     * 自定义 WebChromeClient，继承自 WebPermissionClient
     */
    private inner class WebChromeClientImpl : WebPermissionClient(this@WebView2Activity) {

        /**
         * A null title falls back to the "网页" label.
         */
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // 如果页面有title的话，可以更新一下界面上的标题
            binding.textLeft.text = title ?: "网页"
        }

        /**
         * Page console output is sent to the app log under TAG before the default handling runs.
         */
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            XlogManager.verbose(
                TAG,
                "console：${consoleMessage?.message()}"
            )
            // 调用 WebPermissionClient 的默认实现
            return super.onConsoleMessage(consoleMessage)
        }

        /**
         * The super call runs first so that WebPermissionClient can do its own handling before the
         * view is attached.
         */
        override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
            super.onShowCustomView(view, callback)
            enterFullscreen(view, callback)
        }

        /**
         * Restores portrait orientation and window flags, then shows the web view again.
         */
        override fun onHideCustomView() {
            super.onHideCustomView()
            exitFullscreen()
        }

        /**
         * Progress above 90 counts as loaded; for example, 95 hides the bar and shows the close
         * title only when there is web history to leave.
         */
        @SuppressLint("SetTextI18n")
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            if (newProgress > 90) {
                binding.progressBar.visibility = View.GONE
                binding.textTitle.visibility = if(!webView.canGoBack()) View.GONE else View.VISIBLE
            } else {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = newProgress
            }
        }

        /**
         * Returning true takes ownership of the request, so the stored callback must later receive
         * a value or null.
         */
        override fun onShowFileChooser(
            webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            this@WebView2Activity.filePathCallback = filePathCallback
            // 显示文件选择对话框
            showFileChooserDialog()
            return true
        }
    }

    companion object {
        const val TAG: String = "WebView"
    }
}
