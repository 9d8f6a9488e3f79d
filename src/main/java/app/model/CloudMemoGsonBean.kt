/*
 * Wraps a list of CloudMemoBean entries with page, per_page and total integers.
 */
package app.model

data class CloudMemoGsonBean(
    val data: List<CloudMemoBean>,
    val page: Int,
    val per_page: Int,
    val total: Int
)
