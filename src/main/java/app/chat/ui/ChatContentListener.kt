/*
 * Callback for text submitted from chat, optionally paired with a message item.
 */
package app.chat.ui

import app.chat6.ChatMsgItem

interface ChatContentListener {

    fun onContentSubmitted(content : String, chatMsgItem : ChatMsgItem?)

}
