package app.chat6

/** Other names callers use for the stored entities of this package. */

/** The user entity stored by UserInfoItemDao. */
typealias UserInfoItem = UserProfile

/** The conversation entity stored by ConversationItemDao. */
typealias ConversationItem = Conversation

/** The entity stored by SearchHistoryItemDao. */
typealias SearchHistoryItem = Channel

/** The chat room entity stored by ChatRoomItemDao. */
typealias ChatRoom = ChatRoomItem
