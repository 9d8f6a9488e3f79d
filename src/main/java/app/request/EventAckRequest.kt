/*
 * Wraps the single event id in a Counter request under command 6, with an empty Counter builder to
 * take the server's reply.
 */
package app.request

import app.messages.Messages
import task.SendResult

/**
 * 事件推送的回执（长连接命令 6）：收到的事件包 id（Chunk 的 value）。
 */
object EventAckRequest {

    const val CMD_EVENT_PUSH = 6

    fun of(eventId: Long): SendResult<Messages.Counter.CounterBuilder, Messages.Counter.CounterBuilder> {
        val request = Messages.Counter.newBuilder().setValue(eventId)
        return SendResult(CMD_EVENT_PUSH, request, Messages.Counter.newBuilder())
    }
}
