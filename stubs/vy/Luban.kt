// Stand-in: obfuscated names of Luban (top.zibin.luban.Luban builder and OnCompressListener), which is
// not served; handed on to the Luban copy inside the served PictureSelector (com.luck.picture.lib.compress).
package vy

import android.content.Context
import com.luck.picture.lib.compress.Luban
import com.luck.picture.lib.compress.OnCompressListener
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.URLConnection

/** top.zibin.luban.OnCompressListener; a = onSuccess(File). */
interface g_2 {
    fun onStart()
    fun a(newFile: File)
    fun onError(e: Throwable?)
}

/** top.zibin.luban.Luban.Builder, one file at a time. */
class f_2 private constructor(context: Context) {
    private val builder: Luban.Builder = Luban.with(context)
    private var file: File? = null
    private var listener: g_2? = null

    companion object {
        /** with */
        @JvmStatic fun n(context: Context): f_2 = f_2(context)
    }

    /** load */
    fun o(file: File): f_2 = apply { this.file = file }

    /** ignoreBy */
    fun l(size: Int): f_2 = apply { builder.ignoreBy(size) }

    /** setTargetDir */
    fun w(targetDir: String): f_2 = apply { builder.setTargetDir(targetDir) }

    /** setFocusAlpha */
    fun u(focusAlpha: Boolean): f_2 = apply { builder.setFocusAlpha(focusAlpha) }

    /** setCompressListener */
    fun t(listener: g_2): f_2 = apply { this.listener = listener }

    /** launch: compresses off the main thread, reports on the main thread. */
    fun m() {
        val source = file ?: return
        // PictureSelector's copy works on LocalMedia: the path and the MIME type pick the output.
        val media = LocalMedia().apply {
            path = source.absolutePath
            realPath = source.absolutePath
            mimeType = URLConnection.guessContentTypeFromName(source.name) ?: "image/jpeg"
        }
        builder.loadMediaData<LocalMedia>(listOf(media)).setCompressListener(object : OnCompressListener {
            override fun onStart() {
                listener?.onStart()
            }

            override fun onSuccess(list: MutableList<LocalMedia>?) {
                val compressed = list?.firstOrNull()?.compressPath
                listener?.a(if (compressed.isNullOrEmpty()) source else File(compressed))
            }

            override fun onError(e: Throwable?) {
                listener?.onError(e)
            }
        }).launch()
    }
}
