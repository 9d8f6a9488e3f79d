/*
 * Holds display settings for an achievement ranking; every field has a default, so an empty
 * constructor call works.
 */
package app.model

data class AchievementRankShow(
    val setting_type: Int =0,
    val staff_yj: Boolean=false,
    val yj_show_tye: List<String>?= null,
){
    override fun toString(): String {
        return "AchievementRankTypeShow(setting_type=$setting_type, staff_yj=$staff_yj, yj_show_tye=$yj_show_tye)"
    }
}
