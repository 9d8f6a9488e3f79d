/*
 * Routes a scanned URL: an http or https link whose host matches the one checked below is opened
 * as a mini program using its path query parameter. Every other input, including null or non-http
 * text, is handed back to onUnhandled.
 */
package app.chat.ui2

import android.app.Activity
import android.net.Uri
import android.webkit.URLUtil
import app.util2.DebugLog
import app.util2.MiniProgramLauncher

fun openScanUrl(activity: Activity, url: String?, onUnhandled: (String?) -> Unit) {
    var opened = false
    DebugLog.debug("onActivityResult =showResult $url ")
    if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) { 
        Uri.parse(url)?.let { uri -> 
            DebugLog.debug(
                "onActivityResult host: ${uri.host}  ${uri.path}  ${
                    uri.getQueryParameter(
                        "path"
                    )
                }"
            )
            if (uri.host == "") {
                val slug = uri.getQueryParameter("path")
                // A missing path parameter is sent as an empty slug instead of skipping the
                // launch.
                MiniProgramLauncher.openMiniProgram(activity, slug.orEmpty(), "")
                opened = true
            }
        } 
    }
    if (!opened) {
        onUnhandled(url)
    }
}
