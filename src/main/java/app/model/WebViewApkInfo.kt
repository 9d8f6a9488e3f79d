/*
 * Describes a WebView APK: version string, minimum SDK level and a url.
 */
package app.model

/**
 * WebView apk info
 */
data class WebViewApkInfo(val version: String, val minSdk: Int, val url: String) {
    override fun toString(): String {
        return "WebViewApkInfo(version=$version, minSdk=$minSdk, url=$url)"
    }
}
