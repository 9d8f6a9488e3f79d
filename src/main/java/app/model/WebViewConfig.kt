/*
 * Holds web view settings; each list is nullable and defaults to null, and two flags stay mutable.
 */
package app.model

data class WebViewConfig(
    val blacklist: List<String>? = null,
    val enableWhitelist: Boolean,
    val whitelist: List<String>? = null,
    val enableHttpDns: Boolean,
    var enableHttpDnsWhitelist: Boolean,
    val dnslist: List<String>? = null,
    val skipDnsResolve:List<String>? = null,
    var yimAvailable: Boolean = true,
)
