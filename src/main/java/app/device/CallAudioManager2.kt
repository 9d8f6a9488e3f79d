/*
 * Plays the call tones, chooses where call audio goes and blanks the screen during a call. Tones
 * come from app assets, loop on the voice-call stream, and the output is Bluetooth SCO, earpiece
 * or speaker. startPlayback must run first, because it stores the context and AudioManager that
 * the other methods read. It creates the one MediaPlayer (guarded by mediaStarted), applies the
 * ringer mode and registers the proximity listener. playCallingTone and playHangup reuse that
 * player by resetting it onto another asset. stopAll releases the player and cancels vibration,
 * then stopAndRelease switches to the speaker, unregisters the listener and drops the wake lock.
 */
package app.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.PowerManager
import android.os.Vibrator

class CallAudioManager2 {
    private var context: Context? = null
    private var mediaPlayer: MediaPlayer? = null
    private var audioManager: AudioManager? = null
    private var vibrator: Vibrator? = null
    /**
     * Ringer mode read in startPlayback; it selects ring, vibrate or silence for incoming calls,
     * and playHangup checks it again to decide between cancelling vibration and a short buzz.
     */
    private var previousRingerMode = AudioManager.RINGER_MODE_NORMAL
    /**
     * Set once startPlayback has created a player; later startPlayback calls skip player setup and
     * only register the proximity listener again.
     */
    private var mediaStarted = false
    private var powerManager: PowerManager? = null
    private var proximitySensor: Sensor? = null
    /**
     * Proximity screen-off lock shared with ProximityListener, created lazily in
     * registerProximitySensor and set to null in stopAndRelease.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private var sensorManager: SensorManager? = null

    /**
     * 播放铃声
     * 比如来电/去电
     */
    fun startPlayback(context: Context?, myStart: Boolean) {
        // A null context makes the whole call a no-op and leaves every field as it was.
        context ?: return
        this.context = context
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        previousRingerMode = audioManager!!.ringerMode
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (!mediaStarted) {
            mediaPlayer = MediaPlayer()
            // 拨号音
            val afd = context.assets.openFd(
                if (myStart) {
                    "calling_pre.mp3"
                } else {
                    "incoming.mp3"
                }
            )
            // use closes the asset descriptor right after setDataSource, which takes the offset
            // and length so only this asset's slice of the packed file is played.
            afd.use { mediaPlayer!!.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_VOICE_CALL) // use in-call audio stream
            mediaPlayer!!.prepare()
            mediaPlayer!!.start()
            mediaPlayer!!.isLooping = true
            // Outgoing calls always route as receiver: with no Bluetooth and the speaker off,
            // isOutPlay is false, so routeAudio takes stopBluetoothRoute.
            if (myStart) {
                routeAudio(
                    isBluetoothConnected(), audioManager?.isSpeakerphoneOn, true
                )
            } else {
                // For incoming calls in normal mode, routeAudio gets isReceiver false: no
                // Bluetooth with the speaker off ends in stopBluetoothRoute, and with the speaker
                // on in routeToSpeaker. Vibrate mode stops the tone just started and vibrates
                // instead, and silent mode only stops it.
                when (previousRingerMode) {
                    AudioManager.RINGER_MODE_NORMAL -> {
                        routeAudio(
                            isBluetoothConnected(), audioManager?.isSpeakerphoneOn, false
                        )
                    }
                    AudioManager.RINGER_MODE_VIBRATE -> {
                        mediaPlayer!!.stop()
                        startVibratePattern()
                    }
                    else -> {
                        mediaPlayer!!.stop()
                    }
                }
            }
            // Set even when the tone was stopped for vibrate or silent mode; playCallingTone and
            // playHangup reset the stopped player before reusing it.
            mediaStarted = true
        }
        registerProximitySensor()
    }

    /**
     * True when any of the A2DP, headset or health profiles reports STATE_CONNECTED on the default
     * adapter.
     */
    fun isBluetoothConnected(): Boolean {
        val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()!!
        val a2dpState = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP)
        val headsetState = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET)
        val healthState = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH)
        return a2dpState == BluetoothProfile.STATE_CONNECTED ||
                headsetState == BluetoothProfile.STATE_CONNECTED ||
                healthState == BluetoothProfile.STATE_CONNECTED
    }

    /**
     * Branches are checked in order, so Bluetooth wins, and a null isBlueTooth counts as connected
     * because only an exact false skips it. Next, isOutPlay false stops SCO, then isReceiver true
     * picks the earpiece; anything else, e.g. (false, true, false), goes to the speaker.
     */
    fun routeAudio(
        isBlueTooth: Boolean? = false, isOutPlay: Boolean? = true, isReceiver: Boolean? = true
    ) {
        when {
            isBlueTooth != false -> {
                startBluetoothRoute()
            }
            isOutPlay == false -> {
                stopBluetoothRoute()
            }
            isReceiver == true -> {
                routeToEarpiece()
            }
            else -> {
                routeToSpeaker()
            }
        }
    }

    /**
     * Looks up each service, lock or sensor only while it is still null, using the context stored
     * by startPlayback; the listener is registered on every call.
     */
    fun registerProximitySensor() {
        if (sensorManager == null) sensorManager =
            context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        if (powerManager == null) powerManager =
            context?.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (wakeLock == null) wakeLock = powerManager?.newWakeLock(
            PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, CallAudioManager2::class.java.simpleName
        ) //锁屏
        if (proximitySensor == null) proximitySensor =
            sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        sensorManager?.registerListener(
            proximityListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    /**
     * The player is released and set to null here, so playCallingTone and playHangup do nothing
     * afterwards; then vibration is cancelled and stopAndRelease resets routing and the proximity
     * lock.
     */
    fun stopAll() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
        cancelVibration()
        stopAndRelease()
    }

    /**
     * 播放拨号音
     */
    fun playCallingTone() {
        // Uses only the player created by startPlayback; reset returns it to idle so a new source
        // can be set even after stop. Failures are printed and swallowed, leaving the player in
        // whatever state it reached.
        if (mediaPlayer != null) {
            // 拨号音
            val afd: AssetFileDescriptor
            try {
                mediaPlayer!!.reset()
                afd = context!!.assets.openFd("calling_pre.mp3")
                afd.use { mediaPlayer!!.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
                mediaPlayer!!.isLooping = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 　挂断音
     */
    fun playHangup(myStart: Boolean, isEnter: Boolean? = false) {
        if (mediaPlayer != null) {
            val afd: AssetFileDescriptor
            try {
                mediaPlayer!!.reset()
                afd = context!!.assets.openFd("hangup_dudu.mp3")
                afd.use { mediaPlayer!!.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
                mediaPlayer!!.prepare()
                mediaPlayer!!.start()
                mediaPlayer!!.isLooping = false
                // Vibration is cancelled only for an incoming call whose ringer mode was vibrate
                // and when isEnter is true; every other case vibrates once for 1000 ms.
                if (!myStart && previousRingerMode == AudioManager.RINGER_MODE_VIBRATE && vibrator != null && isEnter == true) {
                    cancelVibration()
                } else {
                    if (vibrator == null) {
                        vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                    }
                    vibrator!!.vibrate(1000)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置蓝牙输出
     */
    fun startBluetoothRoute() {
        // Communication mode plus SCO sends call audio to the Bluetooth headset, and the speaker
        // is switched off so output does not also go there.
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager?.startBluetoothSco() //startBluetoothSco()是单独的启动蓝牙模式的函数
        audioManager?.isBluetoothScoOn = true
        audioManager?.isSpeakerphoneOn = false
    }

    /**
     * 停止蓝牙发声
     */
    fun stopBluetoothRoute() {
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager?.stopBluetoothSco()
        audioManager?.isBluetoothScoOn = false
        audioManager?.isSpeakerphoneOn = false
    }

    /**
     * 使用听筒播放
     */
    fun routeToEarpiece() {
        audioManager?.isSpeakerphoneOn = false
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    /**
     * 使用扬声器播放
     */
    fun routeToSpeaker() {
        // Stays in communication mode while a Bluetooth device is connected, otherwise returns to
        // normal mode; SCO is stopped in both cases before the speaker is enabled.
        audioManager?.mode =
            if (isBluetoothConnected()) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
        audioManager?.stopBluetoothSco()
        audioManager?.isBluetoothScoOn = false
        audioManager?.isSpeakerphoneOn = true
    }

    /**
     * 对外播放扬声器
     */
    fun stopAndRelease() {
        // The lock is released only if it is held, and a null lock passes through the safe call.
        // Setting wakeLock and powerManager to null makes registerProximitySensor create fresh
        // ones, while sensorManager and proximitySensor are kept.
        routeToSpeaker()
        sensorManager?.unregisterListener(proximityListener)
        if (!(wakeLock != null && !wakeLock!!.isHeld)) {
            wakeLock?.release()
        }
        wakeLock = null
        powerManager = null
    }

    /**
     * For a proximity sensor, values[0] is a distance: 0 means near and acquires the screen-off
     * lock, and any other reading releases it. The isHeld checks keep the counted lock at no more
     * than one acquire.
     */
    inner class ProximityListener : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val i = event.values[0]
            if (i == 0f) {
                if (!wakeLock!!.isHeld) {
                    wakeLock!!.acquire()
                }
            } else {
                if (wakeLock!!.isHeld) {
                    wakeLock!!.release()
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    private val proximityListener = ProximityListener()

    /**
     * 取消震动
     */
    fun cancelVibration() {
        // Looks up the vibrator when startPlayback has not, which needs context to be set; cancel
        // is skipped on devices without vibration hardware.
        if (vibrator == null) {
            vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
        if (vibrator!!.hasVibrator()) {
            vibrator!!.cancel()
        }
    }

    /**
     * 启动震动
     */
    fun startVibratePattern() {
        if (vibrator == null) {
            vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
        // Repeat index 0 loops the whole pattern, 1000 ms off then 1400 ms on (a 2400 ms cycle),
        // until cancelVibration.
        val pattern = longArrayOf(1000, 1400) // OFF/ON/OFF/ON...
        vibrator?.vibrate(pattern, 0)
    }

    /**
     * 停止音乐和震动
     */
    fun stopSoundAndVibration() {
        // Unlike stopAll, this only stops the player without releasing it, so playCallingTone or
        // playHangup can reuse it after reset; the proximity listener stays registered.
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
        }
        cancelVibration()
    }

    /**
     * Only stops proximity events; the wake lock keeps its current held state.
     */
    fun unregisterProximitySensor() {
        sensorManager?.unregisterListener(proximityListener)
    }
}
