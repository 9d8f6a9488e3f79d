/*
 * Probes a remote image's pixel size and MIME type without downloading all of it: httpProbe reads
 * at most probeBytes from the start of the response, then BitmapFactory decodes only the bounds
 * from those bytes. probeNetworkImage runs this on the IO dispatcher, and any exception, empty
 * body or header it cannot read yields null.
 */
package app.chat.report

import android.graphics.BitmapFactory
import com.fennoza.chat.model.syvirel.util.MediaSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL

/**
 * 读取网络图片开头的若干字节，只解码图片边界，探测宽高与 MIME 类型。
 */
class MediaSizeExtractor2(
    /** 单次 HTTP 连接超时（毫秒）。 */
    private val connectTimeoutMs: Int = 10_000,
    /** 单次 HTTP 读超时（毫秒）。 */
    private val readTimeoutMs: Int = 10_000,
    /** 探测字节数上限。 */
    private val probeBytes: Int = 64 * 1024,
) : NetworkImageProbe {

    private fun httpProbe(urlStr: String): ByteArray {
        val conn = (URL(urlStr).openConnection() as HttpURLConnection).apply {
            connectTimeout = connectTimeoutMs
            readTimeout = readTimeoutMs
            instanceFollowRedirects = true
            setRequestProperty("User-Agent", UA)
        }
        return conn.inputStream.use { input ->
            val buf = ByteArray(probeBytes)
            var read = 0
            // A single read may return fewer bytes than asked, so this loops until the buffer is
            // full or the stream ends; with the default, a header past the first 64 KiB is never
            // seen.
            while (read < buf.size) {
                val n = input.read(buf, read, buf.size - read)
                if (n == -1) break
                read += n
            }
            // Trims the buffer to the bytes actually read, so a 3000-byte response gives a
            // 3000-byte array rather than 65536.
            if (read == 0) ByteArray(0) else buf.copyOf(read)
        }
    }

    override suspend fun probeNetworkImage(url: String, contentType: String?): MediaSize.ImageSize? =
        withContext(Dispatchers.IO) {
            runCatching {
                val bytes = httpProbe(url)
                if (bytes.isEmpty()) return@runCatching null
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeByteArray(bytes, 0, bytes.size, opts)
                if (opts.outWidth > 0 && opts.outHeight > 0) {
                    // When BitmapFactory reports no MIME type, the caller's contentType is used
                    // instead.
                    MediaSize.ImageSize(opts.outWidth, opts.outHeight, opts.outMimeType ?: contentType)
                } else {
                    null
                }
            }.getOrNull()
        }

    private companion object {
        const val UA: String = "Mozilla/5.0 (Linux; Android) MediaSizeExtractor/1.0"
    }
}
