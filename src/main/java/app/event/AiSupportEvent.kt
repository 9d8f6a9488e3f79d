/*
 * Immutable data holder for one reply turn, keyed by string session, message, peer and user
 * identifiers; equality compares all eight fields.
 */
package app.event

data class AiSupportEvent(
    val type: Int,
    val turnId: String,
    val reply: String,
    val sessionId: String,
    val messageId: String,
    val conversationKind: String,
    val peerId: String,
    val userId: String,
) {
    companion object {
        const val DEFAULT_TYPE: Int = 1
    }
}
