package app.model

import app.core.AppUrls
import app.util2.EmptyUtils

data class CreateRoomInfo(
    val isHeader: Boolean = false,
    var cate_id: Long = 0,
    var user_id: Long = 0L,
    var staff_id: Long = 0L,
    var avatar: String? = null,
    var name: String? = null,
    var selected: Boolean = false,
    var keyword: String? = null,
    var oaName: String? = null,
    var level: Int = 0,
    var isRoom: Boolean = false,
    var is_to_top: Boolean = false,
    var is_to_bottom: Boolean = false,
    var to_top_time: String? = null,
    var identity_type: Int = 0,
) {
    /**
     * Blank or non-http avatars give an empty string, so this is never null.
     */
    val avatarUrl: String
        get() = if (!EmptyUtils.instance.isBlank(avatar)) if (AppUrls.isHttpUrl(avatar)) avatar!!
        else "" else ""

    // Entries match by staff id, then by user id, when both sides have one set
    override fun equals(other: Any?): Boolean {
        return if (other is CreateRoomInfo) {
            // A staff id match counts as equal even when the user ids differ.
            if (staff_id > 0L && other.staff_id > 0L) {
                staff_id == other.staff_id
            } else {
                // Without positive ids on both sides, only the very same instance is equal.
                if (user_id > 0L && other.user_id > 0L) user_id == other.user_id
                else super.equals(other)
            }
        } else {
            super.equals(other)
        }
    }

    // Entries with any positive id can be equal across staff and user ids, so they share one hash
    override fun hashCode(): Int =
        if (staff_id > 0L || user_id > 0L) 0 else System.identityHashCode(this)
}
