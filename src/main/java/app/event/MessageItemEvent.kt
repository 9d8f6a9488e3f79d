/*
 * Carries a ChatMsgItem that may be null, so receivers must check it.
 */
package app.event

import app.chat6.ChatMsgItem

class MessageItemEvent(val msgItem: ChatMsgItem?)
