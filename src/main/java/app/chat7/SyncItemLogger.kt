/*
 * Logs the synced message and any error together in one debug line.
 */
package app.chat7

import app.chat6.ChatMsgItem
import app.util2.DebugLog

object SyncItemLogger : Function2<ChatMsgItem?, Throwable?, Unit> {
    override fun invoke(message: ChatMsgItem?, err: Throwable?) {
        DebugLog.debug("syncNewestConversationItem t1:$message,t2:$err")
    }
}
