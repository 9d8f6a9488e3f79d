/*
 * Recognises web addresses in text: a case-insensitive prefix test, and a regex search that
 * compiles one shared Pattern on first use.
 */
package go

import android.text.TextUtils
import java.util.Locale
import java.util.regex.Pattern

object UrlUtils
{

    const val HTTP_PREFIX = "http://"

    const val HTTPS_PREFIX = "https://"

    const val WWW_PREFIX = "www."

    var urlPattern: Pattern? = null

    /** * 判断给定的路径是否带有URL前缀，即是否为URL地址 * * @param path 给定的路径 * @return 带有URL前缀返回true，否则为false */
    fun hasUrlPrefix(path: String?): Boolean
    {
        if (path == null)
        {
            return false
        }
        if (path.lowercase(Locale.getDefault()).startsWith(HTTPS_PREFIX))
        {
            return true
        }
        if (path.lowercase(Locale.getDefault()).startsWith(HTTP_PREFIX))
        {
            return true
        }
        return if (path.lowercase(Locale.getDefault()).startsWith(WWW_PREFIX))
        {
            true
        } else false
    }

    fun findUrl(text: String?, isMatchAll: Boolean): String?
    {
        var source: String? = text ?: return null
        if (TextUtils.isEmpty(source))
        {
            return null
        }
        source = source!!.trim()
        if (urlPattern == null)
        {
            // Matches either a whole string that is a lowercase domain with one of the listed
            // endings, or an http/https address with a host name or dotted IPv4, an optional port
            // and a path.
            urlPattern = Pattern.compile("(^[a-z0-9._-]+\\.(com|cn|net|org|edu|gov|mil|biz|info|name|museum|us|ca|uk|hk|tw|jp|it|io|me)(/[\\u4e00-\\u9fa5a-zA-Z0-9&%_./-~-,'+\$#]*)?\$)|((http|https)://(([a-zA-Z0-9._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})?(/[\\u4e00-\\u9fa5a-zA-Z0-9&%_./-~-,'+\$#]*)?)")
        }
        val matcher = urlPattern!!.matcher(source)
        while (matcher.find())
        {
            val group = matcher.group()
            return if (isMatchAll)
            {
                if (TextUtils.equals(source, group))
                    group
                else
                    null
            } else
            {
                group
            }
        }
        return null
    }

}
