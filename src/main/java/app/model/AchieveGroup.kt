/*
 * Holds one group's name, achievement, value text, rank and color; only id and rank are non-null.
 */
package app.model

data class AchieveGroup(
    val id: Long,
    val name: String?,
    val achievement: Float?,
    val value: String?,
    val rank: Int,
    val color: String?,
) {
    override fun toString(): String {
        return "AchievePkGroup(id=$id, name=$name, achievement=$achievement, value=$value, rank=$rank, color=$color)"
    }
}
