/*
 * Pairs an id with a nullable title and nullable word-chain list.
 */
package app.model

data class WordChainWrap(
    val id: Long,
    val word_chains_info: List<WordChainInfo>?,
    val title: String?
)
