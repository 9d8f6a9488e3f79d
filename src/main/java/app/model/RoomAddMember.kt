/*
 * Selectable member row for adding people to a room, where isHeader marks a header row and
 * equality goes by id rather than by every field.
 */
package app.model

data class RoomAddMember(
    val isHeader: Boolean =false,
    var user_id: Long = 0,
    var staff_id: Long = 0,
    var avatar: String? = null,
    var name: String? = null,
    var selected: Int = 0,
    var keyword: String? = null
) {
    /**
     * Staff ids decide when both are positive, then user ids, otherwise reference identity, so
     * staff_id 5 rows with different names still match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RoomAddMember){
            return if (this.staff_id > 0 && other.staff_id > 0) {
                this.staff_id == other.staff_id
            } else if (this.user_id > 0 && other.user_id > 0) {
                this.user_id == other.user_id
            } else {
                super.equals(other)
            }
        }
        return super.equals(other)
    }

    override fun hashCode(): Int {
        // Every row with a positive id hashes to 0, so rows equal by id share a hash.
        if (staff_id > 0 || user_id > 0) return 0
        var result = if (isHeader) 1 else 0
        result = 31 * result + user_id.hashCode()
        result = 31 * result + staff_id.hashCode()
        result = 31 * result + (avatar?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + selected.hashCode()
        result = 31 * result + (keyword?.hashCode() ?: 0)
        return result
    }
}
