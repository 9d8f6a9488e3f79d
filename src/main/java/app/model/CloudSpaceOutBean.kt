/*
 * One page of nullable CloudSpaceBean items with its page, per_page and total integers.
 */
package app.model

data class CloudSpaceOutBean(
    val data: List<CloudSpaceBean>?,
    val page: Int,
    val per_page: Int,
    val total: Int
)
