/*
 * Carries one vote's ids, user name, title, deadline text and two flags.
 */
package app.model

/**
 * Every parameter has a default, so VoteMessage() yields zero ids and null or false fields.
 */
data class VoteMessage(
    val vote_id: Long = 0L,
    val operator_id: Long = 0L,
    val user_name: String? = null,
    val title: String? = null,
    val deadline_time: String? = null,
    val is_multiple: Boolean? = false,
    val is_anonymity: Boolean? = false,
) {
    override fun toString(): String {
        return "MsgVote(vote_id=$vote_id, operator_id=$operator_id, user_name=$user_name, title=$title, deadline_time=$deadline_time, is_multiple=$is_multiple, is_anonymity=$is_anonymity)"
    }
}
