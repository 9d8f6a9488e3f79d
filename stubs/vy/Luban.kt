// Stand-in: obfuscated names of Luban (top.zibin.luban.Luban builder and OnCompressListener), which is
// not served; handed on to the Luban copy inside the served PictureSelector (com.luck.picture.lib.compress).
package vy

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.luck.picture.lib.compress.Luban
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
    private var ignoreBy = 100

    companion object {
        /** with */
        @JvmStatic fun n(context: Context): f_2 = f_2(context)
    }

    /** load */
    fun o(file: File): f_2 = apply { this.file = file }

    /** ignoreBy */
    fun l(size: Int): f_2 = apply { ignoreBy = size; builder.ignoreBy(size) }

    /** setTargetDir */
    fun w(targetDir: String): f_2 = apply { builder.setTargetDir(targetDir) }

    /** setFocusAlpha */
    fun u(focusAlpha: Boolean): f_2 = apply { builder.setFocusAlpha(focusAlpha) }

    /** setCompressListener */
    fun t(listener: g_2): f_2 = apply { this.listener = listener }

    /**
     * launch: compresses off the main thread, reports on the main thread. The copy's own launch is
     * not used: its success cancels every task of its shared pool, so a second file compressed at
     * the same time never reported.
     */
    fun m() {
        val source = file ?: return
        // PictureSelector's copy works on LocalMedia: the path and the MIME type pick the output.
        val media = LocalMedia().apply {
            path = source.absolutePath
            realPath = source.absolutePath
            mimeType = URLConnection.guessContentTypeFromName(source.name) ?: "image/jpeg"
        }
        val main = Handler(Looper.getMainLooper())
        listener?.onStart()
        Thread {
            try {
                // A file of at most ignoreBy KB is handed back as it is (the copy would copy it
                // through the content resolver to a name that every such file shares).
                val compressed = if (source.length() <= ignoreBy * 1024L) null
                    else builder.loadMediaData<LocalMedia>(listOf(media)).get()?.firstOrNull()?.compressPath
                main.post { listener?.a(if (compressed.isNullOrEmpty()) source else File(compressed)) }
            } catch (e: Throwable) {
                main.post { listener?.onError(e) }
            }
        }.start()
    }
}
