/*
 * Extension functions on a nullable WebViewConfig decide how a WebView treats a URL. They decide
 * whether it is intercepted, using a whitelist or a blacklist depending on enableWhitelist, and
 * whether its host is DNS-resolved or skipped. A null config yields false from every check except
 * isWhite, which yields true. loadServerConfig fetches a config by key off the main thread, parses
 * its data into T with Gson and delivers the result on the main thread.
 */
package app.model

import android.net.Uri
import android.webkit.URLUtil
import app.core.ConsumerAdapterB
import app.core.ServiceLocator
import app.util2.ErrorToast
import app.util2.GsonUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun WebViewConfig?.isEnableHttpDns() = this?.enableHttpDns == true

fun WebViewConfig?.isEnableHttpDnsWhitelist() = this?.enableHttpDnsWhitelist == true

/**
 * In whitelist mode a URL is intercepted when no whitelist entry matches it; otherwise only when a
 * blacklist entry matches.
 */
fun WebViewConfig?.isIntercept(url: String?): Boolean {
    if (this == null || url.isNullOrEmpty()) return false
    return if (enableWhitelist) !isWhite(
        url
    ) else isBlack(url)
}

fun WebViewConfig?.isBlack(url: String?): Boolean {
    if (this == null || url.isNullOrEmpty()) return false
    val blacklist = this.blacklist
    if (blacklist.isNullOrEmpty()) return false
    val host = Uri.parse(url).host ?: ""
    for (s in blacklist) {
        if (URLUtil.isNetworkUrl(s)) {
            if (url.contains(s)) return true
            val host2 = Uri.parse(s).host ?: ""
            if (host.contains(host2)) return true
        } else {
            if (url.contains(s)) return true
        }
    }
    return false
}

fun WebViewConfig?.isDnsResolve(url: String): Boolean {
    val dnslist = this?.dnslist
    // Only http or https URLs whose host is listed exactly in dnslist qualify.
    if (dnslist.isNullOrEmpty() || URLUtil.isNetworkUrl(url).not()) return false
    val uri = Uri.parse(url)
    if (uri.host.isNullOrEmpty()) return false
    if (this?.dnslist?.contains(uri.host) == true)
        return true

    return false
}

fun WebViewConfig?.isSkipDns(url: String?): Boolean {
    val skipDnsResolve = this?.skipDnsResolve
    if (skipDnsResolve.isNullOrEmpty() || url == null)
        return false
    val uri = Uri.parse(url)
    if (URLUtil.isNetworkUrl(url))
        // The host must equal an entry in skipDnsResolve exactly.
        return skipDnsResolve.contains(uri.host)
    return false
}

fun WebViewConfig?.isWhite(url: String?): Boolean {
    // A missing config, URL or whitelist counts as allowed, so isIntercept lets the URL through.
    if (this == null || url.isNullOrEmpty()) return true
    val whitelist = this.whitelist
    if (whitelist.isNullOrEmpty()) return true
    try {
        val host = Uri.parse(url).host ?: ""
        for (s in whitelist) {
            if (URLUtil.isNetworkUrl(s)) {
                // A full URL entry is reduced to its host before matching.
                val host2 = Uri.parse(s).host ?: ""
                if (isHostMatch(host, host2)) return true
            } else {
                if (isHostMatch(host, s)) return true
            }
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        // A parse failure counts as not whitelisted.
        return false
    }
    return false
}

private fun isHostMatch(host: String, domain: String): Boolean {
    // The leading dot is stripped, so ".example.com" matches "example.com" and "a.example.com" but
    // not "badexample.com", ignoring case.
    val d = domain.trim().removePrefix(".")
    if (host.isEmpty() || d.isEmpty()) return false
    return host.equals(d, ignoreCase = true) || host.endsWith(".$d", ignoreCase = true)
}


/**
 * The function is inline with a reified T, so T::class.java is known at the call site.
 */
inline fun <reified T> loadServerConfig(key: String, crossinline result: (t: T?) -> Unit) {
    ServiceLocator.getMessageService().getServerConfig(key = key)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ConsumerAdapterB { config: CommonConfig?, error: Throwable? ->
            if (error == null && config != null) {
                result(
                    GsonUtils
                        .parseObject(config.data, T::class.java)
                )
            } else {
                // On an error or a null config, the caller first receives null, and the error is
                // then passed to ErrorToast.
                result(null)
                ErrorToast.extractErrorMessage(error)
            }
        })
}
