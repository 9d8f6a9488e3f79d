/*
 * Holds one PK record: nullable id, times, method, name and groups, with a non-null state.
 */
package app.model

data class AchievePkData(
        val id: Long?,
        val start_at: Long?,
        val end_at: Long?,
        val method: Int?,
        val name: String?,
        val state: Int,
        val groups: List<AchieveGroup>?
)
