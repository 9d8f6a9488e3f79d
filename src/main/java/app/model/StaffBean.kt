/*
 * Mutable staff record with a derived entity name.
 */
package app.model

data class StaffBean(
    var id: Long,
    var name: String,
    var entity_name: String,
    var oa_entity_name: String,
    var group_name: String
) {
    /**
     * Uses entity_name if non-empty, else oa_entity_name if non-empty, else an empty string.
     */
    val entityName get() =
        if (entity_name.isNotEmpty()) entity_name else if (oa_entity_name.isNotEmpty()) oa_entity_name else ""
}
