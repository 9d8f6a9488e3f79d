/*
 * Keeps at most one pushed reply per talk id in a concurrent map. putReply() replaces any earlier
 * reply, and removeReply() hands it out once, returning null when none is waiting.
 */
package app.chat5

import java.util.concurrent.ConcurrentHashMap

/**
 *
 * description: 开发联系、回复缓存
 */
object ReplyCache {
    private val replyCache = ConcurrentHashMap<String, TechSupportReply>()

    fun removeReply(talkId: String): TechSupportReply? {
        return replyCache.remove(talkId)

    }

    fun putReply(talkId: String, data: TechSupportReply) {
        replyCache.put(talkId, data)
    }

    //接收推送的开发联系
    data class TechSupportReply(
        private val reply: String,//回复内容
        private val messageId: String//原发送消息的key
    ) {
        fun getMessageIdForKey(): String {
            return messageId
        }

        fun getReplyText(): String {
            return reply
        }
    }

}
