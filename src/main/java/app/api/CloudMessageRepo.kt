package app.api

import app.base.StringProvider
import io.reactivex.Single

/**
 * 消息相关的Api
 */
class CloudMessageRepo : StringProvider() {

    /**
     * 转发消息到目标会话
     * @param messageId 消息ID
     * @param fromId 源会话ID
     * @param toId 目标会话ID
     * @param isRoom 是否为群聊
     * @return 转发操作的Observable，包含转发结果
     */
    fun forwardMessage(messageId: Long, fromId:Long, toId: Long, isRoom: Boolean): Single<Any> {
        // The single messageId is wrapped in a one-element list for the batch forward call.
        return app.core.ServiceLocator.getMessageService().forwardMessages(listOf(messageId), fromId, toId, isRoom)
    }
}
