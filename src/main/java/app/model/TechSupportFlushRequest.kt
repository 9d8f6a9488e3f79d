/*
 * Carries three required immutable strings: conversation_kind, user_id and peer_id, and none of
 * them may be null.
 */
package app.model

data class TechSupportFlushRequest(
        val conversation_kind: String,
        val user_id: String,
        val peer_id: String
) {
    override fun toString(): String {
        return "TechSupportFlushRequest(conversation_kind=$conversation_kind, user_id=$user_id, peer_id=$peer_id)"
    }
}
