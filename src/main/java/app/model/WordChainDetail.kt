/*
 * One word-chain entry, with its author, title, total and items.
 */
package app.model

data class WordChainDetail(
    val created_at: Long,
    val data: List<WordChain>?,
    val id: Long,
    val nick_name: String?,
    val title: String?,
    val total: Long,
    val user_id: Long
)
