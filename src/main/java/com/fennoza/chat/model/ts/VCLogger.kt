/*
 * Logs each video composer message twice: to DebugLog at the method's own level with a tag prefix,
 * and to XlogManager always at verbose level, whichever method is called.
 */
package com.fennoza.chat.model.ts

import app.chat3.XlogManager
import app.util2.DebugLog

internal object VCLogger {
    private const val TAG = "VideoComposer"

    fun logD(msg: String) {
        DebugLog.debug("$TAG: $msg")
        XlogManager.verbose(TAG, msg)
    }

    fun logE(msg: String) {
        DebugLog.error("$TAG: $msg")
        XlogManager.verbose(TAG, msg)
    }

    fun logI(msg: String) {
        DebugLog.info("$TAG: $msg")
        XlogManager.verbose(TAG, msg)
    }

    fun logW(msg: String) {
        DebugLog.warn("$TAG: $msg")
        XlogManager.verbose(TAG, msg)
    }
}
