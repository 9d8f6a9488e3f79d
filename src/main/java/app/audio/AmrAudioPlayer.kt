/*
 * Plays an AMR file by decoding it in chunks on a background looper and streaming the PCM into an
 * AudioTrack, while a proximity sensor switches output between loudspeaker and earpiece. play and
 * stopPlayback only post MSG_START, MSG_DECODE and MSG_STOP to the handler. The handler thread
 * owns the decoder calls and the playing flag, and it reports start and stop to the listener on
 * AppContext.handler. A screen-off wake lock is held while the earpiece may be in use. destroy
 * releases the track, the thread and the media player, so it has to be the last call on an
 * instance.
 */
package app.audio

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaPlayer
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.PowerManager
import core.AppContext
import app.util2.DebugLog
import com.android.codec.AmrWbDecoder
import java.io.File

/** 用于播放 amr 格式的音频  */
class AmrAudioPlayer {
    var listener: PlayerCallback? = null
    private val audioConfig = AudioConfig()
    /**
     * Built in streaming mode on the voice-call stream, and play() is called once in init, so each
     * chunk written later is heard as soon as it is queued.
     */
    private val audioTrack = AudioTrack(
        AudioManager.STREAM_VOICE_CALL,
        audioConfig.sampleRate,
        AudioFormat.CHANNEL_OUT_MONO,
        AudioFormat.ENCODING_PCM_16BIT,
        audioConfig.bufferSize,
        AudioTrack.MODE_STREAM
    )
    /**
     * Reused for every decode2 call and always written whole to the track, so each write is
     * exactly this many samples.
     */
    private val pcmBuffer = ShortArray(320)
    private val handlerThread = HandlerThread("AudioTrackerThread")
    private val handler: Handler
    private val mediaPlayer = MediaPlayer()
    /**
     * Written only on the handler thread (true in MSG_START, false in MSG_STOP), but also read by
     * play and by the sensor callback to decide routing.
     */
    private var playing = false // 标识位，true 表示 正在播放
    private var audioFile: File? = null // 正在处理的音频文件
    private var sensorManager: SensorManager? = null // 感应器
    private var sensorListener: SensorEventListener? = null
    private var audioManager: AudioManager? = null // 扬声器
    private var powerManager: PowerManager? = null
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * The thread must be started before its looper is handed to the handler below;
     * registerSensorListener has already acquired the wake lock at this point.
     */
    init {
        registerSensorListener()
        handlerThread.start()
        audioTrack.play()
        handler = @SuppressLint("HandlerLeak")
        object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // 启动音频流
                if (msg.what == MSG_START) {
                    playing = true
                    // The decoder is opened on the file stored by play, and this happens before
                    // the first MSG_DECODE is posted.
                    AmrWbDecoder.init2(audioFile?.absolutePath)
                    sendEmptyMessage(MSG_DECODE)
                    AppContext.handler.post { listener?.onPlayStart() }
                    // 启用距离感应熄屏
                    val lock = wakeLock
                    // The lock is null here if the sensor earlier routed audio to the speaker,
                    // which drops it; in that case no screen-off lock is taken.
                    if (lock != null && !lock.isHeld) {
                        lock.acquire()
                    }
                } else if (msg.what == MSG_DECODE) {
                    // decode first
                    if (playing && AmrWbDecoder.decode2(pcmBuffer) > 0) {
                        if (playing) {
                            audioTrack.write(pcmBuffer, 0, pcmBuffer.size)
                            sendEmptyMessage(MSG_DECODE)
                        } else {
                            sendEmptyMessage(MSG_STOP)
                        }
                    } else {
                        sendEmptyMessage(MSG_STOP)
                    }
                } else if (msg.what == MSG_STOP) {
                    // exit2 runs only when a decoder was opened, so repeated stops don't close it
                    // twice, but onPlayStop is posted on every MSG_STOP, even when nothing was
                    // playing.
                    if (playing) {
                        playing = false
                        AmrWbDecoder.exit2()
                    }
                    AppContext.handler.post { listener?.onPlayStop() }
                    wakeLock?.setReferenceCounted(false)
                    wakeLock?.release()
                }
            }
        }
    }

    fun destroy() {
        DebugLog.debug("destroyTracker...")
        stopPlayback()
        // quitSafely still handles the MSG_STOP that stopPlayback just queued, because that
        // message is already due.
        handlerThread.quitSafely()
        audioTrack.release()
        unregisterSensorListener()
        mediaPlayer.release()
    }

    private fun registerSensorListener() {
        DebugLog.debug("registerSensorListener")
        val context = AppContext.context
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager?.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, AmrAudioPlayer::class.java.name)
        wakeLock?.acquire()
        // 注册距离感应器
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorListener = object : SensorEventListener {
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                DebugLog.debug("registerSensorListener onAccuracyChanged")
            }

            override fun onSensorChanged(sensorEvent: SensorEvent) {
                DebugLog.debug("registerSensorListener onSensorChanged")
                // While idle, any sensor change puts output back on the loudspeaker.
                if (!playing) {
                    setAudioRoute(true)
                    return
                }
                // 遮盖时，关闭扬声器
                val f: Float = sensorEvent.values[0]
                val s = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
                // Readings at or above the sensor's maximum range count as uncovered: with a range
                // of 5.0, a reading of 5.0 picks the speaker and 0.0 the earpiece. Without a
                // proximity sensor the bound is 0, so any non-negative reading picks the speaker.
                if (f >= (s?.maximumRange ?: 0F)) {
                    setAudioRoute(true)
                } else {
                    setAudioRoute(false)
                }
            }
        }
        sensorManager?.registerListener(
            sensorListener, sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    fun play(file: File?) {
        if (file == null) return
        if (!file.exists()) {
            DebugLog.debug("startTrack file not exists")
            handler.sendEmptyMessage(MSG_STOP)
            return
        }
        // 当前正在处理的文件播放
        if (playing && file.absolutePath == audioFile?.absolutePath) {
            handler.sendEmptyMessage(MSG_STOP)
            return
        }
        // 重置
        audioFile = file
        // The new file is stored before stopping. MSG_START is then queued 100 ms behind that stop
        // on the same looper, so the old decoder is closed before the new one is opened.
        stopPlayback()
        // 开启音频播放
        handler.sendEmptyMessageDelayed(MSG_START, 100)
    }

    fun stopPlayback() {
        // Pending starts and decode steps are removed first, so only the stop remains to run on
        // the handler thread.
        handler.removeMessages(MSG_START)
        handler.removeMessages(MSG_DECODE)
        handler.sendEmptyMessage(MSG_STOP)
    }

    /** 取消注册感应器  */
    private fun unregisterSensorListener() {
        DebugLog.debug("unRegisterSensorListener:$sensorManager")
        wakeLock?.setReferenceCounted(false)
        wakeLock?.release()
        if (sensorManager != null) {
            sensorManager?.unregisterListener(
                sensorListener,
                sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            )
        }
    }

    /**
     * 设置音频输出
     */
    private fun setAudioRoute(useDeviceSpeaker: Boolean) {
        // Speaker mode releases the screen-off lock and nulls it; it stays null until the earpiece
        // branch below builds a new one.
        if (useDeviceSpeaker) {
            /* 使用扬声器播放  */
            audioManager?.isSpeakerphoneOn = true
            audioManager?.mode = AudioManager.MODE_NORMAL
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            /* 声音交给扬声器播放时，不需要距离感应熄屏 wakeLock */
            if (wakeLock != null) {
                wakeLock?.setReferenceCounted(false)
                wakeLock?.release()
                wakeLock = null
            }
        } else {
            /* 用听筒播放 */
            audioManager?.isSpeakerphoneOn = false
            audioManager?.setMode(AudioManager.MODE_IN_COMMUNICATION)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
            /* 声音交给听筒播放时，需要距离感应熄屏 wakeLock */
            if (wakeLock == null) {
                wakeLock = powerManager?.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, AmrAudioPlayer::class.java.simpleName
                )
            }
            wakeLock?.acquire()
        }
    }

    /**
     * Both methods are called on AppContext.handler, not on the decode thread.
     */
    interface PlayerCallback {
        fun onPlayStart()

        fun onPlayStop()
    }

    companion object {
        const val MSG_START = 1
        const val MSG_DECODE = 2
        const val MSG_STOP = 3
    }
}
