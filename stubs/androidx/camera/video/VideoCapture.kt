// Stand-in for CameraX video capture (androidx.camera.video: VideoCapture, Recorder, PendingRecording,
// FileOutputOptions, Recording, VideoRecordEvent with its Finalize, QualitySelector, Quality,
// FallbackStrategy). A camera is a device: as the chat camera's stand-in, it "sees" the file named by
// the system property "yim.camera", and a recording stopped writes that file to the output and reports
// Finalize (an error when the camera is not bound or sees no file). Only the members the app calls.
package androidx.camera.video

import android.content.Context
import java.io.File
import java.util.concurrent.Executor

class Quality private constructor(val name: String) {
    companion object {
        @JvmField
        val HD = Quality("HD")
    }
}

class FallbackStrategy private constructor(val quality: Quality) {
    companion object {
        /** Higher quality or else lower than the given one. */
        @JvmStatic
        fun higherQualityOrLowerThan(quality: Quality) = FallbackStrategy(quality)
    }
}

class QualitySelector private constructor(val quality: Quality, val fallback: FallbackStrategy) {
    companion object {
        @JvmStatic
        fun from(quality: Quality, fallback: FallbackStrategy) = QualitySelector(quality, fallback)
    }
}

class FileOutputOptions private constructor(val file: File) {
    class Builder(private val file: File) {
        fun build() = FileOutputOptions(file)
    }
}

open class VideoRecordEvent internal constructor() {
    /** The last event of a recording. */
    class Finalize internal constructor(val error: Int, val cause: Throwable?) : VideoRecordEvent() {
        fun hasError() = error != 0

        companion object {
            const val ERROR_SOURCE_INACTIVE = 4
        }
    }
}

class Recorder private constructor() {
    internal var capture: VideoCapture<Recorder>? = null

    class Builder {
        fun setExecutor(executor: Executor) = this
        fun setQualitySelector(selector: QualitySelector) = this
        fun build() = Recorder()
    }

    fun prepareRecording(context: Context, options: FileOutputOptions) = PendingRecording(this, options.file)
}

class PendingRecording internal constructor(private val recorder: Recorder, private val file: File) {
    fun withAudioEnabled() = this

    fun start(executor: Executor, listener: (VideoRecordEvent) -> Unit) = Recording(recorder.capture?.bound == true, file, executor, listener)
}

class Recording internal constructor(
    private val cameraBound: Boolean,
    private val file: File,
    private val executor: Executor,
    private val listener: (VideoRecordEvent) -> Unit
) {
    private var stopped = false

    /** The camera's view is written to the output file, then Finalize is reported. */
    fun stop() {
        if (stopped) return
        stopped = true
        val seen = System.getProperty(CAMERA_PROPERTY)?.let(::File)
        val event = try {
            check(cameraBound) { "camera not bound" }
            check(seen != null && seen.isFile) { "the camera sees nothing (set $CAMERA_PROPERTY)" }
            seen.copyTo(file, overwrite = true)
            VideoRecordEvent.Finalize(0, null)
        } catch (e: Exception) {
            VideoRecordEvent.Finalize(VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE, e)
        }
        executor.execute { listener(event) }
    }

    companion object {
        const val CAMERA_PROPERTY = "yim.camera"
    }
}

class VideoCapture<T> private constructor(val output: T) {
    internal var bound = false

    companion object {
        @JvmStatic
        fun withOutput(recorder: Recorder): VideoCapture<Recorder> = VideoCapture(recorder).also { recorder.capture = it }
    }
}
