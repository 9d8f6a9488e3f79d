package app.model

/**
 * 接收呼叫状态消息
 */

data class MsgTrtc(
    var duration: Long = 0,
    var status: Int? = null
)
