/*
 * Immutable record of a PK task group and its optional member list.
 */
package app.model

data class PkTaskGroup (
        val id: Long,
        val name: String?,
        val method: Int,
        val value: String?,
        val members: List<PkGroupMember>?
)
