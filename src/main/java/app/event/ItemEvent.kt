/*
 * Carries one non-null ChatMsgItem, fixed at construction, as a payload.
 */
package app.event

import app.chat6.ChatMsgItem

class ItemEvent(val item: ChatMsgItem)
