package app.event

import app.chat6.ChatMsgItem
import app.chat6.Conversation

/**
 * Either a conversation whose read position moved, or a message whose meta changed.
 */
class ItemPair(val item: Conversation?, val msgItem: ChatMsgItem?)
