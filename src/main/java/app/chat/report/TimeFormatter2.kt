/*
 * Converts between epoch milliseconds and minute-precision text in the device's default time zone.
 * format writes "yyyy-MM-dd HH:mm", and toEpochMillis reads that form or a 年月日 form back. Both
 * functions treat 0 as "no time".
 */
package app.chat.report

import java.util.Calendar
import java.util.Locale

object TimeFormatter2 {

    fun format(epochMillis: Long): String {
        if (epochMillis <= 0) return ""
        return Calendar.getInstance().apply { timeInMillis = epochMillis }.let {
            String.format(
                Locale.CHINA,
                "%04d-%02d-%02d %02d:%02d",
                it[Calendar.YEAR],
                it[Calendar.MONTH] + 1,
                it[Calendar.DATE],
                it[Calendar.HOUR_OF_DAY],
                it[Calendar.MINUTE],
            )
        }
    }

    private val CHINESE_TIME = Regex("""(\d{4})年(\d{1,2})月(\d{1,2})日\s+(\d{1,2}):(\d{2})""")

    private val ISO_TIME = Regex("""(\d{4})-(\d{1,2})-(\d{1,2})\s+(\d{1,2}):(\d{2})""")

    fun toEpochMillis(raw: String?): Long {
        if (raw.isNullOrBlank()) return 0L
        // Tries the 年月日 pattern first, then the dash pattern; find matches anywhere in the string,
        // so surrounding text is ignored.
        val matcher = CHINESE_TIME.find(raw) ?: ISO_TIME.find(raw) ?: return 0L
        val (yy, mm, dd, hh, mi) = matcher.destructured
        val year = yy.toIntOrNull() ?: return 0L
        val month = mm.toIntOrNull() ?: return 0L
        val day = dd.toIntOrNull() ?: return 0L
        val hour = hh.toIntOrNull() ?: return 0L
        val minute = mi.toIntOrNull() ?: return 0L
        // The default Calendar is lenient, so out-of-range fields roll over; for example, month 13
        // of 2023 becomes January 2024.
        return Calendar.getInstance().apply {
            set(year, month - 1, day, hour, minute, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }

}
