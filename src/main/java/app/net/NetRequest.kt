package app.net

import app.messages.Messages
import app.messages.SessionMessages2
import com.google.protobuf.MessageLite
import task.SendResult

/**
 * 客户端事件（长连接命令 2 EventSend）：事件类型 [type] 与事件内容包在 Chunk 里发出
 * （如 1 消息已读、2 撤回、3 处理入群申请、16 语音转文字）；应答是 SessionInfo。
 */
object NetRequest {

    const val CMD_EVENT_SEND = 2

    fun create(message: MessageLite, type: Int): SendResult<Messages.Chunk.ChunkBuilder, SessionMessages2.SessionInfo.Builder> {
        val request = Messages.Chunk.newBuilder()
            .setType(type)
            .setData(message.toByteString())
        return SendResult(CMD_EVENT_SEND, request, SessionMessages2.SessionInfo.newBuilder())
    }
}

/** Other names the code uses for [NetRequest]. */
typealias MarsTask = NetRequest
typealias ProtoTask = NetRequest
