/*
 * Describes one calendar day by year, month and day, and only isAvailable can change after
 * creation.
 */
package app.model

data class HistoryDay(
        val year: Int,//年
        val month: Int,//年中的月
        val day: Int,//月中的日
        var isAvailable: Boolean = true,
        val isToday: Boolean = false
){
    override fun toString(): String {
        return "HistoryDayBean(year=$year, month=$month, day=$day, isAvailable=$isAvailable, isToday=$isToday)"
    }
}
