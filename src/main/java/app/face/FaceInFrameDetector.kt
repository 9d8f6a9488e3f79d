/*
 * Polls the PreviewView on the main looper every tick, takes its bitmap, shrinks it and runs face
 * detection on it. Each result feeds a debounce that reports only confirmed changes. Only one
 * detection runs at a time: the analyzing flag makes ticks skip while one is pending, and the
 * completion listener schedules the next tick. start begins polling, and reset halts it and forces
 * the state back to FACE. stop also closes the detector and blocks any later start.
 */
package app.face

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import app.util2.DebugLog
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

/**
 * 주기적으로 프리뷰 비트맵에서 얼굴 감지 → 상태 변화(없음⇄있음) 시만 콜백
 * 연속 2샘플 일치(~0.8s)해야 상태 확정 → 순간 깜빡임 무시.
 * Debounce: 상태 확정용 연속 샘플 2.
 */
class FaceInFrameDetector(
    private val previewView: PreviewView,
    private val onStateChanged: (FaceState) -> Unit
) {
    enum class FaceState { FACE, NO_FACE }

    companion object {
        private const val TICK_INTERVAL_MS = 400L   // 폴링 간격 ≈ 2.5fps
        private const val STABLE_COUNT = 2          // 연속 샘플 일치 횟수 (~0.8s 안정화)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var running = false
    /**
     * Set to true from process() until its completion listener runs. start() checks it so that it
     * does not begin a second tick chain.
     */
    private var analyzing = false
    /**
     * Set only by stop(). After that, start() returns at once.
     */
    private var stopped = false
    private var candidateState = FaceState.FACE
    private var consecutiveCount = 0
    private var state = FaceState.FACE                // 낙관적 시작: 처음엔 얼굴 있음으로 간주

    fun getState(): FaceState = state

    private val detector: FaceDetector = FaceDetection.getClient(
        FaceDetectorOptions.Builder()
            .setPerformanceMode(1)
            .setMinFaceSize(0.15f)
            .build()
    )

    private val tickRunnable = object : Runnable {
        override fun run() {
            if (!running) return
            // A width of 0 means the preview has not been laid out yet, so the tick only
            // reschedules.
            if (!analyzing && previewView.width != 0) {
                val bmp = previewView.bitmap
                if (bmp == null) { scheduleNext(); return }

                // 너비 360px 이하로 축소해서 감지
                val scale = 360f / bmp.width
                val small = if (scale < 1f) Bitmap.createScaledBitmap(
                    bmp, (bmp.width * scale).toInt(), (bmp.height * scale).toInt(), true
                ).also { bmp.recycle() } else bmp

                analyzing = true
                val executor = ContextCompat.getMainExecutor(previewView.context)
                detector.process(InputImage.fromBitmap(small, 0))
                    .addOnSuccessListener(executor) { faces ->
                        if (running) onSampled(if (faces.isEmpty()) FaceState.NO_FACE else FaceState.FACE)
                    }
                    .addOnFailureListener { e -> DebugLog.error("FaceInFrameDetector detect failed: ${e.message}") }
                    .addOnCompleteListener(executor) {
                        analyzing = false
                        small.recycle()
                        scheduleNext()
                    }
            } else {
                scheduleNext()
            }
        }
    }

    private fun scheduleNext() {
        if (running) handler.postDelayed(tickRunnable, TICK_INTERVAL_MS)
    }

    private fun onSampled(sampled: FaceState) {
        // For example, samples FACE, NO_FACE, NO_FACE commit NO_FACE on the second NO_FACE. A
        // single NO_FACE between FACE samples only resets the candidate.
        if (sampled == candidateState) consecutiveCount++
        else { candidateState = sampled; consecutiveCount = 1 }
        if (consecutiveCount >= STABLE_COUNT) commitState(sampled)
    }

    private fun commitState(newState: FaceState) {
        if (newState == state) return
        state = newState
        onStateChanged(newState)
    }

    fun start() {
        if (running || stopped) return
        running = true
        // A pending detection reschedules the tick itself when it completes.
        if (!analyzing) handler.postDelayed(tickRunnable, TICK_INTERVAL_MS)
    }

    fun reset() {
        running = false
        handler.removeCallbacks(tickRunnable)
        candidateState = FaceState.FACE
        consecutiveCount = 0
        // The callback fires only if the state was NO_FACE.
        commitState(FaceState.FACE)
    }

    fun stop() {
        // A detection still in flight is ignored afterwards, because running is false. Its
        // completion then calls scheduleNext, which posts nothing.
        reset()
        stopped = true
        detector.close()
    }
}
