/*
 * Holds a nullable list of Long ids plus page, per_page and total counts.
 */
package app.model

data class WaitDisposeIdsOutBean(
        val data: List<Long>?,
        val page: Int,
        val per_page: Int,
        val total: Int
)
