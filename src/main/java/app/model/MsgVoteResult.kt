/*
 * Holds a vote id and content, which default to 0 and null.
 */
package app.model

data class MsgVoteResult(
    val vote_id: Long = 0,
    val content: String? = null
)
