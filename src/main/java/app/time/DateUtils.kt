/*
 * Turns epoch timestamps into display strings and compares time spans, using the default time zone
 * and locale throughout. A timestamp of at most 10000000000 is treated as seconds and multiplied
 * by 1000; a larger one is taken as milliseconds. Most formatting and parsing goes through one
 * lazily created SimpleDateFormat, and its pattern is shared state: each method applies its
 * pattern right before format or parse, and helpers such as formatDate, getTodayDate and
 * isThisYear replace it in between. The relative formatters compare the timestamp's yyyy-MM-dd
 * string with today's and yesterday's, then fall back to a month-day or full date depending on the
 * year.
 */
package app.time

import android.annotation.SuppressLint
import go.LogUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.abs

object DateUtils {

    const val SECOND_MILLIS = 1000L
    const val MINUTE_MILLIS = SECOND_MILLIS * 60
    const val HOUR_MILLIS = MINUTE_MILLIS * 60
    /**
     * 86,400,000 ms; WEEK_MILLIS below is 604,800,000 ms.
     */
    const val DAY_MILLIS = HOUR_MILLIS * 24
    const val WEEK_MILLIS = DAY_MILLIS * 7

    /** 时，补足两位 */
    fun padTwoDigits(time: Int) = if (time < 10) "0$time" else time.toString()

    /** 秒数 */
    fun toSeconds(time: Long) = (time - toDays(time) * DAY_MILLIS - toHours(time) * HOUR_MILLIS - toMinutes(time) * MINUTE_MILLIS) / SECOND_MILLIS

    /** 分钟 */
    fun toMinutes(time: Long) = (time - toDays(time) * DAY_MILLIS - toHours(time) * HOUR_MILLIS) / MINUTE_MILLIS

    /** 小时 */
    fun toHours(time: Long) = (time - toDays(time) * DAY_MILLIS) / HOUR_MILLIS

    /** 天 */
    fun toDays(time: Long) = time / DAY_MILLIS

    /** 半小时毫秒 */
    fun getHalfHourMillis(): Long {
        // 1,800,000 ms, the margin added by getTimeUntilDeadline.
        return 30 * 60 * 1000L
    }


    fun getDayStartMillis(time: Long): Long {
        // Shifts time by the zone's raw offset, takes the remainder of a day and subtracts it,
        // giving local midnight. In UTC+8 (rawOffset 28,800,000), time 0 gives (0 + 28,800,000) %
        // 86,400,000 = 28,800,000, so the result is -28,800,000, local 00:00 of that day.
        // rawOffset carries no daylight-saving shift.
        return time - (time + TimeZone.getDefault().rawOffset) % DAY_MILLIS
    }

    fun getTodayStartMillis(): Long {
        val now = System.currentTimeMillis()
        return now - (now + TimeZone.getDefault().rawOffset) % DAY_MILLIS
    }

    /**
     * Created on first use with the default pattern, so every caller applies its own pattern
     * before formatting or parsing.
     */
    private val dateFormatLazy: Lazy<SimpleDateFormat> = lazy {
        SimpleDateFormat()
    }

    fun getDateFormat(): SimpleDateFormat {
        // Returns the same instance on every call, so a pattern set here stays until the next
        // applyPattern.
        return dateFormatLazy.value
    }

    fun formatWithPattern(
        timestamp: Long? = 0,
        pattern: String? = "yyyy/MM/dd HH:mm"
    ): String {
        // null and 0 both yield an empty string rather than the epoch date.
        if (timestamp == null || timestamp == 0L) return ""
        // 1,700,000,000 seconds becomes 1,700,000,000,000 ms; 1,700,000,000,000 stays unchanged
        // because it exceeds the threshold.
        val millis = (if (timestamp > 10000000000) timestamp else timestamp * 1000)
        getDateFormat().applyPattern(pattern)
        // DateFormat.format accepts a Number and reads it as epoch milliseconds.
        return getDateFormat().format(millis)
    }

    fun getTodayDate(): String {
        // Today's date in yyyy-MM-dd form; the relative formatters compare it as a string with the
        // timestamp's formatDate result.
        getDateFormat().applyPattern("yyyy-MM-dd")
        return getDateFormat().format(Date())
    }

    fun getYesterdayDate(): String {
        // Calendar holds the current instant; stepping DAY_OF_MONTH back one gives the previous
        // calendar day, month ends included.
        val calendar = Calendar.getInstance()
        //前一天
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        getDateFormat().applyPattern("yyyy-MM-dd")
        return getDateFormat().format(calendar.time)
    }

    fun getTimeUntilDeadline(timestamp: Long): Long {
        //计算之间的时间差
        val millis = (if (timestamp > 10000000000) timestamp else timestamp * 1000)
        // Milliseconds left until half an hour after the timestamp; a timestamp ten minutes ago
        // gives about 1,200,000, and anything more than thirty minutes old gives a negative value.
        return millis + getHalfHourMillis() - System.currentTimeMillis()
    }

    fun toMillis(times: Long? = 0): Long {
        if (times == null) return 0L
        // 0 stays 0 after multiplying, so both null and 0 return 0.
        return (if (times > 10000000000) times else times * 1000)
    }

    fun formatTime(time: Long?, p: String = "yyyy-MM-dd HH:mm:ss"): String {
        var dateStr = ""
        try {
            if (time == null) return ""
            // time is used as milliseconds as given, with no seconds normalization; any formatting
            // exception is printed and the empty string is returned.
            getDateFormat().applyPattern(p)
            dateStr = getDateFormat().format(Date(time))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return dateStr
    }

    @SuppressLint("SimpleDateFormat")
    fun parseToMillis(dateString: String?, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        if (dateString.isNullOrEmpty()) return 0
        //注意format的格式要与日期String的格式相匹配
        val sdf = SimpleDateFormat(pattern)

        try {
            var dateStr = dateString
            // The T separator becomes a space before letters are stripped; stripping first would
            // fuse the date and time parts. A trailing zone letter is then removed, so the text is
            // parsed in the default zone.
            dateStr = dateStr.replace("T", " ")
            dateStr = dateStr.replace("[a-zA-Z]".toRegex(), "")
            val date = sdf.parse(dateStr)
            // A parse failure throws and lands in the catch, which returns 0 like the empty-input
            // case.
            return date?.time ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }

    /**
     * 格式化日期
     * yyyy-MM-dd
     */
    fun formatDate(timeStamp: Long): String {
        // A zero timestamp yields an empty string; callers that pass milliseconds pass through the
        // next line unchanged.
        if (timeStamp.toInt() == 0) return ""
        val date = (if (timeStamp > 10000000000) timeStamp else timeStamp * 1000)
        getDateFormat().applyPattern("yyyy-MM-dd")
        return getDateFormat().format(date)
    }

    // 格式化为 yyyy-MM-dd，出错时返回当前日期
    fun formatDay(time: Long): String {
        // The pattern is applied outside the try; on a formatting error the current date is
        // returned in the same pattern.
        getDateFormat().applyPattern("yyyy-MM-dd")
        return try {
            getDateFormat().format(Date(time))
        } catch (e: Exception) {
            LogUtils.e("formatPunchDay error:" + e.message)
            getDateFormat().format(Calendar.getInstance().time)
        }
    }

    fun isOverDays(currentTimeMillis: Long, lastTimeMillis: Long, day: Int): Boolean {
        // Strictly greater than day whole days of difference, in either order; a day of 0 or less
        // always returns false. For day 30 the limit is 2,592,000,000 ms.
        return if (day > 0) {
            (abs(currentTimeMillis - lastTimeMillis) > day * 24 * 60 * 60 * 1000L)
        } else {
            false
        }
    }


    /**
     * 格式化为相对时间
     */
    fun formatRelativeTime(timestamp: Long?): String {
        try {
            if (timestamp == null || timestamp == 0L) return ""
            //秒级时间戳转为毫秒
            val millis = (if (timestamp > 10000000000) timestamp else timestamp * 1000)

            // millis is already above the threshold, so formatDate leaves it unchanged.
            val date = formatDate(millis)
            val today = getTodayDate()
            val yesterday = getYesterdayDate()

            if (date == today) {
                getDateFormat().applyPattern("HH:mm")
                val str = getDateFormat().format(millis)
                return str
            } else if (date == yesterday) {
                // Unlike the other formatters, the yesterday case returns only the label with a
                // trailing space and no clock time.
                return "昨天 "
            } else {
                // isThisYear has just set the pattern to yyyy, so each branch re-applies its own
                // pattern before formatting.
                if (isThisYear(millis)) {
                    getDateFormat().applyPattern("MM/dd")
                    return getDateFormat().format(millis)
                } else {
                    getDateFormat().applyPattern("yyyy/MM/dd")
                    return getDateFormat().format(millis)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("dateDistance error:" + e.message)
        }
        return ""
    }

    /**
     * 格式化为完整时间
     */
    fun formatFullTime(timestamp: Long?): String {
        try {
            if (timestamp == null || timestamp == 0L) return ""
            //秒级时间戳转为毫秒
            val realTimestamp = (if (timestamp > 10000000000) timestamp else timestamp * 1000)

            val date = formatDate(realTimestamp)
            val today = getTodayDate()
            // Only today is special here: today shows clock time with seconds, otherwise the year
            // is omitted within the current year; there is no yesterday case.
            if (date == today) {
                // 只显示时间部分
                getDateFormat().applyPattern("HH:mm:ss")
                return getDateFormat().format(realTimestamp)
            } else if (isThisYear(realTimestamp)){
                getDateFormat().applyPattern("MM/dd HH:mm:ss")
                return getDateFormat().format(realTimestamp)
            }
            getDateFormat().applyPattern("yyyy/MM/dd HH:mm:ss")
            return getDateFormat().format(realTimestamp)
        } catch (e: Exception) {
            LogUtils.e("dateDistance error:" + e.message)
        }
        return ""
    }

    /**
     * 格式化为聊天/消息时间【月-日、年/月/日 都要显示时间】
     */
    fun formatChatTime(timestamp: Long?): String {
        try {
            if (timestamp == null || timestamp == 0L) return ""
            //秒级时间戳转为毫秒
            val realTimestamp = (if (timestamp > 10000000000) timestamp else timestamp * 1000)

            val date = formatDate(realTimestamp)
            val today = getTodayDate()
            val yesterday = getYesterdayDate()

            // Same decision order as formatRelativeTime, but the yesterday and older branches also
            // show HH:mm.
            if (date == today) {
                getDateFormat().applyPattern("HH:mm")
                val str = getDateFormat().format(realTimestamp)
                return str
            } else if (date == yesterday) {
                getDateFormat().applyPattern("HH:mm")
                return "昨天 " + getDateFormat().format(realTimestamp)
            } else {
                if (isThisYear(realTimestamp)) {
                    getDateFormat().applyPattern("MM/dd HH:mm")
                    return getDateFormat().format(realTimestamp)
                } else {
                    getDateFormat().applyPattern("yyyy/MM/dd HH:mm")
                    return getDateFormat().format(realTimestamp)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("dateDistance error:" + e.message)
        }
        return ""
    }


    /**
     * 格式化为月日时间
     */
    fun formatMonthDayTime(timestamp: Long?): String {
        try {
            if (timestamp == null || timestamp == 0L) return ""
            //秒级时间戳转为毫秒
            val millis = (if (timestamp > 10000000000) timestamp else timestamp * 1000)

            val date = formatDate(millis)
            val today = getTodayDate()
            val yesterday = getYesterdayDate()

            if (date == today) {
                getDateFormat().applyPattern("HH:mm")
                val str = getDateFormat().format(millis)
                return str
            } else if (date == yesterday) {
                getDateFormat().applyPattern("HH:mm")
                return "昨天 " + getDateFormat().format(millis)
            } else {
                if (isThisYear(millis)) {
                    // Same branches as formatChatTime, with Chinese month and day labels for older
                    // dates.
                    getDateFormat().applyPattern("MM月dd日 HH:mm")
                    return getDateFormat().format(millis)
                } else {
                    getDateFormat().applyPattern("yyyy年MM月dd日 HH:mm")
                    return getDateFormat().format(millis)
                }
            }
        } catch (e: Exception) {
            LogUtils.e("dateDistance error:" + e.message)
        }
        return ""
    }

    /**
     * 格式化为相对时间
     */
    fun formatSmartDate(timestamp: Long?, isHumanize: Boolean = true): String {
        try {
            if (timestamp == null || timestamp == 0L) return ""
            //秒级时间戳转为毫秒
            val millis = (if (timestamp > 10000000000) timestamp else timestamp * 1000)
            val nowMillis = System.currentTimeMillis()
            // Splits now minus millis into whole days, the remaining hours and the remaining
            // minutes. A 90-minute gap (5,400,000) gives 0 days, 1 hour, 30 minutes and so the
            // hours label; a 30-second gap gives 0 minutes and the just-now label; a 3-day gap
            // gives the days label.
            val gapMillis = (nowMillis - millis)
            val gapDays = gapMillis / DAY_MILLIS
            val gapHours = gapMillis % DAY_MILLIS / HOUR_MILLIS
            val gapMinutes = gapMillis % DAY_MILLIS % HOUR_MILLIS / MINUTE_MILLIS

            //1小时内
            if (isHumanize && gapDays <= 0 && gapHours <= 0 && gapMinutes >= 0) {
                return if (gapMinutes == 0L) "刚刚" else "$gapMinutes 分钟前"
            } else if (isHumanize && gapDays <= 0 && gapHours >= 0) {
                //1天内
                return "$gapHours 小时前"
            } else if (isHumanize && 0 <= gapDays && gapDays < 31) {
                //31天内
                return "$gapDays 天前"
            }
            // Reached when isHumanize is false or the gap is 31 days or more; the date shows no
            // year within the current year.
            return if (isThisYear(millis)) {
                getDateFormat().applyPattern("MM月dd日")
                getDateFormat().format(millis)
            } else {
                getDateFormat().applyPattern("yyyy年MM月dd日")
                getDateFormat().format(millis)
            }
        } catch (e: Exception) {
            LogUtils.e("dateDistance error:" + e.message)
        }
        return ""
    }

    /**
     * 格式化为相对时间
     */
    fun formatSmartDay(timestamp: Long?, isHumanize: Boolean = true): String {
        try {
            if (timestamp == null || timestamp == 0L) return ""
            //秒级时间戳转为毫秒
            val millis = (if (timestamp > 10000000000) timestamp else timestamp * 1000)
            val nowMillis = System.currentTimeMillis()
            // Same gap arithmetic and thresholds as formatSmartDate; only the label spacing and
            // the dash-separated date patterns differ.
            val gapMillis = (nowMillis - millis)
            val gapDays = gapMillis / DAY_MILLIS
            val gapHours = gapMillis % DAY_MILLIS / HOUR_MILLIS
            val gapMinutes = gapMillis % DAY_MILLIS % HOUR_MILLIS / MINUTE_MILLIS

            //1小时内
            if (isHumanize && gapDays <= 0 && gapHours <= 0 && gapMinutes >= 0) {
                return if (gapMinutes == 0L) "刚刚" else "$gapMinutes 分钟前"
            } else if (isHumanize && gapDays <= 0 && gapHours >= 0) {
                //1天内
                return "${gapHours}小时前"
            } else if (isHumanize && 0 <= gapDays && gapDays < 31) {
                //31天内
                return "${gapDays}天前"
            }
            return if (isThisYear(millis)) {
                getDateFormat().applyPattern("MM-dd")
                getDateFormat().format(millis)
            } else {
                getDateFormat().applyPattern("yyyy-MM-dd")
                getDateFormat().format(millis)
            }
        } catch (e: Exception) {
            LogUtils.e("dateDistance error:" + e.message)
        }
        return ""
    }

    /**
     * 格式化为相对时间
     */
    fun formatRelativeTimeStr(timestamp: String?): String {
        return try {
            // The elvis return exits the function on null; non-numeric text throws
            // NumberFormatException, which the catch turns into an empty string.
            formatRelativeTime((timestamp ?: return "").toLong())
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 按指定格式格式化字符串形式的时间戳
     */
    fun formatWithPatternStr(timestamp: String?, pattern: String? = "yyyy/MM/dd HH:mm"): String {
        return try {
            // Same null and parse handling as formatRelativeTimeStr, then delegates with the given
            // pattern.
            formatWithPattern((timestamp ?: return "").toLong(), pattern)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * 判断time是否为今年
     */
    fun isThisYear(time: Long): Boolean {
        getDateFormat().applyPattern("yyyy")
        // Compares four-digit year strings of now and time in the default zone, and leaves the
        // shared pattern set to yyyy.
        return getDateFormat().format(Date()) == getDateFormat().format(time)
    }

    /**
     * 判断date是本周的时间
     */
    fun isThisWeek(time: Long): Boolean {
        return try {
            // Calendar.getInstance uses the default locale, so WEEK_OF_YEAR follows that locale's
            // first day of the week.
            val calendar1 = Calendar.getInstance()
            // The week number is read before the calendar is moved to time. WEEK_OF_YEAR is
            // compared, and time must also lie within one week of now.
            val week = calendar1.get(Calendar.WEEK_OF_YEAR)
            calendar1.time = Date(time)
            // The one-week distance check rejects a time with the same week number in a different
            // year.
            calendar1.get(Calendar.WEEK_OF_YEAR) == week && abs(System.currentTimeMillis() - time) < WEEK_MILLIS
        } catch (e: Exception) {
            LogUtils.e("isThisWeek error:" + e.message)
            false
        }
    }

    /**
     * 是否超过2分钟
     */
    fun isMoreThanTwoMinutes(millisL1: Long, millisL2: Long): Boolean {
        // 120,000 ms, compared strictly in either order: a gap of exactly two minutes returns
        // false. The methods below follow the same rule with their own limits.
        return (abs(millisL1 - millisL2) > 2 * 60 * 1000L)
    }

    /**
     * 是否超过5分钟
     */
    fun isMoreThanFiveMinutes(millisL1: Long, millisL2: Long): Boolean {
        return (abs(millisL1 - millisL2) > 5 * 60 * 1000L)
    }

    /**
     * 是否超过10分钟
     */
    fun isMoreThanTenMinutes(millisL1: Long, millisL2: Long): Boolean {
        return (abs(millisL1 - millisL2) > 10 * 60 * 1000L)
    }

    /**
     * 是否超过1天
     */
    fun isMoreThanOneDay(millisL1: Long, millisL2: Long): Boolean {
        return (abs(millisL1 - millisL2) > 24 * 60 * 60 * 1000L)
    }

    /**
     * 是否超过2天
     */
    fun isMoreThanTwoDays(millisL1: Long, millisL2: Long): Boolean {
        // 172,800,000 ms, i.e. two days.
        return (abs(millisL1 - millisL2) > 48 * 60 * 60 * 1000L)
    }

    /**
     * 是否超过3天
     */
    fun isMoreThanThreeDays(millisL1: Long, millisL2: Long): Boolean {
        // 259,200,000 ms, i.e. three days.
        return (abs(millisL1 - millisL2) > 72 * 60 * 60 * 1000L)
    }

    /**
     * 是否超过30天
     */
    fun isMoreThanThirtyDays(currentTimeMillis: Long, lastTimeMillis: Long): Boolean {
        // Goes through isOverDays, whose limit for 30 is 2,592,000,000 ms.
        return (isOverDays(currentTimeMillis, lastTimeMillis, 30))
    }

    /**
     * 是否超过1周
     */
    fun isMoreThanOneWeek(millisL1: Long, millisL2: Long): Boolean {
        return (abs(millisL1 - millisL2) > WEEK_MILLIS)
    }

    /**
     * 是否已过去，即：早于当前时间
     * @return true：已过去
     */
    fun isFuture(timestamp: Long? = 0): Boolean {
        if (timestamp == null || timestamp == 0L) return false
        // Returns true when the normalized time is earlier than now; null or 0 returns false.
        val millis = (if (timestamp > 10000000000) timestamp else timestamp * 1000)
        getDateFormat().applyPattern(" yyyy/MM/dd HH:mm:ss")
        // 过去返回负数
        return millis - System.currentTimeMillis() < 0
    }

    /**
     * 距离目标时间的毫秒数
     */
    fun getMillisUntil(timestamp: Long? = 0): Long {
        if (timestamp == null || timestamp == 0L) return 0
        // Positive for a future time, negative for a past one; null or 0 returns 0.
        val millis = (if (timestamp > 10000000000) timestamp else timestamp * 1000)
        getDateFormat().applyPattern(" yyyy/MM/dd HH:mm:ss")
        // 过去返回负数
        return millis - System.currentTimeMillis()
    }

    /**
     * endTime距startTime的秒数
     */
    fun getTimeBetweenTwoDays(endTime: Long, startTime: Long): Long {
        // Integer division truncates toward zero, so 1,999 ms gives 1 and -1,999 ms gives -1.
        return (endTime - startTime) / 1000
    }

    /**
     * begin 是否早于 workTime（HH:mm），任一为空时返回 true
     */
    fun isBeforeWorkTime(begin: String, workTime: String): Boolean {
        if (begin.isEmpty() || workTime.isEmpty()) return true
        getDateFormat().applyPattern("HH:mm")
        // Both strings are parsed as HH:mm on the same base date, so only the time of day is
        // compared; "09:00" against "09:30" gives true, equal times give false, and malformed text
        // throws a ParseException out of this method.
        val beginDate = getDateFormat().parse(begin)
        val workDate = getDateFormat().parse(workTime)
        return beginDate.time - workDate.time < 0
    }

    // 格式化时长
    fun formatDuration(duration: Long) = (duration / 1000).let {
        val sec = "秒"
        val min = "分"
        val hour = "小时"
        // Works on whole seconds. 3,725,000 ms is 3,725 s, giving 1 hour, 2 minutes and 5 seconds;
        // 125 s gives 2 minutes and 5 seconds; anything under 1,000 ms gives 0 seconds.
        when {
            it < 60 -> "$it$sec"
            it < 60 * 60 -> "${it / 60}$min${it % 60}$sec"
            else -> "${it / 60 / 60}$hour${it / 60 % 60}$min${it % 60}$sec"
        }
    }

    // 格式化为年月，出错时返回当前年月
    fun formatYearMonth(time: Long): String {
        // Same fallback scheme as formatDay, with a year-and-month pattern.
        getDateFormat().applyPattern("yyyy年MM月")
        return try {
            getDateFormat().format(Date(time))
        } catch (e: Exception) {
            LogUtils.e("isThisWeek error:" + e.message)
            getDateFormat().format(Calendar.getInstance().time)
        }
    }

    /**
     * 获取日期是星期几（周日为0）
     */
    fun getWeekdayIndex(time: String): Int {
        getDateFormat().applyPattern("yyyy-MM-dd")
        // A string not in yyyy-MM-dd form throws a ParseException to the caller.
        val date = getDateFormat().parse(time)
        val c = Calendar.getInstance()
        // 重新set进去时间
        c.time = Date(date.time)

        // Returned as is only if DAY_OF_WEEK matches none of the seven constants below, which map
        // Sunday to 0 through Saturday to 6.
        var dayW = 1
        when (c.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> dayW = 0;
            Calendar.MONDAY -> dayW = 1;
            Calendar.TUESDAY -> dayW = 2;
            Calendar.WEDNESDAY -> dayW = 3;
            Calendar.THURSDAY -> dayW = 4;
            Calendar.FRIDAY -> dayW = 5;
            Calendar.SATURDAY -> dayW = 6;
        }
        return dayW
    }

    /**
     * null prints as 0.00; the value is rounded to two decimals in the default locale, so 3.456
     * gives 3.46.
     */
    fun formatYuan(yuan: Double?) = "%.2f".format(yuan ?: 0.0)

    /**
     * localDate（yyyy-MM-dd）是否不早于今天
     */
    fun isNotBeforeToday(localDate: String): Boolean {
        getDateFormat().applyPattern("yyyy-MM-dd")
        // Today is formatted as yyyy-MM-dd and parsed back, giving today's midnight;
        // formatWithPattern applies the same pattern, so the parse on the next line still uses it.
        val now = getDateFormat().parse(formatWithPattern(System.currentTimeMillis(), "yyyy-MM-dd"))
        val date = getDateFormat().parse(localDate)

        // A date equal to today counts as not before, so it returns true.
        return (date.compareTo(now)) >= 0
    }

    /**
     * 计算两个时间之间相差的分钟数
     * */
    fun diffMinutes(startTime: String, workMorning: String, pattern: String? = "HH:mm") =
        if (startTime.isNotEmpty() && workMorning.isNotEmpty()) {
            // An empty argument gives 0. Both times are parsed on the same base date and the
            // minutes are truncated toward zero: "09:10" minus "09:00" gives 10, and "08:50" minus
            // "09:00" gives -10.
            getDateFormat().applyPattern(pattern)
            val date = getDateFormat().parse(startTime)
            val ddd = getDateFormat().parse(workMorning)

            (date.time - ddd.time) / 60000
        } else 0L


    /**
     * 计算两个时间之间相差的秒数
     * */
    fun diffSeconds(startTime: String, workMorning: String, pattern: String? = "HH:mm:ss") =
        if (startTime.isNotEmpty() && workMorning.isNotEmpty()) {
            // Same as diffMinutes at second precision: "09:00:30" minus "09:00:00" gives 30.
            getDateFormat().applyPattern(pattern)
            val date = getDateFormat().parse(startTime)
            val ddd = getDateFormat().parse(workMorning)

            (date.time - ddd.time) / 1000
        } else 0L


    fun formatCountdown(timestamp: Long?, prefix: String = "", postfix: String = ""): String {
        if (timestamp == null || timestamp == 0L) return ""
        val timestampDate = (if (timestamp > 10000000000) timestamp else timestamp * 1000)
        // Remaining milliseconds; each part below is the remainder after the larger units are
        // removed.
        val time = timestampDate - System.currentTimeMillis()

        val day = time / DAY_MILLIS
        val hour = (time - DAY_MILLIS * day) / HOUR_MILLIS
        val minute = (time - DAY_MILLIS * day - HOUR_MILLIS * hour) / MINUTE_MILLIS
        val second =
            (time - DAY_MILLIS * day - HOUR_MILLIS * hour - MINUTE_MILLIS * minute) / SECOND_MILLIS

        // Shows the largest non-zero unit and the units below it, down to minutes. 90,061,000 ms
        // left gives 1 day, 1 hour, 1 minute, so the day-hour-minute form is used and the second
        // is dropped. A past timestamp makes every part zero or negative, which falls through to
        // the seconds form. prefix and postfix become part of the format string, so they must not
        // contain %.
        return when {
            day > 0 -> String.format("$prefix%s天%s时%s分$postfix", day, hour, minute)
            hour > 0 -> String.format("$prefix%s时%s分$postfix", hour, minute)
            minute > 0 -> String.format("$prefix%s分$postfix", minute)
            else -> String.format("$prefix%s秒$postfix", second)
        }
    }
}
