/*
 * Routes call audio between Bluetooth SCO, earpiece and speaker, plays call tones from a
 * SoundPool, vibrates, and turns the screen off while the proximity sensor reports something near.
 * init(context) must come first: it stores the context and AudioManager that the routing, sound
 * and vibration methods read, builds the pool and looks up the sensor once, creates the proximity
 * wake lock, registers the listener and reapplies a route. playSound and stopSound share
 * systemReturnValue, the id of the one stream this class tracks, so starting a tone stops the
 * previous one. release frees the pool and resets soundsLoaded so a later init rebuilds it, while
 * releaseProximity separately unregisters the listener and drops the wake lock.
 */
package app.device

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.PowerManager
import android.os.Vibrator
import android.util.SparseIntArray
import com.fennoza.mvp.R

@SuppressLint("StaticFieldLeak")
class CallAudioManager {
    /**
     * Kept for the object's life; vibrate, cancelVibrate and loadHangupSound dereference it, so
     * they need an earlier init with a non-null context.
     */
    private var context: Context? = null
    private var audioManager: AudioManager? = null
    private var soundPool: SoundPool? = null
    var state: Int = 0
    private var vibrator: Vibrator? = null
    var ready: Boolean = false
     /**
      * Sets communication mode, starts the SCO link and marks it on, and turns the loudspeaker off
      * so the two output routes are not both enabled.
      */
     fun switchToBluetooth() {
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager?.startBluetoothSco()
        audioManager?.isBluetoothScoOn = true
        audioManager?.isSpeakerphoneOn = false
    }

     fun switchToEarpiece() {
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager?.stopBluetoothSco()
        audioManager?.isBluetoothScoOn = false
        audioManager?.isSpeakerphoneOn = false
    }

     fun switchToSpeaker() {
        // Communication mode is kept only while isBluetoothHeadsetConnected reports a connected
        // profile; otherwise MODE_NORMAL is set. SCO is stopped in both cases before the speaker
        // is enabled.
        audioManager?.mode = if (isBluetoothHeadsetConnected()) AudioManager.MODE_IN_COMMUNICATION else AudioManager.MODE_NORMAL
        audioManager?.stopBluetoothSco()
        audioManager?.isBluetoothScoOn = false
        audioManager?.isSpeakerphoneOn = true
    }
    /**
     * Unlike switchToEarpiece, this leaves the Bluetooth SCO state untouched and changes only the
     * speakerphone flag and the mode.
     */
    fun switchToReceiver(){
        audioManager?.isSpeakerphoneOn = false
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
    }

     val proximityListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }

        // A reading of exactly 0 counts as near and acquires the proximity wake lock; any other
        // value releases it. The isHeld checks keep acquire and release paired, so repeated events
        // with the same reading do nothing. The listener relies on init having created wakeLock.
        override fun onSensorChanged(event: SensorEvent) {
            if (event.values[0] == 0.0f) {
                if (wakeLock!!.isHeld) return
                else wakeLock!!.acquire()
            } else {
                if (wakeLock!!.isHeld)
                    wakeLock!!.release()
                else return
            }
        }
    }

     /**
      * The listener is unregistered first so no later sensor event reaches it after wakeLock is
      * nulled. sensorManager and proximitySensor are kept, so a later init can register again, and
      * because wakeLock is now null that init creates a new lock.
      */
     fun releaseProximity() {
        sensorManager?.unregisterListener(proximityListener)
        wakeLock?.apply {
            if (isHeld)
                release()
        }
        wakeLock = null
        powerManager = null
    }

    private var wakeLock: PowerManager.WakeLock? = null
    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null
    private var powerManager: PowerManager? = null
    /**
     * A null context does nothing. The sound pool and sensor are set up only when the sounds are
     * not loaded, and the wake lock whenever there is none. Listener registration and audio routing run on every call, using Bluetooth if a
     * headset profile is connected and otherwise the current speakerphone state.
     */
    fun init(context: Context?) {
        if (context != null) {
            this.context = context
            this.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (!soundsLoaded) {
                // The voice-call legacy stream type makes the tones play on the in-call stream and
                // follow its volume.
                soundPool = SoundPool.Builder().setMaxStreams(5).setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_VOICE_CALL).build()).build()
                // SoundPool.load returns a sample id at once while decoding continues in the
                // background; soundIds maps each companion constant to that sample id.
                soundIds.append(INCOMING_SOUND_ID, soundPool!!.load(context, R.raw.incoming, 1))
                soundIds.append(CALLING_SOUND_ID, soundPool!!.load(context, R.raw.calling_pre, 1))
                soundIds.append(HANGUP_SOUND_ID, soundPool!!.load(context, R.raw.hangup_dudu, 3))

                soundsLoaded = true
                sensorManager = (context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
                proximitySensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)
            }
            if (wakeLock == null) {
                powerManager = (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                wakeLock = powerManager?.run {
                    // While this lock is held the system may switch the screen off when the
                    // proximity sensor reports near; the class simple name is the lock tag.
                    newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, CallAudioManager::class.java.simpleName)
                }
            }
            proximitySensor?.let {
                sensorManager?.registerListener(proximityListener, it, SensorManager.SENSOR_DELAY_NORMAL)
            }
            var isbluTooth = isBluetoothHeadsetConnected()
            // isReceiver is passed as false, so without Bluetooth a speakerphone that is off gives
            // switchToEarpiece and one that is on gives switchToSpeaker; the current route is
            // reapplied rather than changed.
            routeAudio(isbluTooth,audioManager?.isSpeakerphoneOn,false)
        }
    }

    private var soundsLoaded: Boolean = false
    /**
     * Keyed by INCOMING_SOUND_ID, CALLING_SOUND_ID and HANGUP_SOUND_ID; append stores or replaces
     * the value for a key, so loadHangupSound overwrites the hangup entry.
     */
    val soundIds = SparseIntArray()
    /**
     * -1 means no tracked stream; otherwise it holds the stream id from the last play that
     * started.
     */
    private var systemReturnValue = -1
    val defaultStreamId = 1

     /**
      * Playback starts here if the sound is loaded, otherwise in the load-complete callback for
      * that sound. Any stream started earlier is
      * stopped first. isLoop is the SoundPool loop count: -1 repeats forever, 0 plays once.
      */
     fun playSound(type: Int, isLoop: Int = -1) {
        // After release the pool is null and soundsLoaded is false, so this init builds a new pool
        // and reloads all three samples; it needs a context stored by an earlier init.
        if (soundPool == null) {
            init(context)
        }
        soundPool!!.autoResume()

        val soundId = soundIds[type]
       if(systemReturnValue!=-1) soundPool!!.stop(systemReturnValue)
        val streamId = soundPool!!.play(soundId, 1f, 1f, 0, isLoop, 1f)
        // A zero stream id means play did not start, for example when the sample is still decoding
        // just after init; a non-zero id is stored so stopSound or the next playSound can stop it.
        if (streamId != 0) {
            systemReturnValue = streamId
            return
        }
        // SoundPool keeps one load-complete listener, so this replaces any set earlier, including
        // the one from loadHangupSound; completions for other samples are ignored by the id check.
        soundPool!!.setOnLoadCompleteListener { soundPool, sampleId, status ->
            if (sampleId != soundId) return@setOnLoadCompleteListener
            soundPool!!
            systemReturnValue = soundPool.play(soundIds[type], 1f, 1f, 0, isLoop, 1f)
        }
    }
     /**
      * Loads the hangup sample again, creating a pool without init if none exists, and plays it
      * once (loop 0) from the load-complete callback. It needs the context from an earlier init.
      */
     fun loadHangupSound(){
         if (soundPool == null) {
             soundPool = SoundPool.Builder().setMaxStreams(5).setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_VOICE_CALL).build()).build()
         }
         soundIds.append(HANGUP_SOUND_ID, soundPool!!.load(context, R.raw.hangup_dudu, 3))
         var soundId = soundIds[HANGUP_SOUND_ID]
         soundPool!!.setOnLoadCompleteListener { soundPool, sampleId, status ->
             soundPool!!
             systemReturnValue = soundPool.play(soundIds[HANGUP_SOUND_ID], 1f, 1f, 0, 0,  1f)
         }
     }

     /**
      * Priority is Bluetooth, then earpiece, then receiver, then speaker. Only false skips the
      * Bluetooth branch, so null counts as Bluetooth; earpiece needs isOutPlay exactly false and
      * receiver needs isReceiver exactly true. Example: (false, true, false) falls through to
      * switchToSpeaker, while the defaults (false, true, true) give switchToReceiver.
      */
     fun routeAudio(isBlueTooth: Boolean? = false, isOutPlay:Boolean?=true,isReceiver:Boolean?=true) {
        when {
            isBlueTooth!=false -> {
                switchToBluetooth()
                return
            }
            isOutPlay==false ->{
                switchToEarpiece()
                return
            }
            isReceiver==true ->{
                switchToReceiver()
                return
            }
            else -> {
                switchToSpeaker()
                return
            }
        }
    }

    /**
     * True if the default adapter reports any of the A2DP, HEADSET or HEALTH profiles as
     * connected; false when the device has no Bluetooth adapter.
     */
    private fun isBluetoothHeadsetConnected() = BluetoothAdapter.getDefaultAdapter()?.run {
        val a2dpState = getProfileConnectionState(BluetoothProfile.A2DP)
        val headsetState = getProfileConnectionState(BluetoothProfile.HEADSET)
        val healthState = getProfileConnectionState(BluetoothProfile.HEALTH)
        a2dpState == BluetoothProfile.STATE_CONNECTED ||
                headsetState == BluetoothProfile.STATE_CONNECTED
                ||healthState == BluetoothProfile.STATE_CONNECTED
    } ?: false

     /**
      * The pool is paused, then freed, and soundsLoaded is cleared so the next init or playSound
      * rebuilds it. The proximity listener and wake lock are left to releaseProximity.
      */
     fun release() {
        soundPool?.apply {
            autoPause()
            release()
        }
        soundPool = null
        soundsLoaded = false
        cancelVibrate()
    }

     /**
      * Vibrates for 1000 ms, looking up the Vibrator service from the stored context on first use.
      */
     fun vibrate() {
        if (vibrator == null) {
            vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
        vibrator?.vibrate(1000)
    }

    /**
     * The stored stream is stopped and its id cleared, so the next playSound neither resumes nor
     * tries to stop it.
     */
    fun stopSound() {
        soundPool?.apply {
            if (systemReturnValue != -1) stop(systemReturnValue)
            autoPause()
           systemReturnValue=-1
        }
    }

     /**
      * Uses the same first-use lookup as vibrate; cancel runs only when the device reports that it
      * has a vibrator.
      */
     fun cancelVibrate() {
        if (vibrator == null) {
            vibrator = context!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        }
        if (vibrator!!.hasVibrator()) {
            vibrator!!.cancel()
        }
    }

    /**
     * Keys into soundIds, passed as the type argument of playSound; they are only map keys and
     * never reach SoundPool as sample ids.
     */
    companion object {
        const val INCOMING_SOUND_ID = 4
        const val CALLING_SOUND_ID = 1
        const val HANGUP_SOUND_ID = 3
    }
}
