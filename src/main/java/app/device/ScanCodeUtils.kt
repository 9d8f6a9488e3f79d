/*
 * Turns a scanned code string into an in-app action. showResult checks whether the text is a web
 * link to the shop host that carries a path= segment and, if so, opens a mini program; anything
 * else goes back to the caller's block. handleScanResult reads query parameters from the raw scan
 * value and takes the first matching branch: a PC login screen, an OA login screen, a college
 * login screen, an RxBus event, or a web view loaded with the raw value.
 */
package app.device

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.URLUtil
import app.chat.navigation.ChatNavigator
import app.util2.DebugLog
import app.util2.MiniProgramLauncher
import app.util2.RxBus
import com.huawei.hms.ml.scan.HmsScan
import mvp.MvpView

object ScanCodeUtils {
    const val WXA_HOST = "wxa.shop.example"
    const val MINI_APP_ID = "YOUR_MINI_PROGRAM_ID"
    const val LOG_TAG = "ScanCodeUtils"
    /**
     * On a match this opens the mini program and returns early; in every other case block is
     * called with false, and the caller decides what to show.
     */
    @SuppressLint("LogNotTimber")
    fun showResult(activity: Activity, result: String?, block: ((is2Mini: Boolean) -> Unit)? = null) {
        DebugLog.debug("ScanCodeUtils = showResult $result ")
        if ((URLUtil.isHttpUrl(result)||URLUtil.isHttpsUrl(result))) { // 处理http链接
            // Both the exact host check and the raw-string "path=" check must pass; otherwise
            // control skips to the block call.
            Uri.parse(result)?.takeIf { it.host == WXA_HOST && result!!.contains("path=") }?.run {
                // 判断是否是扫码打开小程序
                val originContent =result!!.split("path=")
                val path=if (originContent.size==2) originContent.last() else ""
                Log.d(LOG_TAG, " host: ${host}  $path  $originContent")
                // An empty path, including one from a link that ends in "path=", falls through to
                // block(false) instead of launching.
                if (path.isNotEmpty()){
                MiniProgramLauncher.openMiniProgram(activity, path, MINI_APP_ID)
                return
                }
            }
        }
        block?.invoke(false)
    }

    /**
     * 扫码结果处理逻辑
     *
     * @param obj 扫码返回结果
     */
    fun handleScanResult(launcher: MvpView?,obj:HmsScan) {
        // Missing parameters become empty strings, so the branch tests below can use isNotEmpty;
        // only the ybs_live branch reads the nullable values again.
        val uri = Uri.parse(obj.originalValue)
        val action = uri.getQueryParameter("action") ?: ""
        val serverAddress = uri.getQueryParameter("server_address") ?: ""
        val clientAddress = uri.getQueryParameter("client_address") ?: ""
        val currentTime = uri.getQueryParameter("current_time") ?: ""

        val expireTime = uri.getQueryParameter("expire_time") ?: ""
        val qrCode = uri.getQueryParameter("qrcode") ?: ""
        val url = uri.getQueryParameter("url") ?: ""

        DebugLog.log("dev---------uri = $uri")

        // Branches are checked in order and the first match wins. A login code that lacks
        // client_address fails every later action test and ends up opening WebView2Activity with
        // the whole scanned string.
        if (action == "login" && serverAddress.isNotEmpty() && clientAddress.isNotEmpty()) {
            DebugLog.debug("onActivityResult : action = $action , serverAddress = $serverAddress, clientAddress = $clientAddress")

            Intent().apply {
                putExtra("key_server_address", serverAddress)
                putExtra("key_client_address", clientAddress)
                putExtra("key_current_time", currentTime)
            }.let {
                ChatNavigator.instance.startActivityByNameThrottled(
                    launcher,
                    "com.fennoza.message.PCLoginConfirmActivity",
                    it
                )

            }
        } else if (action == "oaLogin"  && qrCode.isNotEmpty()) {
            Intent().apply {
                putExtra("key_qrcode", qrCode)
                putExtra("key_expire_time", expireTime)
            }.let {
                ChatNavigator.instance.startActivityByNameThrottled(
                    launcher,
                    "com.fennoza.mine.OALoginActivity",
                    it
                )
            }
        } else if (action == "ybs_agency") {
            DebugLog.debug("onActivityResult :action = ybs_agency ；url = $url")
            Intent().apply {
                putExtra("key_url", url)
            }.let {
                ChatNavigator.instance.startActivityByNameThrottled(
                    launcher,
                    "com.fennoza.mine.CollegeLoginActivity",
                    it
                )
            }
        } else if (action == "ybs_live") {
                // Posts the raw, possibly null, expire_time and qrcode values to any listener
                // instead of opening a screen.
                RxBus.post(QrCodeInfo(uri.getQueryParameter("expire_time"),uri.getQueryParameter("qrcode")))
        } else if (obj.originalValue.contains("action=cw")) {
            // Tests a substring of the whole scanned text rather than the parsed action, so
            // "action=cwx" also matches.
            Intent().apply {
                putExtra("key_url", obj.originalValue)
            }.let {
                ChatNavigator.instance.startActivityByNameThrottled(
                    launcher,
                    "com.fennoza.chat.ui.webview.WebView2Activity",
                    it
                )
            }
        } else {
            Intent().apply {
                putExtra("key_url", obj.originalValue)
            }.let {
                ChatNavigator.instance.startActivityByNameThrottled(
                    launcher,
                    "com.fennoza.chat.ui.webview.WebView2Activity",
                    it
                )
            }
        }
    }
}
