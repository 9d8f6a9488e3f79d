/*
 * Offers testers a floating, draggable shortcut that opens a popup showing the latest development
 * build. When the popup is created, it asks a remote update-check endpoint, authenticated with
 * keys from ActivityStack's config, for the newest build's description and download URL. The HTTP
 * callback writes these into downloadUrl and the content view on the UI thread. The download
 * button opens the URL in a browser, fetching it first if no earlier request has filled it in. A
 * password button copies a fixed text to the clipboard.
 */
package com.fennoza.library.upgrade.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.upgrade.ActivityStack
import callback.HttpCallback
import com.lxj.xpopup.core.CenterPopupView
import com.fennoza.library.upgrade.R
import com.fennoza.library.views.DragView
import com.fennoza.library.views.roundview.RoundTextView
import com.lxj.xpopup.XPopup
import http.HttpClient
import json.JsonObject
import go.ActivityUtils
import go.ToastUtil

class DevUpgradePopView(context: Context) : CenterPopupView(context) {

    companion object {
        /**
         * Adds a DragView to the activity's decor view with wrap-content size (-2 is
         * WRAP_CONTENT). Tapping it shows a new DevUpgradePopView. Any exception is swallowed, so
         * the entry point is simply missing if adding it fails.
         */
        @JvmStatic
        fun showDragView(activity: Activity,customView:View?=null, title:String?="点击获取\n最新dev版本"){
            try {

                val dragView = DragView(activity)
                // Without a custom view, it builds a white label on a rounded, semi-transparent
                // background. A null title falls back to the default text.
                if (customView == null){
                    val view = RoundTextView(activity)
                    view.text = title ?: "点击获取\n最新dev版本"
                    view.setTextColor(Color.WHITE)
                    view.gravity = Gravity.CENTER
                    view.setPadding(12, 12, 12, 12)
                    val delegate = view.delegate
                    delegate.setBackgroundColor(activity.getColor(R.color.black_transparent))
                    delegate.setCornerRadius(8)
                    dragView.setCustomView(view)
                } else{
                    dragView.setCustomView(customView)
                }
                dragView.setJumpListener {
                    XPopup.Builder(activity).asCustom(DevUpgradePopView(activity)).show()
                }

                (activity.window.decorView as FrameLayout).addView(
                    dragView,FrameLayout.LayoutParams(-2,-2)
                )
            }catch (e:Throwable){
                // 添加入口失败时忽略
            }
        }
    }


    /**
     * Resolved lazily on first use, which happens in onCreate or later, after the layout has been
     * inflated.
     */
    private val tvContext by lazy {
        findViewById<TextView>(R.id.tv_content)
    }

    private val tvPassword by lazy {
        findViewById<TextView>(R.id.tv_password)
    }

    private val tvDownload by lazy {
        findViewById<TextView>(R.id.tv_download)
    }

    /**
     * Stays empty until a fetch succeeds. The download button checks whether it is empty to decide
     * whether it must fetch before opening the URL.
     */
    private var downloadUrl = ""

    override fun getImplLayoutId(): Int {
        return R.layout.upgrade_layout_dev_version
    }

    override fun onCreate() {
        super.onCreate()
        fetchLatestVersion()
        // Copies a fixed plain-text value to the clipboard and confirms with a toast.
        tvPassword.setOnClickListener {
            val clipboardManager =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("text", "DOWNLOAD_PASSWORD")
            clipboardManager.setPrimaryClip(clip)
            ToastUtil.show("已复制")
        }
        tvDownload.setOnClickListener {
            // If the first fetch has not finished yet, it starts a second request and opens the
            // URL from that request's callback.
            if (downloadUrl.isNotEmpty()) {
                openUrl()
            } else {
                fetchLatestVersion(b = {
                    openUrl()
                })
            }
        }
    }

    private fun openUrl() {
        val uri: Uri = Uri.parse(downloadUrl)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        activity.startActivity(intent)
    }

    /**
     * The optional callback b receives the download URL. It runs only on the success path where
     * "data" exists and an activity is found for the context.
     */
    private fun fetchLatestVersion(b: ((String) -> Unit)? = null) {
        HttpClient.getInstance().newRequest("https://www.pgyer.com/apiv2/app/check")
            .addParam("_api_key", ActivityStack.getConfig().getApiKey())
            .addParam("appKey", ActivityStack.getConfig().getAppKey())
            .execute(object : HttpCallback() {
                override fun onFailure(code: Int, message: String?) {
                    ToastUtil.show("$code  $message")
                }

                override fun onSuccess(response: String?) {
                    // An empty or null response is ignored without any message, so b never runs.
                    if (TextUtils.isEmpty(response)) {
                        return
                    }
                    val result = response
                    val jsonResult = JsonObject.NULL
                    val json = JsonObject(result!!)
                    // A response without "data" is shown to the user as a raw toast.
                    if (json.has("data")) {
                        val temp = json.getJSONObject("data")
                        val desc = temp.getString("buildUpdateDescription")
                        // The view and field updates need the UI thread. If no activity is found,
                        // nothing is updated and b is not called.
                        val activity = ActivityUtils.findActivity(context)
                        activity?.runOnUiThread {
                            downloadUrl = temp.getString("appURl")
                            tvContext.text = desc
                            b?.invoke(downloadUrl)
                        }
                    } else {
                        ToastUtil.show(result)
                    }
                }
            })
    }
}
