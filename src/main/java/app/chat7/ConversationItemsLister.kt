/*
 * Reads the messages to display from a message list UI result.
 */
package app.chat7

import app.chat6.ChatMsgItem

object ConversationItemsLister : Function1<SingleChatModel.MsgListUiResult, List<ChatMsgItem>> {
    override fun invoke(displayResult: SingleChatModel.MsgListUiResult): List<ChatMsgItem> {
        return displayResult.showList
    }
}
