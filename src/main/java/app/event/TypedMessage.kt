/*
 * Pairs a Conversation with an integer type; this class defines only TYPE_FIRST (1).
 */
package app.event

import app.chat6.Conversation

class TypedMessage(val item: Conversation, val type: Int) {
    companion object {
        const val TYPE_FIRST: Int = 1
    }
}
