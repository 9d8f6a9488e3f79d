/*
 * Carries a read-only List of Conversation objects as one payload.
 */
package app.event

import app.chat6.Conversation

class ConversationListEvent(val conversationList: List<Conversation>)
