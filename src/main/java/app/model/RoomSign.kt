/*
 * Holds a page of ChatMessage items with current_page, per_page and total, and data defaults to
 * empty but may be null.
 */
package app.model

data class RoomSign(
        val current_page: Int,
        val data: List<ChatMessage>? = ArrayList(),
        val per_page: Int,
        val total: Int
) {

    override fun toString(): String {
        return "RoomSignBean(current_page=$current_page, data=$data, per_page=$per_page, total=$total)"
    }
}
