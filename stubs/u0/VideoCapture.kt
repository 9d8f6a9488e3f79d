// Stand-in for CameraX video capture under its obfuscated names (androidx.camera.video: n1_2
// VideoCapture, t0_2 Recorder, r_2 FileOutputOptions, e1_2 Recording, s1_2 VideoRecordEvent with
// s1_2.a_2 Finalize, y_2 QualitySelector, x_2 Quality, p_2 FallbackStrategy). A camera is a device:
// as the chat camera's stand-in, it "sees" the file named by the system property "yim.camera", and a
// recording stopped writes that file to the output and reports Finalize (an error when the camera is
// not bound or sees no file). Only the members the app calls.
package u0

import android.content.Context
import java.io.File
import java.util.concurrent.Executor

class x_2 private constructor(val name: String) {
    companion object {
        /** HD. */
        @JvmField
        val a = x_2("HD")
    }
}

class p_2 private constructor(val quality: x_2) {
    companion object {
        /** Higher quality or else lower than the given one. */
        @JvmStatic
        fun c(quality: x_2) = p_2(quality)
    }
}

class y_2 private constructor(val quality: x_2, val fallback: p_2) {
    companion object {
        @JvmStatic
        fun e(quality: x_2, fallback: p_2) = y_2(quality, fallback)
    }
}

class r_2 private constructor(val file: File) {
    /** FileOutputOptions.Builder. */
    class a_2(private val file: File) {
        fun a() = r_2(file)
    }
}

open class s1_2 internal constructor() {
    /** The last event of a recording: [m] hasError, [k] the error code, [j] the cause. */
    class a_2 internal constructor(private val error: Int, private val cause: Throwable?) : s1_2() {
        fun m() = error != 0
        fun k() = error
        fun j() = cause
    }
}

class t0_2 private constructor() {
    internal var capture: n1_2<t0_2>? = null

    /** Recorder.Builder: executor, quality selector, build. */
    class h_2 {
        fun k(executor: Executor) = this
        fun l(selector: y_2) = this
        fun d() = t0_2()
    }

    /** prepareRecording. */
    fun q0(context: Context, options: r_2) = PendingRecording(this, options.file)

    class PendingRecording internal constructor(private val recorder: t0_2, private val file: File) {
        /** withAudioEnabled. */
        fun h() = this

        /** start. */
        fun g(executor: Executor, listener: (s1_2) -> Unit) = e1_2(recorder.capture?.bound == true, file, executor, listener)
    }
}

class e1_2 internal constructor(
    private val cameraBound: Boolean,
    private val file: File,
    private val executor: Executor,
    private val listener: (s1_2) -> Unit
) {
    private var stopped = false

    /** stop: the camera's view is written to the output file, then Finalize is reported. */
    fun g() {
        if (stopped) return
        stopped = true
        val seen = System.getProperty(CAMERA_PROPERTY)?.let(::File)
        val event = try {
            check(cameraBound) { "camera not bound" }
            check(seen != null && seen.isFile) { "the camera sees nothing (set $CAMERA_PROPERTY)" }
            seen.copyTo(file, overwrite = true)
            s1_2.a_2(0, null)
        } catch (e: Exception) {
            s1_2.a_2(ERROR_SOURCE_INACTIVE, e)
        }
        executor.execute { listener(event) }
    }

    companion object {
        const val CAMERA_PROPERTY = "yim.camera"
        private const val ERROR_SOURCE_INACTIVE = 4
    }
}

class n1_2<T> private constructor(private val output: T) {
    internal var bound = false

    /** getOutput. */
    fun p0(): T = output

    companion object {
        /** withOutput. */
        @JvmStatic
        fun G0(recorder: t0_2): n1_2<t0_2> = n1_2(recorder).also { recorder.capture = it }
    }
}
