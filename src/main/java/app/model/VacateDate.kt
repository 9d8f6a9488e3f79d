/*
 * Serializable pair of remaining leave counts for the start and end of work, named after the keys
 * in the JSON sample below.
 */
package app.model

import java.io.Serializable

/*
{
    "up_work_vacate": 58, //上班忘打卡请假剩余次数
    "down_work_vacate": 57 //下班忘打卡请假剩余次数
}
*/
data class VacateDate constructor(
    val up_work_vacate: Int,
    val down_work_vacate: Int,
) : Serializable {

    override fun toString(): String {
        return "VacateDate(up_work_vacate=$up_work_vacate, down_work_vacate=$down_work_vacate)"
    }

}
