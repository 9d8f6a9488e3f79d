package app.device

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File

/**
 * Works out the room the app takes: its cache folders, its data folders (files, internal and
 * external) and its installed package, and reports the three sizes in bytes on the main thread.
 */
class CacheSizeCalculator private constructor() {

    fun interface Listener {
        fun onCacheSize(cacheSize: Long, dataSize: Long, codeSize: Long)
    }

    /** One calculation; [start] runs it in the background. */
    class Task(private val listener: Listener) {
        fun start(context: Context) {
            val app = context.applicationContext
            Thread {
                val cache = sizeOf(app.cacheDir) + sizeOf(app.externalCacheDir)
                val data = sizeOf(app.filesDir) + sizeOf(app.getExternalFilesDir(null))
                val code = File(app.packageCodePath).length()
                Handler(Looper.getMainLooper()).post { listener.onCacheSize(cache, data, code) }
            }.start()
        }

        private fun sizeOf(file: File?): Long =
            file?.walkTopDown()?.filter { it.isFile }?.sumOf { it.length() } ?: 0L
    }

    fun calculate(listener: Listener) = Task(listener)

    companion object {
        private val calculator = CacheSizeCalculator()

        @JvmStatic
        fun getInstance(): CacheSizeCalculator? = calculator
    }
}
