/*
 * Computes MD5 digests, either of a file's bytes or of a string's UTF-8 bytes, and renders them as
 * lowercase hex. Failures are reported through CrashReporter and yield null instead of throwing.
 */
package util2

import android.util.Log
import io.closeQuietly
import java.io.FileInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object UrlHashUtils {
    fun toHexString(datas: ByteArray): String {
        val sb = StringBuilder()
        for (i in datas.indices) {
            // Masking with 0xff maps a negative byte into 0..255, e.g. -1 becomes 255 and is
            // rendered "ff"; a value below 16 such as 10 gives "a", which the loop pads to "0a".
            var value = (datas[i].toInt() and 0xff).toString(16)
            while (value.length < 2) {
                value = "0$value"
            }
            sb.append(value)
        }
        return sb.toString()
    }

    fun fileMd5(path: String): String? {
        var inputStream: FileInputStream? = null
        try {
            val digest = MessageDigest.getInstance("MD5")
            inputStream = FileInputStream(path)
            val buffer = ByteArray(2048)
            // read returns -1 at end of stream, so the loop stops on any non-positive count.
            var len = inputStream.read(buffer)
            while (len > 0) {
                digest.update(buffer, 0, len)
                len = inputStream.read(buffer)
            }

            val results = digest.digest()
            return toHexString(results)
        } catch (ex: Exception) {
            // Any exception, including a missing or unreadable file, is logged and turned into a
            // null result.
            CrashReporter.error("Exception MD5Util.generateMD5():\n" + Log.getStackTraceString(ex))
            return null
        } finally {
            // The stream is still null if opening the file failed, so only an opened stream gets
            // closed.
            if (inputStream != null) {
                inputStream.closeQuietly()
            }
        }
    }

    fun stringMd5(content: String): String? {
        try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(content.toByteArray(Charsets.UTF_8))
            val messageDigest = digest.digest()

            // Create Hex String
            return toHexString(messageDigest)
        } catch (ex: NoSuchAlgorithmException) {
            CrashReporter.error("Exception MD5Util.generateMD5():\n" + Log.getStackTraceString(ex))
        }

        return null
    }

    /** The name the download and upload modules use for stringMd5. */
    fun hash(content: String): String? = stringMd5(content)

    /** MD5 of the path text itself (not of the file's bytes), so one path always gives one key. */
    fun hashPath(path: String): String? = stringMd5(path)
}
