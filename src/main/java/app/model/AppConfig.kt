/*
 * Process-wide mutable holder for WebViewConfig and CertNotice settings, both null until assigned.
 */
package app.model

object AppConfig {
     var webViewConfig: WebViewConfig?=null

      const val APP_WEBVIEW_URLS = "app_webview_urls"
      const val DEVELOPER_MODE="key_android_developer_mode"
    
    var certNotice:CertNotice?=null
}
