/*
 * Builds, without starting, a long-link task for one chat message. Null content or meta are sent
 * as empty strings.
 */
package task

import app.chat6.ChatMsgItem
import app.messages.SendTaskApi

/**
 * 发送聊天消息（长连接命令 4 MessageSend）。请求各字段：type、content、timestamp = 接收方
 * （用户 id 或群 id）、active = 是否群聊、label = meta；应答的 timestamp 是服务端给消息的 id。
 */
object MsgSendTask {

    const val CMD_MESSAGE_SEND = 4

    fun create(msg: ChatMsgItem): SendResult<SendTaskApi.Item.SendRequest, SendTaskApi.Record.SendResponse> {
        val request = SendTaskApi.Item.newBuilder()
            .setType(msg.type)
            .setContent(msg.content ?: "")
            .setTimestamp(msg.to_id)
            .setActive(msg.is_room)
            .setLabel(msg.meta ?: "")
        // A response builder is given, so the task waits for a reply.
        return SendResult(CMD_MESSAGE_SEND, request, SendTaskApi.Record.newBuilder())
    }
}
