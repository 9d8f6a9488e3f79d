/*
 * Holds fixed ID constants and small checks that classify user, target and talk IDs against them
 * and against an inclusive user ID ceiling.
 */
package app.talk

import app.chat5.LoginManager
import app.chat5.MessageUtils

object ChatRules {
    // Special user IDs
    const val CHAT_TYPE_1 = 1L
    const val CHAT_TYPE_2 = 2L
    const val CHAT_TYPE_3 = 3L
    const val CHAT_TYPE_4 = 4L
    const val CHAT_TYPE_5 = 5L
    const val CHAT_TYPE_6 = 6L
    const val CHAT_TYPE_7 = 7L
    const val CHAT_TYPE_8 = 8L
    const val CHAT_TYPE_9 = 9L
    const val CHAT_TYPE_11 = 11L
    const val CHAT_TYPE_18 = 18L

    // Empty string
    const val EMPTY = ""

    // Max user ID
    private val MAX_USER_ID = 10000L

    fun getMaxUserId(): Long = MAX_USER_ID

    fun isSpecialTarget(toId: Long): Boolean = toId == CHAT_TYPE_7 || toId == CHAT_TYPE_11

    /**
     * A null userId matches neither constant, so it returns false.
     */
    fun isSpecialUser(userId: Long?): Boolean = userId == CHAT_TYPE_18 || userId == CHAT_TYPE_7

    /**
     * Null or empty talkId returns false without parsing; otherwise the first component from
     * parseTalkId is tested, so a parsed ID of 18 gives true.
     */
    fun isSpecialTalk(talkId: String?): Boolean =
        talkId.isNullOrEmpty().not() && isSpecialUser(MessageUtils.instance.parseTalkId(talkId).component1())

    /**
     * Inclusive bound: 10000 passes, 10001 fails, and negative IDs pass.
     */
    fun isWithinMaxUserId(userId: Long): Boolean = userId <= MAX_USER_ID

    /**
     * The current user ID is fetched from LoginManager on each call, so the result follows whoever
     * is logged in.
     */
    fun isFromUserToAssistant(
        fromId: Long,
        toId: Long,
    ): Boolean = fromId == 1L && toId == LoginManager.instance.getUserId()
}
