/*
 * Builds one send task for command 5: the ids go into a PackedLongs request, and an empty
 * PackedLongs builder is handed along to receive the reply.
 */
package app.request

import app.messages.RecordMessages
import task.SendResult

/**
 * 消息推送的回执（长连接命令 5）：收到的消息 id 列表；服务端应答同样的列表后不再重推这些消息。
 */
object AckRequest {

    const val CMD_MESSAGE_PUSH = 5

    fun of(ids: List<Long>): SendResult<RecordMessages.PackedLongs.PackedLongsBuilder, RecordMessages.PackedLongs.PackedLongsBuilder> {
        val request = RecordMessages.PackedLongs.newBuilder().addAllValue(ids)
        return SendResult(CMD_MESSAGE_PUSH, request, RecordMessages.PackedLongs.newBuilder())
    }
}
