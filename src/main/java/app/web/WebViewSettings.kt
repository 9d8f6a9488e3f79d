/*
 * Applies one shared configuration to a DWebView through an extension function. In debuggable
 * builds it enables remote content debugging. It then clears the memory cache and sets scripting,
 * zoom, storage, geolocation, mixed-content and user-agent options before logging the resulting
 * agent.
 */
package app.web

import android.content.pm.ApplicationInfo
import app.util2.DebugLog
import com.tencent.smtt.sdk.WebView
import wendu.dsbridge.DWebView

const val CONFIG_VERSION = 1

/**
 * DWebView 统一配置函数
 */
fun DWebView.setupWebView() {
    // 调试模式
    if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
        DebugLog.debug("webview debug.........")
        WebView.setWebContentsDebuggingEnabled(true)
    }
    // Passing false keeps cached files on disk and clears only the in-memory cache.
    clearCache(false)

    // 基础设置
    settings.apply {
        javaScriptEnabled = true
        useWideViewPort = true
        loadWithOverviewMode = true
        setSupportZoom(true)
        builtInZoomControls = true
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        displayZoomControls = false
        allowContentAccess = true
        allowFileAccess = true
        javaScriptCanOpenWindowsAutomatically = true
        loadsImagesAutomatically = true
        domStorageEnabled = true
        mediaPlaybackRequiresUserGesture = false
        databaseEnabled = true
        defaultTextEncodingName = "utf-8"
        // Appends to the web view's existing agent string; the SSL report in
        // WebResourceInterceptor reads this value into its notes.
        userAgentString = "$userAgentString/cloudchat/1.50.0"
        databasePath = context.cacheDir.absolutePath // 数据库缓存路径
        setGeolocationEnabled(true) // 启用地理位置
        setGeolocationDatabasePath(context.cacheDir.absolutePath) // 设置定位的数据库路径
        mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE // 兼容模式：HTTPS 页面可加载 HTTP 图片、媒体等被动资源
    }
    DebugLog.debug("userAgentString = ${settings.userAgentString} versionName = 1.50.0")
}
