// Stand-in: renamed names of Luban (top.zibin.luban.Luban builder and OnCompressListener), which is not
// served; handed on to the vy.f_2 stand-in, which runs the Luban copy inside the served PictureSelector.
package compress

import android.content.Context
import java.io.File
import vy.f_2
import vy.g_2

/** top.zibin.luban.OnCompressListener. */
interface OnCompressListener {
    fun onStart()
    fun onSuccess(newFile: File)
    fun onError(e: Throwable?)
}

/** top.zibin.luban.Luban.Builder, one file at a time. */
class ImageCompressor private constructor(private val builder: f_2) {

    companion object {
        @JvmStatic fun with(context: Context): ImageCompressor = ImageCompressor(f_2.n(context))
    }

    fun load(file: File): ImageCompressor = apply { builder.o(file) }

    fun ignoreBy(size: Int): ImageCompressor = apply { builder.l(size) }

    fun setTargetDir(targetDir: String): ImageCompressor = apply { builder.w(targetDir) }

    fun setFocusAlpha(focusAlpha: Boolean): ImageCompressor = apply { builder.u(focusAlpha) }

    fun setCompressListener(listener: OnCompressListener): ImageCompressor = apply {
        builder.t(object : g_2 {
            override fun onStart() = listener.onStart()
            override fun a(newFile: File) = listener.onSuccess(newFile)
            override fun onError(e: Throwable?) = listener.onError(e)
        })
    }

    /** Compresses off the main thread and reports on the main thread. */
    fun launch() = builder.m()

    /** Same as launch: the work already runs off the calling thread. */
    fun launchAsync() = builder.m()
}
