/*
 * Pulls the list of messages to show out of a message list UI result.
 */
package app.chat7

import app.chat6.ChatMsgItem

object ConversationItemsGetter : Function1<SingleChatModel.MsgListUiResult, List<ChatMsgItem>> {
    override fun invoke(displayResult: SingleChatModel.MsgListUiResult): List<ChatMsgItem> {
        return displayResult.showList
    }
}
