/*
 * Paged result of collected messages, where the data list may be null.
 */
package app.model

data class CollectMsgResp(
    val total: Int,
    val page: Int,
    val per_page: Int,
    val data: List<CollectMsgItem>?
)
