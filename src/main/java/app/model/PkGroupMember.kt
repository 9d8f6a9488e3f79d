/*
 * Immutable ranking entry pairing a staff member and entity with a value string and integer rank.
 */
package app.model

data class PkGroupMember (
        val staff_id: Long,
        val staff_name: String?,
        val entity_id: Long,
        val entity_name: String?,
        val value: String?,
        val rank: Int,
        val avatar: String?
) {
        /**
         * The output uses the label PkTaskGroupMember instead of the class name.
         */
        override fun toString(): String {
                return "PkTaskGroupMember(staff_id=$staff_id, staff_name=$staff_name, entity_id=$entity_id, entity_name=$entity_name, value=$value, rank=$rank, avatar=$avatar)"
        }


}
