/*
 * Carries one page of LinkInfo entries with total, page and page-size counters.
 */
package app.model

data class EmojiCollectResp(
    val total : Int,
    val current_page : Int,
    val per_page : Int,
    val data : List<LinkInfo>,
)
