/*
 * A reusable content entry with a mutable order number and selection flag, so lists can reorder
 * and select entries in place.
 */
package app.model

data class CommonExpress(
    val id: Long = -1,
    val content: String? = null,
    /**
     * 排序
     */
    var no: Int = 1,
    /**
     * select
     */
    var isSelect: Boolean = false
)
