/*
 * Logs a successful voice call connection; on failure, shows a network toast and posts
 * FinishStatus(true) on the RxBus.
 */
package app.chat

import app.event.FinishStatus
import app.util2.ErrorToast
import app.util2.DebugLog
import app.util2.RxBus

// TRTC连接回调 - 处理语音通话连接结果
internal val TrtcConnectCallback = { isConnect: Boolean ->
    if (isConnect) {
        DebugLog.debug("handleEventTrtc 语音连接成功")
    } else {
        ErrorToast.showErrorToast("当前网络不佳,语音通话发起失败")
        RxBus.post(FinishStatus(true))
        DebugLog.debug("handleEventTrtc 语音连接失败")
    }
}
