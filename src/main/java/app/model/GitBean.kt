/*
 * Wraps one page of GitData with page number, page size and total count; the list starts empty and
 * can be replaced.
 */
package app.model

data class GitBean(
    val current_page: Int,
    var data: MutableList<GitData> = mutableListOf(),
    val per_page: Int,
    val total: Int
)
