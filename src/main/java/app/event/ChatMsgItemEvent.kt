/*
 * Carries one non-null ChatMsgItem, fixed at construction, as a payload.
 */
package app.event

import app.chat6.ChatMsgItem

class ChatMsgItemEvent(val chatMsgItem: ChatMsgItem)
