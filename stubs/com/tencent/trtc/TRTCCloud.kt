// Stand-in for the Tencent TRTC SDK's TRTCCloud (not served; a real-time audio service): it enters
// and leaves one room at a time and reports that to the listener on the main thread, as the SDK
// does (entered, the first local audio frame once local audio runs, left). It carries no audio, and
// the microphone, mute and speaker settings are only kept. The app's own signalling, over the long
// link, tells both sides which room to enter.
package com.tencent.trtc

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

class TRTCCloud private constructor() {

    private val main = Handler(Looper.getMainLooper())
    private var listener: TRTCCloudListener? = null
    private var localAudio = false
    private var enteredAt = 0L

    /** The room entered (0: none) and the settings kept for it. */
    var roomId = 0
        private set
    var localAudioMuted = false
        private set
    var audioRoute = TRTCCloudDef.TRTC_AUDIO_ROUTE_EARPIECE
        private set

    fun setListener(listener: TRTCCloudListener?) {
        this.listener = listener
    }

    fun enableAudioEarMonitoring(enable: Boolean) {}

    fun enableAudioVolumeEvaluation(intervalMs: Int) {}

    fun startLocalAudio() {
        localAudio = true
        if (roomId != 0) main.post { listener?.onSendFirstLocalAudioFrame() }
    }

    /** Enters the room of [params]; a room id of 0 is refused with onEnterRoom(-1), as the SDK does. */
    fun enterRoom(params: TRTCCloudDef.TRTCParams, scene: Int) {
        if (params.roomId == 0 || params.userSig.isNullOrEmpty()) {
            main.post { listener?.onEnterRoom(-1) }
            return
        }
        roomId = params.roomId
        enteredAt = SystemClock.elapsedRealtime()
        main.post {
            listener?.onEnterRoom(SystemClock.elapsedRealtime() - enteredAt + 1)
            if (localAudio) listener?.onSendFirstLocalAudioFrame()
        }
    }

    fun exitRoom() {
        if (roomId == 0) return
        roomId = 0
        localAudio = false
        main.post { listener?.onExitRoom(0) }
    }

    fun muteLocalAudio(mute: Boolean) {
        localAudioMuted = mute
    }

    fun setAudioRoute(route: Int) {
        val old = audioRoute
        audioRoute = route
        if (old != route) main.post { listener?.onAudioRouteChanged(route, old) }
    }

    companion object {
        private var shared: TRTCCloud? = null

        @JvmStatic
        fun sharedInstance(context: Context): TRTCCloud = shared ?: TRTCCloud().also { shared = it }
    }
}
