package app.event

import app.chat6.Conversation

/**
 * type is not restricted to the TYPE_ constants below.
 */
class TypedItem(val item: Conversation, val type: Int) {
    companion object {
        const val TYPE_NONE: Int = 0
        const val TYPE_FIRST: Int = 1
        const val TYPE_SECOND: Int = 2
        const val TYPE_THIRD: Int = 3
    }
}

/** The name the medal screen posts this event under. */
typealias ConversationItemEvent = TypedItem
