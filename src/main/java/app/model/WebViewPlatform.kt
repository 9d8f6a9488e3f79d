/*
 * Pairs a platform name with its list of WebViewApkInfo entries.
 */
package app.model

data class WebViewPlatform(val name: String, val apkInfo: List<WebViewApkInfo>){
    override fun toString(): String {
        return "WebViewPlatform(name=$name, apkInfo=$apkInfo)"
    }
}
