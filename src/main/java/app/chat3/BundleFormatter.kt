/*
 * Writes a Bundle as one line with its keys sorted, so equal bundles print the same text. A null
 * bundle prints as "null".
 */
package app.chat3

import android.os.Bundle

/**
 * 把 Bundle 写成一行文字（日志用），例如 {cmd_id=4, long_support=true}。
 */
object BundleFormatter {

    @JvmStatic
    fun format(bundle: Bundle?): String {
        if (bundle == null) return "null"
        return bundle.keySet().sorted().joinToString(", ", "{", "}") { key -> "$key=${bundle.get(key)}" }
    }
}
