/*
 * One page of WordChain results; data may be null, not just empty.
 */
package app.model

data class WordChainList(
	val total: Int,
	val page: Int,
	val per_page: Int,
	val data: List<WordChain>?
)
