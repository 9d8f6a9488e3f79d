/*
 * Turns timestamps and time strings into display text for chats and sessions, and compares times
 * against fixed thresholds. Most methods share one lazily created SimpleDateFormat: they set a
 * pattern, then format or parse. The pattern stays on the shared instance, so each step applies
 * the pattern it needs again. Helpers such as today(), yesterday() and isSameYear() also change it
 * in the middle of a call. Timestamps at or below 1E10 are read as seconds and multiplied by 1000,
 * and larger ones are read as milliseconds.
 */
package app.util2

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs
import go.LogUtils
import app.time.DateUtils

// 公用时间转换工具类
object DateFormatter {
    /** The spelling some callers use for this object. */
    val instance: DateFormatter get() = this

    /**
     * Each exceeds check takes the absolute gap, so argument order does not matter, and the test
     * is strict: a gap of exactly the threshold returns false. Here 3*24*60*60*1000 = 259,200,000
     * ms, which still fits in Int before it is widened.
     */
    fun exceedsThreeDays(millisL1: Long, millisL2: Long): Boolean {
        return abs(millisL1 - millisL2) > 3 * 24 * 60 * 60 * 1000
    }
    fun exceedsOneDay(millisL1: Long, millisL2: Long): Boolean {
        return abs(millisL1 - millisL2) > 24 * 60 * 60 * 1000
    }
    fun exceedsFiveMinutes(millisL1: Long, millisL2: Long): Boolean {
        return abs(millisL1 - millisL2) > (5 * 60 * 1000)
    }

    fun exceedsTenMinutes(millisL1: Long, millisL2: Long): Boolean {
        return abs(millisL1 - millisL2) > (10 * 60 * 1000)
    }

    fun exceedsTwoMinutes(millisL1: Long, millisL2: Long): Boolean {
        return abs(millisL1 - millisL2) > (2L * 60 * 1000)
    }

    /**
     * Created on first use and then reused by the formatting methods below, with the default
     * locale and time zone.
     */
    val formatterLazy = lazy { SimpleDateFormat() }

    fun getDateFormat() = formatterLazy.value

    fun formatDate(timeStamp: Long): String {
        // A timestamp of zero returns an empty string instead of the epoch date.
        if (timeStamp.toInt() == 0) {
            return ""
        }
        // 判断是否为秒级时间戳（10位）还是毫秒级时间戳（13位）
        val millisTimeStamp = if (timeStamp > 1E10) {
            timeStamp // 已经是毫秒级时间戳
        } else {
            timeStamp * 1000 // 秒级时间戳转为毫秒
        }
        getDateFormat().applyPattern("yyyy-MM-dd")
        return getDateFormat().format(millisTimeStamp)
    }

    fun isBeforeTime(begin: String, workTime: String): Boolean {
        // Empty input counts as before. Otherwise both strings are parsed as HH:mm on the same
        // base day, and the result is true only when begin is strictly earlier, so equal times
        // give false. Unparseable text throws ParseException to the caller.
        if (begin.isEmpty() || workTime.isEmpty()) {
            return true
        }
        getDateFormat().applyPattern("HH:mm")
        val beginDate = getDateFormat().parse(begin)
        val workDate = getDateFormat().parse(workTime)
        val longDiff = beginDate!!.time - workDate!!.time
        return longDiff < 0
    }

    /**
     * Compares the four-digit year of now with that of time in the default time zone; time is read
     * as milliseconds.
     */
    fun isSameYear(time: Long): Boolean {
        getDateFormat().applyPattern("yyyy")
        val str1 = getDateFormat().format(Date())
        val str2 = getDateFormat().format(time)
        return str1 == str2
    }

    fun formatFullDateTime(time: Long?): String {
        if (time == null) {
           // A null time and a formatting failure return fixed marker strings instead of a date.
           return "null=>HH:mm:ss"
        }
        try {
            getDateFormat().applyPattern("yyyy-MM-dd HH:mm:ss")
            return getDateFormat().format(Date(time))
        }catch (ex: Exception){
            ex.printStackTrace()
        }
      return "error=>HH:mm:ss"
    }

    fun yesterday(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        getDateFormat().applyPattern("yyyy-MM-dd")
        return getDateFormat().format(calendar.time)
    }

    fun today(): String {
        getDateFormat().applyPattern("yyyy-MM-dd")
        return getDateFormat().format(Date())
    }

    // 计算当天零点时间戳
    fun dayStart(time: Long): Long {
        val unixTimestamp = time
        val timeZoneOffset = TimeZone.getDefault().rawOffset
        // Subtracts the time already passed in the local day. With an 8-hour offset (28,800,000)
        // and time 86,400,000, the sum 115,200,000 modulo 86,400,000 is 28,800,000, which gives
        // 57,600,000, the local midnight. rawOffset ignores daylight saving time.
        val midnightTimestamp = unixTimestamp - (unixTimestamp + timeZoneOffset) % (24 * 60 * 60 * 1000)
        return midnightTimestamp
    }

    // 格式化时间
    fun formatChatTime(timestamp: Long?): String {
        try {
            if (timestamp == null || timestamp == 0L) {
                return ""
            }
            // 判断是否为秒级时间戳（10位），转为毫秒级
            val millisTimeStamp = if (timestamp > 1E10) {
                timestamp
            } else {
                timestamp * 1000
            }
            var chatTime = ""
            // formatDate, today() and yesterday() all switch the shared pattern to yyyy-MM-dd, so
            // each branch below applies its own pattern again before formatting.
            val date = formatDate(millisTimeStamp)
            if (date == today()) {
                getDateFormat().applyPattern("HH:mm")
                chatTime = getDateFormat().format(millisTimeStamp)
            } else if (date == yesterday()) {
                // Yesterday shows only the word and a trailing space, with no time. Older entries
                // fall to month/day within this year and to the full date otherwise.
                chatTime = "昨天 "
            } else if (isSameYear(millisTimeStamp)) {
                getDateFormat().applyPattern("MM/dd")
                chatTime = getDateFormat().format(millisTimeStamp)
            } else {
                getDateFormat().applyPattern("yyyy/MM/dd")
                chatTime = getDateFormat().format(millisTimeStamp)
            }
            return chatTime
        } catch (e: Exception) {
            LogUtils.e("dateDistance error:" + e.message)
            return ""
        }
    }

    /**
     * 时间戳解析标准格式
     */
   fun formatTimestamp(timestamp: Long? = 0, pattern: String? = "yyyy/MM/dd HH:mm"): String {
        // A null or default 0 timestamp gives an empty string. There is no try here, so an invalid
        // pattern throws IllegalArgumentException to the caller.
        if (timestamp == null || timestamp == 0L) {
            return ""
        }
        // 判断是否为秒级时间戳（10位），转为毫秒级
        val millisTimeStamp = if (timestamp > 1E10) {
            timestamp
        } else {
            timestamp * 1000
        }
        var chatTime = ""
        getDateFormat().applyPattern(pattern)
        chatTime = getDateFormat().format(millisTimeStamp)
        return chatTime
    }

    /**
     * 时间格式化，字符串转字符串
     */
    fun formatChatTimeString(timestamp: String?): String {
        return try {
            // Null text gives a null Long, which formatChatTime turns into an empty string.
            // Non-numeric text throws NumberFormatException, which is caught here and also gives
            // an empty string.
            val ts = timestamp?.toLong()
            formatChatTime(ts)
        }catch (ex: Exception){
            ex.printStackTrace()
            ""
        }

    }

    // 格式化时间(带秒)
    fun formatChatTimeWithSeconds(timestamp: Long?): String {
        try {
            if (timestamp != null && timestamp != 0L) {
                var chatTime: String
                // 判断是否为秒级时间戳（10位），转为毫秒级
                val millisTimeStamp = if (timestamp > 1E10) {
                    timestamp
                } else {
                    timestamp * 1000
                }
                val date = formatDate(millisTimeStamp)
                // There is no yesterday case here, unlike formatChatTime: a timestamp from
                // yesterday takes the month/day branch with seconds, or the full date when the
                // year differs.
                if (date == today()) {
                    getDateFormat().applyPattern("HH:mm:ss")
                    chatTime = getDateFormat().format(millisTimeStamp)
                } else if (isSameYear(millisTimeStamp)) {
                    getDateFormat().applyPattern("MM/dd HH:mm:ss")
                    chatTime = getDateFormat().format(millisTimeStamp)
                } else {
                    getDateFormat().applyPattern("yyyy/MM/dd HH:mm:ss")
                    chatTime = getDateFormat().format(millisTimeStamp)
                }
                return chatTime
            } else {
                return ""
            }
        } catch (e: Exception) {
            LogUtils.e("dateDistance error:" + e.message)
            return ""
        }
    }


    // 聊天列表时间格式化（按今天、昨天、今年、往年分别显示）
    fun formatSessionTime(timestamp: Long?): String {
        try {
            if (timestamp != null && timestamp != 0L) {
                var chatTime: String
                // 判断是否为秒级时间戳（10位），转为毫秒级
                val millisTimeStamp = if (timestamp > 1E10) {
                    timestamp
                } else {
                    timestamp * 1000
                }
                val date = formatDate(millisTimeStamp)

                if (date == today()) {
                    getDateFormat().applyPattern("HH:mm")
                    chatTime = getDateFormat().format(millisTimeStamp)
                } else if (date == yesterday()) {
                    getDateFormat().applyPattern("HH:mm")
                    // Yesterday keeps the time, for example the prefix plus 21:05, where
                    // formatChatTime shows the prefix alone.
                    chatTime = "昨天 " + getDateFormat().format(millisTimeStamp)
                } else if (isSameYear(millisTimeStamp)) {
                    getDateFormat().applyPattern("MM/dd HH:mm")
                    chatTime = getDateFormat().format(millisTimeStamp)
                } else {
                    getDateFormat().applyPattern("yyyy/MM/dd HH:mm")
                    chatTime = getDateFormat().format(millisTimeStamp)
                }
                return chatTime
            } else {
                return ""
            }
        } catch (e: Exception) {
            LogUtils.e("dateDistance error:" + e.message)
            return ""
        }
    }

    fun minutesBetween(startTime: String, workMorning: String, pattern: String? = "HH:mm"): Long {
        if (startTime.isEmpty() || workMorning.isEmpty()) {
            return 0L
        }
        getDateFormat().applyPattern(pattern)
        val first = getDateFormat().parse(startTime)
        val second = getDateFormat().parse(workMorning)
        val diff = first.time - second.time
        // Integer division truncates toward zero. For 09:30 minus 08:45 the difference is
        // 2,700,000 ms, which gives 45, and a difference of -90 seconds gives -1. Empty input
        // gives 0, while unparseable input throws ParseException.
        return diff / (60 * 1000)
    }

    fun secondsBetween(startTime: String, workMorning: String, pattern: String? = "HH:mm:ss"): Long {
        if (startTime.isEmpty() || workMorning.isEmpty()) {
            return 0L
        }
        getDateFormat().applyPattern(pattern)
        val first = getDateFormat().parse(startTime)
        val second = getDateFormat().parse(workMorning)
        val diff = first.time - second.time
        // Same rule at second precision: a difference of 1,500 ms gives 1.
        return diff / 1000
    }

    // 将毫秒转换为格式化的时间字符串
    fun formatDuration(duration: Long): String {
        // Sub-second remainders are dropped. For 3,725,000 ms, 3,725 s is at least 3,600, so hours
        // are 1, minutes are 125/60 = 2 and seconds are 5, giving 1小时2分5秒. Anything under 1,000 ms
        // gives 0秒.
        val totalSeconds = duration / 1000 // 转换为秒

        return when {
            totalSeconds < 60 -> "${totalSeconds}秒" // 小于1分钟
            totalSeconds < 3600 -> { // 小于1小时
                val minutes = totalSeconds / 60
                val seconds = totalSeconds % 60
                "${minutes}分${seconds}秒"
            }
            else -> { // 大于等于1小时
                val hours = totalSeconds / 3600
                val minutes = (totalSeconds % 3600) / 60
                val seconds = totalSeconds % 60
                "${hours}小时${minutes}分${seconds}秒"
            }
        }
    }

    fun formatYearMonth(time: Long): String {
        // The pattern is set before the try, so a formatting failure falls back to the current
        // month in the same pattern.
        getDateFormat().applyPattern("yyyy年MM月")
        return try {
            return getDateFormat().format(Date(time))
        }catch (ex: Exception){
            LogUtils.e("isThisWeek error:" + ex.message)
            getDateFormat().format(Calendar.getInstance().time)
        }
    }

    /**
     * 格式化时间（yyyy/MM/dd HH:mm）
     * @param pTime 时间戳（毫秒），为空时取当前时间
     */
    fun formatDateTime(pTime: Long?): String {
        try {
            // A null pTime means the current time.
            var dateTime: Long = Calendar.getInstance().timeInMillis
            if (pTime != null) {
                dateTime = pTime
            }
            getDateFormat().applyPattern("yyyy/MM/dd HH:mm")
            return getDateFormat().format(Date(dateTime))
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    // 格式化元
    fun formatYuan(yuan: Double?): String {
        // Rounds to two places and uses the default locale's decimal separator; null prints as
        // 0.00.
        return String.format("%.2f", yuan ?: 0.0)
    }

    fun isFriday(time: Long): Boolean {
        try {
            val calendar = Calendar.getInstance()
            calendar.time = Date(time)
            val w = calendar.get(Calendar.DAY_OF_WEEK)
            // The day of week is read in the default time zone.
            return w == Calendar.FRIDAY
        } catch (e: Exception) {
            LogUtils.e("isFriday error:" + e.message)
        }
        return false
    }

    fun isSameWeek(time: Long): Boolean {
        try {
            val calendar = Calendar.getInstance()
            // The current week number is read before the calendar is moved to time.
            val week = calendar.get(Calendar.WEEK_OF_YEAR)
            calendar.time = Date(time)
            // The week number is compared, and time must also lie within one week of now; week
            // boundaries follow the default locale's first day of week.
            return calendar.get(Calendar.WEEK_OF_YEAR) == week && abs(System.currentTimeMillis() - time) < DateUtils.WEEK_MILLIS
        } catch (e: Exception) {
            LogUtils.e("isThisWeek error:" + e.message)
        }
        return false
    }

    // 格式化为 yyyy-MM-dd，出错时返回当天日期
    fun formatPunchDay(time: Long): String {
        // A formatting failure returns today's date in the same pattern.
        getDateFormat().applyPattern("yyyy-MM-dd")
        return try {
            getDateFormat().format(Date(time))
        }catch (ex: Exception){
            LogUtils.e("formatPunchDay error:" + ex.message)
            getDateFormat().format(Calendar.getInstance().time)
        }
    }

    /**
     * 计算相差的秒数
     * @param endTime 结束时间
     * @param startTime 开始时间
     */
    fun elapsedSeconds(endTime: Long,startTime: Long): Long{
        // Truncates toward zero: 2,500 ms gives 2.
        return (endTime - startTime) / 1000
    }


    // 获取日期是周几(将时间转成周几：0周天，1周一...、6周六)
    fun weekdayIndex(time: String): Int {
        getDateFormat().applyPattern("yyyy-MM-dd")
        // Text not in yyyy-MM-dd makes parse throw ParseException, and nothing here catches it.
        val sdf = getDateFormat().parse(time)
        val ca = Calendar.getInstance()
        ca.time = Date(sdf.time)
        // Maps Calendar's Sunday=1 through Saturday=7 onto Sunday 0 through Saturday 6. Monday has
        // no case and reaches the final return of 1.
        when (ca[Calendar.DAY_OF_WEEK]) {
            Calendar.TUESDAY -> {
                return 2
            }
            Calendar.WEDNESDAY -> {
                return 3
            }
            Calendar.THURSDAY -> {
                return 4
            }
            Calendar.FRIDAY -> {
                return 5
            }
            Calendar.SATURDAY -> {
                return 6
            }
            Calendar.SUNDAY -> {
                return 0
            }
        }
        return 1
    }
}
