// Stand-in for the Tencent TRTC SDK's TRTCCloudDef (not served): the room parameters, roles, scenes,
// audio routes and quality values that the app's call code uses.
package com.tencent.trtc

class TRTCCloudDef {

    /** Where a room is entered: the app, room, user and the user's signature from the server. */
    class TRTCParams {
        @JvmField var sdkAppId: Int = 0
        @JvmField var userId: String = ""
        @JvmField var userSig: String? = null
        @JvmField var roomId: Int = 0
        @JvmField var role: Int = TRTCRoleAnchor
    }

    /** The network quality of one user in the room. */
    class TRTCQuality {
        @JvmField var userId: String = ""
        @JvmField var quality: Int = TRTC_QUALITY_Excellent
    }

    companion object {
        const val TRTCRoleAnchor = 20
        const val TRTC_APP_SCENE_AUDIOCALL = 2
        const val TRTC_AUDIO_ROUTE_SPEAKER = 0
        const val TRTC_AUDIO_ROUTE_EARPIECE = 1
        const val TRTC_QUALITY_Excellent = 1
    }
}
