/*
 * Mutable group details with name, description, avatar and two ID arrays.
 */
package app.model

/**
 * The ID arrays default to empty but may still be set to null.
 */
class GroupInfo(
    var name: String? = null,
    var desc: String? = null,
    var entity_ids: LongArray? = longArrayOf(),
    var staff_ids: LongArray? = longArrayOf(),
    var avatar: String? = null
)
