/*
 * Captures microphone audio on an RxJava io thread, encodes it to an AMR-WB file in the audio
 * cache dir, and reports how long it lasted. start() takes the session permit and launches the
 * read loop. stopRecording() clears the flag, records the elapsed time and blocks until the loop
 * has finished encoding and given the permit back. release() drops the result emitter and frees
 * the recorder. The last subscriber to observable gets the duration in milliseconds, or 0 when the
 * take was too short or empty and its file was deleted; levels are posted to levelListener on the
 * main thread.
 */
package app.audio

import android.media.AudioRecord
import android.media.MediaRecorder
import com.android.amrwb.AmrWbEncoder
import java.io.File
import core.AppContext
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import app.util2.DebugLog
import app.util2.FileUtils2
import java.util.concurrent.Semaphore

class AudioRecorder {

    interface LevelListener {
        fun onLevel(size: Double)
    }

    /**
     * Recordings of this length or shorter count as failed: finishEncoding deletes their file and
     * emits 0.
     */
    private val minDurationMillis = 800L

    private val config: AudioConfig = AudioConfig()

    private val recorder: AudioRecord
    private var recording = false
    /** Held from start() until the recording thread has finished encoding. */
    private val session = Semaphore(1)

    var outputFile: File? = null
    private var startTime: Long = 0
    private var elapsedMillis: Long = 0
    var levelListener: LevelListener? = null
    private var emitter: SingleEmitter<Long>? = null

    /**
     * Each subscription replaces emitter, so only the latest subscriber receives the result of the
     * next recording that finishes.
     */
    var observable: Single<Long> = Single.create {
        emitter = it
    }

    init {
        recorder = AudioRecord(
            MediaRecorder.AudioSource.MIC,
            config.sampleRate,
            config.channelConfig,
            config.audioFormat,
            config.bufferSize
        )
    }

    /**
     * The level is the sum of squared samples divided by size and then by 100; e.g. 320 samples of
     * value 100 read with size 320 give 3,200,000 / 320 / 100 = 100.
     */
    private fun reportAmplitude(samples: ShortArray, size: Int) {
        var sum = 0.0
        for (s in samples) {
            sum += (s * s).toDouble()
        }
        val averageAmplitude = sum / size
        val max = 100
        val result = averageAmplitude / max
        AppContext.mainHandler().post {
            levelListener?.onLevel(result)
        }
    }

    fun release() {
        // Cleared first so the recording thread, once it ends, reports no duration.
        emitter = null
        recording = false
        synchronized(recorder) { recorder.release() }
    }

    private fun startEncoding() {
        val outputFile =
            File(FileUtils2.getAudioCacheDir(), "record_" + System.currentTimeMillis() + ".amr")
        this.outputFile = outputFile
        AmrWbEncoder.init2(outputFile.absolutePath)
        recorder.startRecording()
        elapsedMillis = 0
        startTime = System.currentTimeMillis()
    }

    private fun finishEncoding() {
        AmrWbEncoder.exit2()
        // A recorder that release() has already released (which stopped it) is not stopped again.
        synchronized(recorder) {
            if (recorder.state == AudioRecord.STATE_INITIALIZED) recorder.stop()
        }
        DebugLog.debug(
            ("AmrWbEncoder: audio file:" + outputFile?.absolutePath) + " size: " + outputFile?.length()
        )
        // Example: a take stopped after 500 ms fails the 800 ms test, so its file is deleted and 0
        // is emitted.
        if (outputFile != null && outputFile!!.length() > 0 && elapsedMillis > minDurationMillis) {
            emitter?.onSuccess(elapsedMillis)
        } else {
            FileUtils2.deleteRecursively(outputFile)
            emitter?.onSuccess(0)
        }
    }

    fun start() {
        if (recording) return
        recording = true
        session.acquire()
        Single.create<Unit> {
            startEncoding()
            val buffer = ShortArray(320)
            while (recording) {
                val readSize = recorder.read(buffer, 0, buffer.size)
                // Rechecked after the blocking read so samples read after a stop are neither
                // encoded nor reported.
                if (!recording) {
                    break
                }
                when (readSize) {
                    AudioRecord.ERROR_INVALID_OPERATION, AudioRecord.ERROR_BAD_VALUE -> {
                        // 读取出错，跳过本次数据
                    }

                    else -> {
                        // Only full 320-sample frames go to the encoder; shorter successful reads
                        // still update the level.
                        if (readSize >= 320) {
                            AmrWbEncoder.encode2(buffer, readSize)
                        }
                        reportAmplitude(buffer, readSize)
                    }
                }
            }

            finishEncoding()
            session.release()
        }.subscribeOn(Schedulers.io()).subscribe()
    }

    fun stopRecording() {
        recording = false
        elapsedMillis = System.currentTimeMillis() - startTime
        // Waits for the recording thread to finish encoding and report, so a start that follows
        // neither shares the recorder with it nor takes its result.
        session.acquire()
        session.release()
    }


}
