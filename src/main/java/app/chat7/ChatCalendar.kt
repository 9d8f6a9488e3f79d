/*
 * Works out the first and last millisecond of a local calendar day for a HistoryDay and uses that
 * range to query a talk's messages in the local chat message table. It also provides the
 * month-grid helpers a calendar view needs: days in a month, the weekday offset of the 1st, the
 * talk's reference year and month, and a check for today. Every helper writes into the same
 * `calendar` field, so each call overwrites the fields the previous one set. Today's date is read
 * once, when the instance is built.
 */
package app.chat7

import app.base.StringProvider
import app.chat6.ChatMsgItem
import app.database.DbManager
import app.model.HistoryDay
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import io.reactivex.Single
import java.io.IOException
import java.util.Calendar
import java.util.Date

class ChatCalendar : StringProvider() {
    /**
     * The one Calendar reused by every method below. Each method sets the fields it needs before
     * reading, so no method depends on another's leftover state.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * These are fixed at construction, so isToday compares against the day the instance was
     * created, not the current day.
     */
    val todayYear = calendar[Calendar.YEAR]
    val todayMonth = calendar[Calendar.MONTH]
    val todayDay = calendar[Calendar.DAY_OF_MONTH]

    /**
     * Emits the earliest message of the day, sorted ascending by created_at and limited to one
     * row. It fails with an IOException when the day has none. The query runs on the subscribing
     * thread.
     */
    fun getDayMsg(talkId: String, dayBean: HistoryDay): Single<ChatMsgItem> {
        return Single.create { subscriber ->

            val start = dayStartMillis(dayBean)
            // The range is built inclusive at both ends, because greenDAO's between maps to SQL
            // BETWEEN. That is why the end is 23:59:59.999 and not the next midnight.
            val end = dayEndMillis(dayBean)

            val queryBuilder = DbManager.getSession()
                .chatMsgItemDao
                .queryBuilder()
            queryBuilder.where(
                queryBuilder.and(
                    ChatMsgItemDao.Properties.TalkId.eq(talkId),
                    ChatMsgItemDao.Properties.Created_at.between(start, end)
                )
            )
            val chatMsgItem =
                queryBuilder
                    .orderAsc(ChatMsgItemDao.Properties.Created_at)
                    .limit(1)
                    .unique()

            // A day with no messages is reported as an error, not as an empty result.
            if (chatMsgItem != null) {
                subscriber.onSuccess(chatMsgItem)
            } else {
                subscriber.onError(IOException("loadDayChatMsgItem error"))
            }
        }
    }

    /**
     * Uses the same day range as getDayMsg but only counts rows. It runs synchronously on the
     * caller's thread.
     */
    fun hasDayMsg(talkId: String, dayBean: HistoryDay): Boolean {
        val start = dayStartMillis(dayBean)
        val end = dayEndMillis(dayBean)

        val queryBuilder = DbManager.getSession()
            .chatMsgItemDao
            .queryBuilder()
        queryBuilder.where(
            queryBuilder.and(
                ChatMsgItemDao.Properties.TalkId.eq(talkId),
                ChatMsgItemDao.Properties.Created_at.between(start, end)
            )
        )
        val count = queryBuilder.count()
        return count > 0
    }

    /**
     * month is 0-based like Calendar.MONTH. The Calendar is lenient, so an out-of-range day rolls
     * forward. For example, month 1 with day 30 resolves into month 2.
     */
    fun dayEndMillis(dayBean: HistoryDay): Long {
        calendar[Calendar.YEAR] = dayBean.year
        calendar[Calendar.MONTH] = dayBean.month
        calendar[Calendar.DATE] = dayBean.day
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        calendar[Calendar.MILLISECOND] = 999
        return calendar.timeInMillis
    }

    /**
     * This is the start counterpart of dayEndMillis; it resets the time of day to 00:00:00.000 on
     * the same fields.
     */
    fun dayStartMillis(dayBean: HistoryDay): Long {
        calendar[Calendar.YEAR] = dayBean.year
        calendar[Calendar.MONTH] = dayBean.month
        calendar[Calendar.DATE] = dayBean.day
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    // month 为 Calendar 的月份, 从 0 开始
    fun daysInMonth(month: Int, year: Int): Int {
        return when (month) {
            0, 2, 4, 6, 7, 9, 11 -> 31

            3, 5, 8, 10 -> 30

            // This is the Gregorian leap-year rule. For example, 1900 is divisible by 100 but not
            // by 400, so it gets 28 days; 2000 is divisible by 400, so it gets 29.
            1 -> if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 29 else 28

            else -> throw IllegalArgumentException("Invalid Month")
        }
    }

    /**
     * Returns the year and 0-based month of the talk's earliest stored message, taken as the first
     * row in ascending created_at order. It uses the current time when there is no message or
     * created_at is not positive.
     */
    fun getLatestYearMonth(talkId: String): Pair<Int, Int> {
        val chatMsgItem =
            DbManager.getSession()
                .chatMsgItemDao
                .queryBuilder()
                .where(ChatMsgItemDao.Properties.TalkId.eq(talkId))
                .orderAsc(ChatMsgItemDao.Properties.Created_at)
                .limit(1)
                .unique()
        val date = if (chatMsgItem != null && chatMsgItem.created_at > 0) {
            Date(chatMsgItem.created_at)
        } else {
            // 当前时间
            Date()
        }

        calendar.time = date
        return Pair(calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 0)
    }

    fun firstWeekdayOffset(year: Int, month: Int): Int {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DATE] = 1
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so the result is 0 to 6 with Sunday as column 0.
        // All three fields are set before the read, so a day left over from an earlier call, such
        // as 31, cannot roll the month.
        return calendar[Calendar.DAY_OF_WEEK] - 1
    }

    fun isToday(year: Int, month: Int, day: Int): Boolean {
        return year == todayYear && month == todayMonth && day == todayDay
    }
}
