/*
 * Recognises and extracts web addresses. isUrl is a case-insensitive test for an https, http or
 * www prefix; extractUrl lazily compiles one shared regex, then returns the first match or, in
 * whole-match mode, only a match equal to the trimmed text.
 */
package util2

import android.text.TextUtils
import java.util.Locale
import java.util.regex.Pattern

/**
 * url utils.
 */
object UrlUtils {
    const val httpPrefix = "http://"
    const val httpsPrefix = "https://"
    const val wwwPrefix = "www."

    /**
     * Stays null until the first extractUrl call compiles it; later calls reuse the same Pattern.
     */
    @JvmField
    var urlPattern: Pattern? = null

    /**
     * 判断该路径是否为网络链接
     *
     * @param path 路径
     * @return true 为网络链接，否则为false
     */
    fun isUrl(path: String?): Boolean {
        if (path == null) {
            return false
        }

        val lowerPath: String = path.lowercase(Locale.getDefault())
        if (lowerPath.startsWith(httpsPrefix)) {
            return true
        }

        val lowerPath2: String = path.lowercase(Locale.getDefault())
        if (lowerPath2.startsWith(httpPrefix)) {
            return true
        }

        val lowerPath3: String = path.lowercase(Locale.getDefault())
        if (lowerPath3.startsWith(wwwPrefix)) {
            return true
        }

        return false
    }

    /**
     * 从文本中提取url
     *
     * @param text       需要提取url的内容
     * @param isMatchAll 是否为全匹配产生，true则获取的url只能为完整匹配:
     * （"www.baidu.com"可以匹配，而"我的百度是www.baidu.com"则不能被匹配到）
     * 否则提取第一个匹配的url
     * @return 返回提取出来的url, 如果未找到则返回null
     */
    fun extractUrl(text: String?, isMatchAll: Boolean): String? {
        // 空检查
        if (text == null || TextUtils.isEmpty(text)) {
            return null
        }

        val trimContent = text.trim()

        // The first alternative accepts a bare host ending in a listed suffix and must span the
        // whole text; the second needs an http or https scheme, a domain or dotted IPv4 host, an
        // optional port and an optional path.
        if (urlPattern == null) {
            // @COMPAT "http://192.168.1.1" "https://192.168.1.1"
            urlPattern = Pattern.compile(
                "(^[a-z0-9._-]+\\.(com|cn|net|org|edu|gov|mil|biz|info|name|museum|us|ca|uk|hk|tw|jp|it|io|me)(/[\\u4e00-\\u9fa5a-zA-Z0-9&%_./-~-,\'+\$#]*)?$)"
                        + "|((http|https)://(([a-zA-Z0-9._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})?(/[\\u4e00-\\u9fa5a-zA-Z0-9&%_./-~-,\'+\$#]*)?)"
            )
        }

        val matcher = urlPattern!!.matcher(trimContent)
        if (matcher.find()) {
            val result = matcher.group()
            if (isMatchAll && trimContent != result) {
                return null
            }
            return result
        }
        return null
    }
}
