/*
 * Lets the user see the current browser kernel, pick a kernel build to download, and open system
 * settings for the WebView package. initView builds the list first, then starts loading the kernel
 * list, then reads the current version from a short-lived WebView's user agent. The list is
 * fetched from a JSON URL on an IO thread, and the result comes back on the main thread into the
 * adapter. Tapping an entry opens its URL in an external browser. The request's dispose action is
 * kept as a closure and run in onDestroy.
 */
package com.fennoza.mine

import app.mine.adapter.PlatformAdapter
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseMvpActivity
import mine.databinding.ActivityWebviewKernelBinding
import app.core.ServiceLocator
import app.chat.ui2.SettingsBaseActivity
import app.util2.DebugLog
import app.util2.ErrorToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import wendu.dsbridge.DWebView

class WebViewKernelActivity : BaseMvpActivity<SettingsBaseActivity, ActivityWebviewKernelBinding>(), View.OnClickListener {

    companion object {
        const val TAG = "WebViewKernelActivity"
        /** WebView内核列表 JSON */
        private const val WEBVIEW_JSON_URL = "https://cdn.example/android/im/chrome/web-view-package-info.json"
    }

    /**
     * Set in setupRecyclerView. The subscription callback and the RecyclerView share this one
     * instance, so it must exist before any list result arrives.
     */
    private lateinit var adapter: PlatformAdapter

    /**
     * Dispose action of the kernel-list request. It is null before loadPackageInfo runs and again
     * after onDestroy.
     */
    private var disposePackageInfo: (() -> Unit)? = null

    override fun createPresenter(): SettingsBaseActivity {
        return SettingsBaseActivity()
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_webview_kernel
    }

    override fun initView(view: View) {
        setToolbarTitle("选择/更换浏览器内核")

        setupRecyclerView()

        loadPackageInfo()

        // 获取当前内核版本
        loadWebViewVersion()
    }

    override fun initEvent() {
        binding.clickListener = this@WebViewKernelActivity
    }

    override fun onDestroy() {
        // Cancelling the request here stops the main-thread callback from writing into the adapter
        // of a destroyed activity.
        disposePackageInfo?.invoke()
        disposePackageInfo = null
        super.onDestroy()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_uninstall_kernel -> {
                openUninstallSettings()
            }
        }
    }

    private fun loadWebViewVersion() {
        try {
            val webView = DWebView(this)
            // The WebView is created only to read its default user agent, and finally destroys it
            // even if reading the settings throws.
            val userAgent = try { webView.settings.userAgentString } finally { webView.destroy() }
            val version = parseVersion(userAgent)
            binding.currentKernelText.text = "当前内核版本: $version"
            DebugLog.debug("$TAG Current WebView User-Agent: $userAgent")
        } catch (e: Exception) {
            binding.currentKernelText.text = "当前内核版本: 获取失败"
            DebugLog.error("$TAG Failed to get WebView version: ${e.message}")
        }
    }

    /**
     * Checks the Chrome token before Version. A user agent holding both Version/x and Chrome/y
     * yields "Chrome y". With neither token, the whole user agent string is shown.
     */
    private fun parseVersion(userAgent: String): String {
        val chromeVersionMatch = Regex("Chrome/([\\d.]+)").find(userAgent)
        if (chromeVersionMatch != null) {
            return "Chrome ${chromeVersionMatch.groupValues[1]}"
        }
        val webViewVersionMatch = Regex("Version/([\\d.]+)").find(userAgent)
        if (webViewVersionMatch != null) {
            return "WebView ${webViewVersionMatch.groupValues[1]}"
        }
        return userAgent
    }

    private fun openUninstallSettings() {
        // Opens the system app-details screen for the WebView package named below. NEW_TASK is set
        // on the intent.
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        intent.data = Uri.parse("package:com.google.android.webview")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun loadPackageInfo() {
        // The request runs on an IO thread and is observed on the main thread, because the
        // callback updates the adapter.
        val packageInfoSubscription = ServiceLocator.getProfileService().getResourceListByUrl(WEBVIEW_JSON_URL)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t, throwable ->
                if (t != null && throwable == null) {
                    adapter.setPlatforms(t)
                } else {
                    ErrorToast.extractErrorMessage(throwable)
                }
            }
        disposePackageInfo = { packageInfoSubscription.dispose() }
    }

    private fun openBrowser(downloadUrl: String?) {
        // Null, empty or whitespace-only URLs stop here with a toast, before any Uri is parsed.
        if (downloadUrl.isNullOrBlank()) {
            Toast.makeText(this, "下载地址无效", Toast.LENGTH_SHORT).show()
            return
        }
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl))
            startActivity(intent)
        } catch (e: Exception) {
            DebugLog.error("$TAG 打开浏览器失败: ${e.message}")
            Toast.makeText(this, "未找到可用的浏览器，请安装后再试", Toast.LENGTH_SHORT).show()
        }
    }

    private fun setupRecyclerView() {
        // Each tapped entry's url goes to openBrowser, which does the validation.
        adapter = PlatformAdapter { info ->
            openBrowser(info.url)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@WebViewKernelActivity)
            // Qualified with the activity, because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@WebViewKernelActivity.adapter
        }
    }
}
