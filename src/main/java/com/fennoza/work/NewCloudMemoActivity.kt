/*
 * Hosts a web page for writing a cloud note and passes note content between page and presenter
 * over a JavaScript bridge. initView sets up webView and registers the activity as a bridge
 * object, so it must run before initEvent or loadNote. The page calls post_note_string to hand
 * content to the presenter; the activity calls the page's get_note_string handler when the finish
 * button is tapped. Sharing goes through the presenter, with a confirm dialog. When the page opens
 * a file picker, its callback is stored until onActivityResult answers it.
 */
package com.fennoza.work

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import app.base.BaseMvpActivity
import app.chat.navigation.ChatNavigator
import app.chat.span.WarnDialog
import app.databinding.ActivityNewCloudMemoBinding
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.chat5.LoginManager
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import contract.MemoEditView
import presenter.MemoEditActivity
import com.jakewharton.rxbinding3.view.clicks
import wendu.dsbridge.DWebView
import wendu.dsbridge.OnReturnValue
import java.util.concurrent.TimeUnit

class NewCloudMemoActivity : BaseMvpActivity<MemoEditActivity, ActivityNewCloudMemoBinding>(), MemoEditView {
    lateinit var webView: DWebView

    override fun setLayout(): Int {
        return R.layout.w_activity_new_cloud_memo
    }

    override fun createPresenter(): MemoEditActivity {
        return MemoEditActivity()
    }

    /**
     * The page handler gets one empty-string argument; its return value is only logged.
     */
    override fun loadNoteString() {
        val successCallback = OnReturnValue<String> { returnValue ->
            DebugLog.debug("NewCloudMemoActivity get_note_string() call succeed,return value is " + returnValue)
        }
        webView.callHandler("get_note_string", arrayOf(""), successCallback)
    }

    /**
     * Confirming toggles sharing through the presenter; the dialog's input content is ignored.
     */
    override fun showDeleteNoteDialog() {
        val dialog = WarnDialog(getActivity(),
                getString(R.string.w_close_share),
                getString(R.string.w_close_share_warm),
                getString(R.string.w_close_share_comfirm))
        dialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
            override fun onInput(content: String?) {
                mPresenter.toggleShare()
            }
        })
        dialog.show(supportFragmentManager, "showDeleteGroupTipDialog")
    }

    override fun setShareIcon(openShare: Boolean) {
        val resId = if (openShare) R.drawable.ic_share_open else R.drawable.ic_share_close
        binding.ivShare.setImageResource(resId)
    }

    /**
     * An id of 0 loads the page without a note id in the fragment. Both URLs carry the current
     * login token as a query after the fragment.
     */
    override fun loadNote(id: Long) {
        if (id != 0L) {
            val url = "https://mobile.example/cloudNote.html#/" + id + "?token=" + LoginManager.loginInfo.token
            webView.loadUrl(url)
        } else {
            val url =
                    "https://mobile.example/cloudNote.html#/?token=" + LoginManager.loginInfo.token
            webView.loadUrl(url)
        }
        webView.canGoBack()
    }

    override fun initEvent() {
        // throttleFirst keeps only the first tap in each two-second window. The subscription goes
        // into disposable so it is released with the activity.
        disposable.add(binding.tvFinish.clicks()
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe {
                    val successCallback = OnReturnValue<String> { returnValue ->
                        DebugLog.debug("NewCloudMemoActivity get_note_string() call succeed,return value is " + returnValue)
                    }
                    webView.callHandler("get_note_string", arrayOf(""), successCallback)
                })
        webView.setWebChromeClient(object : WebChromeClient() {
            // Returning true claims the request, so the stored callback must later receive exactly
            // one value, which onActivityResult provides.
            override fun onShowFileChooser(p0: WebView?, filePathCallback: com.tencent.smtt.sdk.ValueCallback<Array<Uri>>?, p2: WebChromeClient.FileChooserParams?): Boolean {
                this@NewCloudMemoActivity.filePathCallback = filePathCallback
                openFileChooser()
                return true
            }
        })
        binding.ivShare.setOnClickListener {
            mPresenter.onShareAction()
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Any openable content type may be picked; the result comes back under fileChooserRequestCode.
     */
    fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            setType("*/*")
            addCategory(Intent.CATEGORY_OPENABLE)
        }
        ChatNavigator.getInstance().startActivityForResultSafe(this, intent, fileChooserRequestCode)
    }

    override fun initView(view: View) {
        hideToolBar()
        webView = binding.webView
        // Remote inspection of the page is on only when the app is built debuggable.
        DWebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        // Registered without a namespace, so the page calls post_note_string by its bare name.
        webView.addJavascriptObject(this, null)
    }

    @JavascriptInterface
    fun post_note_string(any: Any?) {
        DebugLog.debug(
            "NewCloudMemoActivity  post_note_string() any = " + any
        )
        mPresenter.applyMemo(any)
    }

    /**
     * The try makes super.onDestroy run even if destroying the web view throws.
     */
    override fun onDestroy() {
        try {
            webView.destroy()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Holds the page's file-picker callback from onShowFileChooser until the picker result
     * arrives.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    private val fileChooserRequestCode = 0x00000001

    /**
     * A multi-pick result arrives as clipData and becomes one Uri per item. A single pick uses
     * dataString. A blank result or a cancel sends null so the page stops waiting. The callback is
     * then cleared so each request is answered once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fileChooserRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                val clipData = data.clipData
                if (clipData != null) {
                    filePathCallback?.onReceiveValue(Array(clipData.itemCount) {
                        return@Array clipData.getItemAt(it).uri
                    })
                } else {
                    if (!EmptyUtils.isBlank(data.dataString)) {
                        filePathCallback?.onReceiveValue(arrayOf(Uri.parse(data.dataString)))
                    } else
                        filePathCallback?.onReceiveValue(null)
                }
            }else{
                filePathCallback?.onReceiveValue(null)
            }
            filePathCallback=null
        }
    }
}
