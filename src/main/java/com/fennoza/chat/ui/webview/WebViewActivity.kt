/*
 * Hosts a DWebView page and wires it to a WebViewBridge object exposed to JavaScript, to a
 * presenter for sharing and chat actions, and to dialogs for saving images, sharing and picking
 * files. initView builds the view and bridge, and initEvent then installs the page and chrome
 * clients, so initView must run first. A pending file-chooser callback is shared by
 * onShowFileChooser, the chooser dialog and onActivityResult, which answers it and clears it.
 * Full-screen video moves a custom view onto the window decor and back, switching orientation as
 * it goes.
 */
package com.fennoza.chat.ui.webview

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.base.BaseMvpActivity
import app.chat.WebPresenter
import app.chat.navigation.ChatNavigator
import app.chat.ui.SaveWebImageDialog
import app.chat.ui.ShareDialogFragment
import app.chat.ui.WebFileChooserDialog
import app.device.PictureSelectorHelper
import app.device.ScanCodeUtils
import app.room.callback.StaffActionSink
import app.room.callback.WebPageView
import app.room.callback.WebViewBridge
import app.util2.KeyboardUtils2
import app.util2.DebugLog
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.ImageSaver
import app.web.SafeWebViewClient
import app.web.WebPermissionClient
import app.web.setupWebView
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.umeng.socialize.UMShareAPI
import com.fennoza.chat.R
import chat.databinding.WebViewActivityBinding
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

/**
 * WebViewActivity - 网页容器。
 *
 * 本类作为 [WebViewBridge] 的回调目标。
 */
class WebViewActivity : BaseMvpActivity<WebPresenter, WebViewActivityBinding>(), WebPageView,
    StaffActionSink {
    /**
     * Created in initView with the application context, then added at index 0 of the binding
     * container so it sits beneath later children.
     */
    private lateinit var webView: DWebView
    /**
     * Stays null until initCloseButton runs; shown beside the title only when the page has back
     * history.
     */
    private var closeButton: View? = null
    /**
     * Pending answer for a page file input; set by onShowFileChooser and set back to null after a
     * result is delivered.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * onHandlerReady also launches with request code 1, so its result arrives in this same branch
     * of onActivityResult.
     */
    private val fileChooserRequestCode: Int = 1

    /**
     * Full-screen view currently attached to the window decor; null when none is shown, which
     * exitFullScreen checks.
     */
    private var customView: View? = null
    private var customViewCallback: IX5WebChromeClient.CustomViewCallback? = null

    /**
     * Completed with a returned url in onActivityResult, so onHandlerReady must have set it before
     * such a result arrives.
     */
    private lateinit var jsHandler: CompletionHandler<String>

    override fun setLayout(): Int {
        return R.layout.h_activity_web_view
    }

    /**
     * Widens the title padding by 88dp on both sides, then inflates the close view into the
     * title's RelativeLayout parent, hidden until progress shows back history; clicking it
     * finishes with RESULT_OK.
     */
    fun initCloseButton() {
        val padding = DimensionUtils.dpToPx(88f)
        llTitle.setPadding(padding, llTitle.paddingTop, padding, llTitle.paddingBottom)
        val parent = llTitle.parent as RelativeLayout
        val inflate = layoutInflater.inflate(R.layout.h_web_view_left_close, parent, false)
        closeButton = inflate
        inflate.visibility = View.GONE
        parent.addView(inflate)
        val layoutParams = inflate.layoutParams as RelativeLayout.LayoutParams
        // Aligns the close view's bottom with the title bar; the parent must be a RelativeLayout
        // or the cast above throws.
        layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.base_ll_title)
        inflate.setOnClickListener { view: View? ->
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initView(view: View) {
        initCloseButton()
        // Pages opened with the external-forward extra get no more-menu icon.
        if (!intent.getBooleanExtra("key_transpond_from_external", false)) {
            showTopRightIcon(R.drawable.v_iv_dot_more)
                .setOnClickListener { view: View? -> this.showWebBottomDialog() }
        }
        this.webView = DWebView(applicationContext)
        // The activity is passed in two argument positions, and the bridge is then registered on
        // the page with a null namespace.
        val bridge = WebViewBridge(this, rxPermissions, this)
            .bindPresenter(mPresenter)
        webView.addJavascriptObject(bridge, null)

        webView.setupWebView()

        // Data-URI downloads are saved locally; any other url is handed to the system through an
        // ACTION_VIEW intent.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            if (ImageSaver.instance.isDataImage(url)) {
                ImageSaver.instance.saveBase64Image(url)
            } else {
                val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                ChatNavigator.instance.startActivityNoResult(this, intent)
            }
        }
        // Only image hits with a non-blank url open the save dialog; returning false leaves the
        // long press unconsumed.
        webView.setOnLongClickListener(View.OnLongClickListener { v: View? ->
            val result = webView.getHitTestResult()
            if (result != null && (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                val url = result.getExtra()
                if (!EmptyUtils.isBlank(url)) {
                    showSaveImageDialog(url)
                }
            }
            false
        })
        binding.container.addView(webView, 0)
    }

    override fun createPresenter(): WebPresenter {
        return WebPresenter()
    }

    /**
     * Dereferences the lateinit webView, so it needs initView to have run.
     */
    override fun initEvent() {
        webView.setWebViewClient(SafeWebViewClient())
        webView.setWebChromeClient(object : WebPermissionClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Above 90 the bar is hidden and the close button follows history, e.g. at 95
                // after one navigation it becomes visible; at 90 or below the bar shows the raw
                // value.
                if (newProgress > 90) {
                    binding.progressBar.setVisibility(View.GONE)
                    if (closeButton != null) {
                        closeButton!!.setVisibility(if (webView.canGoBack()) View.VISIBLE else View.GONE)
                    }
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE)
                    binding.progressBar.setProgress(newProgress)
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (!EmptyUtils.isBlank(title)) {
                    setToolbarTitle(title)
                }
            }

            override fun onShowCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
                super.onShowCustomView(view, callback)
                showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                super.onHideCustomView()
                exitFullScreen()
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams?
            ): Boolean {
                // Keeps the page's callback for the later result; returning true means the page
                // waits for an answer through onReceiveValue.
                this@WebViewActivity.filePathCallback = filePathCallback
                showChooserDialog()
                return true
            }
        })
    }

    override fun showLoading2(isShow: Boolean, text: String) {
    }

    /**
     * Before initView has created the webView, this reports true.
     */
    override fun canGoBack(): Boolean {
        if (this::webView.isInitialized) {
            return webView.canGoBack()
        }
        return true
    }

    override fun handleScrollFinish(): Boolean {
        return false
    }

    /**
     * Forwards presenter data to the page's circleEvent handler as a one-element argument array.
     */
    override fun showData(data: String) {
        webView.callHandler("circleEvent", arrayOf(data))
    }

    /**
     * setFlags masks only FLAG_FULLSCREEN: visible passes 0 to clear it, otherwise the flag is
     * set.
     */
    fun setFullScreenFlag(visible: Boolean) {
        val f = if (visible) 0 else WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.setFlags(f, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Portrait is requested even when no custom view is shown; the rest restores the window,
     * detaches the view, notifies the page and shows the webView.
     */
    fun exitFullScreen() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (customView == null) {
            return
        }
        setFullScreenFlag(true)
        val decor = window.decorView as FrameLayout
        decor.removeView(customView)
        customView = null
        if (customViewCallback != null) customViewCallback!!.onCustomViewHidden()
        webView.visibility = View.VISIBLE
    }

    /**
     * Landscape is requested first; a second view, or one that already has a parent, is refused by
     * telling the page it was hidden. Otherwise the view fills the decor with MATCH_PARENT (-1)
     * and the window goes full screen.
     */
    fun showCustomView(view: View, callback: IX5WebChromeClient.CustomViewCallback) {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (customView != null || view.parent != null) {
            callback.onCustomViewHidden()
            return
        }
        val decor = window.decorView as FrameLayout
        decor.addView(view, FrameLayout.LayoutParams(-1, -1))
        customView = view
        setFullScreenFlag(false)
        customViewCallback = callback
    }

    /**
     * The webView is stopped and destroyed before super.onDestroy, with any failure only printed;
     * then the container is emptied and the share API released.
     */
    override fun onDestroy() {
        try {
            webView.stopLoading()

            webView.destroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        super.onDestroy()
        binding.container.removeAllViews()

        UMShareAPI.get(this).release()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
    }

    /**
     * Back walks page history first and finishes with RESULT_OK only when there is none.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Every result goes to the share API first, then is routed by request code to the pending file
     * callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        DebugLog.debug("onActivityResult = requestCode = " + requestCode + " ，resultCode=" + resultCode + "，url = " + (if (data != null) data.getStringExtra("key_url") else null))
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Several picks arrive as clip data and a single pick as the data string; e.g.
                // three selected files become a three-element Uri array.
                val clipData = data.getClipData()
                if (clipData != null) {
                    if (filePathCallback != null) {
                        val count = clipData.getItemCount()
                        val uris = Array<Uri>(count) { i -> clipData.getItemAt(i).getUri() }
                        filePathCallback!!.onReceiveValue(uris)
                    }
                } else if (!EmptyUtils.isBlank(data.getDataString())) {
                    if (filePathCallback != null) {
                        val uri = Uri.parse(data.getDataString())
                        filePathCallback!!.onReceiveValue(arrayOf<Uri>(uri))
                    }
                } else { // 当uri为null 时添加该避空检测代码
                    if (filePathCallback != null) {
                        filePathCallback!!.onReceiveValue(null)
                    }
                }


                // Because onHandlerReady also launches with request code 1, a returned key_url
                // containing action=cw completes the JavaScript handler here.
                val url = data.getStringExtra("key_url")

                if (url != null && url.contains("action=cw")) {
                    jsHandler.complete(url)
                    DebugLog.debug("onActivityResult = url= " + url)
                }
            } else {
                // Cancelled or empty results still answer the page with null, so it is not left
                // waiting.
                if (filePathCallback != null) {
                    filePathCallback!!.onReceiveValue(null)
                }
            }
            filePathCallback = null
        } else if (requestCode == 188) {
            // 相册选图结果
            if (resultCode == Activity.RESULT_OK && data != null) {
                val medias = com.luck.picture.lib.PictureSelector.obtainMultipleResult(data)
                // Only the first selected media path is passed on, even when several come back.
                if (medias != null && medias.size > 0) {
                    filePathCallback?.onReceiveValue(arrayOf<Uri>(Uri.parse(medias.first().path)))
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
     * Does nothing without a pending callback; otherwise it asks for any openable content type.
     */
    fun openFileChooser() {
        if (filePathCallback == null) {
            return
        }
        DebugLog.debug("onActivityResult = showFileChooser")
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.setType("*/*")
        i.addCategory(Intent.CATEGORY_OPENABLE)
        ChatNavigator.instance
            .startActivityForResultSafe(this, i, fileChooserRequestCode)
    }

    fun showChooserDialog() {
        val fileChooserDialog: WebFileChooserDialog = WebFileChooserDialog()
        // Index 1 opens the gallery and 2 the system file picker; any other choice answers the
        // page with null and clears the callback.
        fileChooserDialog.selectionCallback = { index: Int ->
            when (index) {
                1 -> openPictureSelector()
                2 -> openFileChooser()
                else -> {
                    if (filePathCallback != null) filePathCallback!!.onReceiveValue(null)
                    filePathCallback = null
                }
            }
        }
        fileChooserDialog.show(supportFragmentManager, "showFileChooserDialog")
    }

    /**
     * Limited to one item, with the camera offered.
     */
    fun openPictureSelector() {
        PictureSelectorHelper
            .openGallery(this, maxSelectNum = 1, isCamera = true)
    }

    /**
     * Works as a toggle on the tag: if a dialog is already attached, it is removed and nothing new
     * is shown.
     */
    fun showSaveImageDialog(url: String) {
        val fragment = supportFragmentManager.findFragmentByTag("showSaveImageDialog")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        } else {
            val saveImageDialog = SaveWebImageDialog()
            saveImageDialog.saveCallback = SaveImageAction(url)
            supportFragmentManager.beginTransaction().add(saveImageDialog, "showSaveImageDialog")
                .commit()
        }
    }

    /**
     * Same toggle as the image dialog. Each selected label is matched against string resources,
     * and every action needs a non-blank current url, else an error toast appears.
     */
    fun showWebBottomDialog() {
        val fragment = supportFragmentManager.findFragmentByTag("showWebBottomDialog")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        } else {
            val shareDialog = ShareDialogFragment()
            shareDialog.onTextSelected = { text: CharSequence ->
                val url = webView.getUrl()
                if (url != null && !EmptyUtils.isBlank(url)) {
                    if (text == getString(R.string.h_text_web_wx)) {
                        mPresenter.shareToWeChat(url, tvTitle.getText().toString())
                    } else if (text == getString(R.string.h_text_web_qq)) {
                        mPresenter.shareToQQ(url, tvTitle.getText().toString())
                    } else if (text == getString(R.string.h_text_web_wb)) {
                        mPresenter.shareToWeibo(url, tvTitle.getText().toString())
                    } else if (text == getString(R.string.h_text_web_dd)) {
                        mPresenter.shareToDingTalk(url, tvTitle.getText().toString())
                    } else if (text == getString(R.string.h_text_web_more)) {
                        mPresenter.shareBySystem(url, tvTitle.getText().toString())
                    } else if (text == getString(R.string.h_text_web_transfer)) {
                        mPresenter.selectContactsForward(url, tvTitle.getText().toString())
                    } else if (text == getString(R.string.h_text_web_collect)) {
                        mPresenter.favoriteUrl(url, tvTitle.getText().toString())
                    } else if (text == getString(R.string.h_text_web_open)) {
                        mPresenter.openUrlInBrowser(url)
                    } else if (text == getString(R.string.h_text_web_copy)) {
                        KeyboardUtils2.copyToClipboard(url)
                    } else if (text == getString(R.string.h_text_web_refresh)) {
                        webView.reload()
                    }
                } else {
                    ErrorToast.showErrorToast("页面链接为空")
                }
            }
            supportFragmentManager.beginTransaction().add(shareDialog, "showWebBottomDialog")
                .commit()
        }
    }

    /**
     * The scan-result helper may finish the activity on success, yet the url is still loaded; the
     * title is set only when it is non-blank.
     */
    override fun showPage(url: String?, title: String?) {
        ScanCodeUtils.showResult(this, url) { success: Boolean ->
            if (success) {
                finish()
            }
        }
        webView.loadUrl(url)
        if (!EmptyUtils.isBlank(title)) {
            setToolbarTitle(title)
        }
    }

    /**
     * Passes the bridge parameters to the presenter, which loads an image and shares it.
     */
    override fun onParamsReady(params: String) {
        DebugLog.debug("shareOrderToMiniProgram  方法被调用JAVA----$params")
        mPresenter.loadImageAndShare(params)
    }

    /**
     * Stores the handler before launching the screen by class name, so the result branch can
     * complete it.
     */
    override fun onHandlerReady(handler: CompletionHandler<String>) {
        jsHandler = handler
        ChatNavigator.instance
            .startActivityForResultSafeName(this, "com.fennoza.mine.CustomizedCodeActivity", 1)
    }

    /**
     * Empty ids are ignored; toLong throws on a non-numeric id.
     */
    override fun onStaffSelected(staffId: String) {
        if (staffId.isEmpty()) return
        mPresenter.startPrivateChat(staffId.toLong())
    }
}
