package com.telsaza.recording.service

/**
 * 录音 Service 的 Action / ID 常量定义。
 * 对外（包）可见，避免魔法字符串散落各处。
 */
internal object RecordingAction {
    // 通知渠道 ID
    const val CHANNEL_ID = "recording"

    // Service → 通知按钮 / 悬浮 Bar → Service 的 Intent Action
    const val ACTION_PAUSE = "com.telsaza.recording.PAUSE"
    /**
     * These action strings must match exactly between the sender and the service that handles
     * them.
     */
    const val ACTION_RESUME = "com.telsaza.recording.RESUME"
    const val ACTION_STOP = "com.telsaza.recording.STOP"

    // 前台通知 ID
    const val NOTIF_ID = 1001
}
