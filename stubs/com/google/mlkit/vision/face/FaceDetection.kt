// Stand-in for ML Kit face detection (com.google.mlkit.vision.face, not served; it runs on Google Play
// services): FaceDetection, FaceDetector, FaceDetectorOptions and the face. The camera is a device whose
// stand-in shows a person sitting before it, so every frame holds one face; a closed detector fails its
// tasks. Only the members the app calls.
package com.google.mlkit.vision.face

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

class Face

class FaceDetectorOptions private constructor(val performanceMode: Int, val minFaceSize: Float) {
    class Builder {
        private var mode = 1
        private var minSize = 0.1f
        fun setPerformanceMode(mode: Int) = apply { this.mode = mode }
        fun setMinFaceSize(minSize: Float) = apply { this.minSize = minSize }
        fun build() = FaceDetectorOptions(mode, minSize)
    }
}

class FaceDetector internal constructor(val options: FaceDetectorOptions) {
    private var closed = false

    fun process(image: InputImage): Task<List<Face>> =
        if (closed) Task(null, IllegalStateException("detector closed")) else Task(listOf(Face()), null)

    fun close() {
        closed = true
    }
}

object FaceDetection {
    @JvmStatic
    fun getClient(options: FaceDetectorOptions) = FaceDetector(options)
}
