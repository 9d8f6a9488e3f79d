// Stand-in: Luban (top.zibin.luban), which is not served; handed on to the Luban copy inside the served
// PictureSelector (com.luck.picture.lib.compress). Only the members the app calls.
package top.zibin.luban

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.URLConnection

interface OnCompressListener {
    fun onStart()
    fun onSuccess(newFile: File)
    fun onError(e: Throwable?)
}

/** Says whether a path is compressed. */
fun interface CompressionPredicate {
    fun apply(path: String): Boolean
}

class Luban private constructor() {

    /** One file compressed off the main thread ([launch]), or a list of paths on the calling thread ([get]). */
    class Builder internal constructor(context: Context) {
        private val builder: com.luck.picture.lib.compress.Luban.Builder = com.luck.picture.lib.compress.Luban.with(context)
        private var file: File? = null
        private val paths = mutableListOf<String>()
        private var predicate: CompressionPredicate? = null
        private var listener: OnCompressListener? = null
        private var ignoreBy = 100

        fun load(file: File): Builder = apply { this.file = file }

        fun load(paths: List<String>): Builder = apply { this.paths.addAll(paths) }

        fun ignoreBy(size: Int): Builder = apply { ignoreBy = size; builder.ignoreBy(size) }

        fun setTargetDir(targetDir: String): Builder = apply { builder.setTargetDir(targetDir) }

        fun setFocusAlpha(focusAlpha: Boolean): Builder = apply { builder.setFocusAlpha(focusAlpha) }

        /** Paths it turns down are handed back as they are. */
        fun filter(predicate: CompressionPredicate): Builder = apply { this.predicate = predicate }

        fun setCompressListener(listener: OnCompressListener): Builder = apply { this.listener = listener }

        /**
         * Compresses the loaded file off the main thread, reports on the main thread. The copy's own
         * launch is not used: its success cancels every task of its shared pool, so a second file
         * compressed at the same time never reported.
         */
        fun launch() {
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
                    main.post { listener?.onSuccess(if (compressed.isNullOrEmpty()) source else File(compressed)) }
                } catch (e: Throwable) {
                    main.post { listener?.onError(e) }
                }
            }.start()
        }

        /** Compresses the loaded paths on the calling thread, one result per path, in order. */
        fun get(): List<File> = paths.map { path ->
            if (predicate?.apply(path) == false) File(path) else builder.get(path)
        }
    }

    companion object {
        @JvmStatic
        fun with(context: Context): Builder = Builder(context)
    }
}
