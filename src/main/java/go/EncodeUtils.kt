/*
 * Wraps Android Base64 and URL encoding; decode2 pads its input toward a multiple of four, falls
 * back to decoding the raw string, and reports failure as an empty string, which isBase64 and
 * decodeWithResult treat as the no-data signal.
 */
package go

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object EncodeUtils {
    fun decode2(string: String): String {
        var result: String
        try {
            var str = string
            if (str.length % 4 != 0) {
                for (i in 0..3 - string.length % 4) {
                    str += "="
                }
            }
            result = String(Base64.decode(str.toByteArray(), 0))
            // 补齐后解码为空时，直接解码原字符串
            if (result.isEmpty()) {
                result = String(Base64.decode(string.toByteArray(), 0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            result = ""
            try {
                result = String(Base64.decode(string.toByteArray(), 0))
            } catch (ignored: Exception) {
            }
        }
        return result
    }

    fun encodeUrl(string: String): String? {
        return try {
            // Spaces become "+" and non-ASCII characters become UTF-8 percent escapes.
            URLEncoder.encode(string, "utf-8")
        } catch (e: UnsupportedEncodingException) {
            null
        }
    }

    /**
     * NO_WRAP by default keeps the output on one line with no trailing newline.
     */
    fun encode2(string: String, flags: Int = Base64.NO_WRAP): String {
        return String(
            Base64.encode(string.toByteArray(), flags)
        )
    }

    fun isBase64(string: String?): Boolean {
        if (string == null || string.isEmpty()) {
            return false
        }
        return decode2(string).isNotEmpty()
    }



    fun decodeWithResult(string: String?): Pair<Boolean, String> {
        val str = if (string != null) decode2(string) else null
        val result: Pair<Boolean, String> =
            if (str.isNullOrEmpty()) false to "" else true to str

        return result
    }
}
