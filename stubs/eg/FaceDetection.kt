// Stand-in for ML Kit face detection under its obfuscated names (not served; it runs on Google Play
// services): c_2 FaceDetection, d_2 FaceDetector, e_2 FaceDetectorOptions, the task and the face. The
// camera is a device whose stand-in shows a person sitting before it, so every frame holds one face;
// a closed detector fails its tasks. Only the members the app calls.
package eg

import java.util.concurrent.Executor

class Face

class e_2 private constructor(val performanceMode: Int, val minFaceSize: Float) {
    /** FaceDetectorOptions.Builder: performance mode, minimum face size, build. */
    class a_2 {
        private var mode = 1
        private var minSize = 0.1f
        fun h(mode: Int) = apply { this.mode = mode }
        fun g(minSize: Float) = apply { this.minSize = minSize }
        fun a() = e_2(mode, minSize)
    }
}

/** The detection's task, done when made: listeners [k] on success, [i] on failure, [e] on completion. */
class FaceTask internal constructor(private val faces: List<Face>?, private val error: Exception?) {
    fun k(executor: Executor, listener: (List<Face>) -> Unit) = apply { if (faces != null) executor.execute { listener(faces) } }
    fun i(listener: (Exception) -> Unit) = apply { if (error != null) listener(error) }
    fun e(executor: Executor, listener: (FaceTask) -> Unit) = apply { executor.execute { listener(this) } }
}

class d_2 internal constructor(val options: e_2) {
    private var closed = false

    /** process. */
    fun Z3(image: cg.a_2): FaceTask =
        if (closed) FaceTask(null, IllegalStateException("detector closed")) else FaceTask(listOf(Face()), null)

    fun close() {
        closed = true
    }
}

object c_2 {
    /** getClient. */
    @JvmStatic
    fun b(options: e_2) = d_2(options)
}
