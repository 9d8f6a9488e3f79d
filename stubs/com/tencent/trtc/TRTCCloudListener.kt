// Stand-in for the Tencent TRTC SDK's TRTCCloudListener (not served): the callbacks of a room that
// the app's call screen listens for, each doing nothing unless overridden.
package com.tencent.trtc

import android.os.Bundle

abstract class TRTCCloudListener {
    open fun onEnterRoom(result: Long) {}
    open fun onExitRoom(reason: Int) {}
    open fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {}
    open fun onAudioEffectFinished(effectId: Int, code: Int) {}
    open fun onAudioRouteChanged(newRoute: Int, oldRoute: Int) {}
    open fun onConnectionLost() {}
    open fun onConnectionRecovery() {}
    open fun onFirstAudioFrame(userId: String?) {}
    open fun onMicDidReady() {}
    open fun onNetworkQuality(localQuality: TRTCCloudDef.TRTCQuality, remoteQuality: ArrayList<TRTCCloudDef.TRTCQuality>) {}
    open fun onRemoteUserEnterRoom(userId: String?) {}
    open fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {}
    open fun onSendFirstLocalAudioFrame() {}
    open fun onTryToReconnect() {}
    open fun onUserAudioAvailable(userId: String?, available: Boolean) {}
}
