package app.util2

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

/**
 *
 * Base64编码解码
 */
object Base64Utils {
    /**
     * 特殊字符编码
     *
     * @param string 需要编码的字符
     */
    fun encodeUrl(string: String): String? {
        var temp: String? = null
        try {
            temp = URLEncoder.encode(string, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            // 编码失败时返回null
        }
        return temp
    }

    /**
     * 编码
     * @param string 字符串内容
     */
    fun encodeBase64(string: String) : String {
        // DEFAULT wraps output every 76 characters and ends it with a newline.
        return String(Base64.encode(string.encodeToByteArray(), Base64.DEFAULT))
    }

    /**
     * 解码
     * @param string 字符串内容
     */
    fun decodeBase64(string: String): String {
        val isString = string.length % 4
        // Input whose length is not a multiple of 4 and that contains '-' or '_' is decoded with the
        // URL-safe alphabet; other input uses the standard one.
        val flag = if (isString != 0 && (string.contains('-') || string.contains('_'))) Base64.URL_SAFE else Base64.DEFAULT
        return String(Base64.decode(string.encodeToByteArray(), flag))
    }
}
