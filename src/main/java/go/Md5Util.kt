/*
 * Computes MD5 digests of files and strings as lowercase hex text, and returns null and reports
 * the error when hashing fails.
 */
package go

import android.util.Log
import util2.CrashReporter
import java.io.FileInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {

    // Other spellings callers use for the two hashes.
    fun getFileMd5(path: String): String? = fileMd5(path)

    fun getStringMd5(content: String): String? = stringMd5(content)

    fun toHexString(datas: ByteArray): String {
        val sb = StringBuilder()
        for (data in datas) {
            // Masking with 0xFF reads the byte as unsigned, and the padding keeps two digits, so
            // byte -1 gives "ff" and byte 5 gives "05".
            var tmp = Integer.toHexString(data.toInt() and 0xFF)
            while (tmp.length < 2) {
                tmp = "0${tmp}"
            }
            sb.append(tmp)
        }
        return sb.toString()
    }

    /**
     * 获取文件的 MD5
     */
    fun fileMd5(path: String): String? {
        var inputStream: FileInputStream? = null
        try {
            val md5 = MessageDigest.getInstance("MD5")
            inputStream = FileInputStream(path)
            // The file is hashed in 2048-byte chunks, so its size does not set memory use, and
            // read returns -1 at end of file, which ends the loop.
            val buffer = ByteArray(2048)
            var len = inputStream.read(buffer)
            while (len > 0) {
                md5.update(buffer, 0, len)
                len = inputStream.read(buffer)
            }
            return toHexString(md5.digest())
        } catch (e: Exception) {
            // Any failure, such as a missing file, is passed with its stack trace to
            // CrashReporter.error, and the method then returns null.
            CrashReporter.error("Exception MD5Util.generateMD5():\n" + Log.getStackTraceString(e))
        } finally {
            try {
                inputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }

    /**
     * 获取字符串的 MD5
     */
    fun stringMd5(content: String): String? {
        try {
            val digest = MessageDigest.getInstance("MD5")
            // Kotlin's toByteArray encodes as UTF-8, so the digest covers the UTF-8 bytes of the
            // text.
            digest.update(content.toByteArray())
            return toHexString(digest.digest())
        } catch (e: NoSuchAlgorithmException) {
            CrashReporter.error("Exception MD5Util.generateMD5():\n" + Log.getStackTraceString(e))
        }
        return null
    }
}
