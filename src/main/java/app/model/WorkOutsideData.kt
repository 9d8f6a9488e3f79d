/*
 * Carries two integer values for clock-in location at the start and end of work. Implementing
 * Serializable lets Java serialization write and read it.
 */
package app.model

import java.io.Serializable

/**
 * @property up_work_outside 上班地点打卡
 * @property down_work_outside 下班地点打卡
 */
data class WorkOutsideData(
    val up_work_outside: Int,
    val down_work_outside: Int
):Serializable{
    override fun toString(): String {
        return "WorkOutsideData(up_work_outside=$up_work_outside, down_work_outside=$down_work_outside)"
    }
}
