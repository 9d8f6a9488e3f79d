/*
 * Generic page of results; only total is mutable, the paging fields and data are read-only.
 */
package app.model

data class WanListResponse<T>(
        var total: Int,
        val per_page: Int,
        val to: Int,
        val page: Int,
        val data: List<T>
)
