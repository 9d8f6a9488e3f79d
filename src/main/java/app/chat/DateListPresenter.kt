/*
 * Builds a month-by-month calendar of a chat's history. It walks back from today's month toward
 * the earliest month the model reports, loading at most monthsPerLoad months per initDateList
 * call. handleIntent must run first, because it sets talkId and the cursor that each later call
 * resumes from. Each month gets blank placeholder days for its weekday offset, then one day per
 * date, flagged available when the model finds messages on it. Tapping an available day fetches
 * its message and opens the chat screen positioned there.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat6.ChatMsgItem
import app.chat7.ChatCalendar
import app.event.FinishState
import app.model.HistoryDateBean
import app.model.HistoryDay
import app.room.callback.DateListView
import app.util2.DebugLog
import app.util2.RxBus
import io.reactivex.Single

class DateListPresenter : BasePresenter<DateListView, ChatCalendar>() {
    // 聊室的ID
    private var talkId = ""

    // 今天的月份：当前显示的月份
    private var currentYear = 0
    /**
     * Months are zero-based (0 to 11): titles add one, and stepping back below 0 wraps to 11 of
     * the previous year.
     */
    private var currentMonth = 0

    // 开始的月份：有数据的开始月份
    private var startYear = 0
    private var startMonth = 0

    // 每次迭代加载的月份
    private var monthsPerLoad = 4

    /**
     * Kept oldest first, because each newly loaded, earlier month is inserted at index 0.
     */
    private val monthList = ArrayList<HistoryDateBean>()


    override fun createModel(): ChatCalendar {
        return ChatCalendar()
    }

    // 找到对应的年月，如果没有就创建新的
    private fun getOrCreateMonth(year: Int, month: Int): HistoryDateBean {
        // The title doubles as the lookup key, so a month already in the list is reused rather
        // than added twice.
        val tempTitle = "${year}年${month + 1}月"
        // 找到对应的月份数据继续填充数据
        var dateBean = monthList.firstOrNull { it.title == tempTitle }
        if (dateBean == null) {
            dateBean = HistoryDateBean(tempTitle)
            monthList.add(0, dateBean)
        }
        return dateBean
    }


    // 完善集合中的每一项数据
    private fun addDaysOfMonth(year: Int, month: Int) {
        val dateBean = getOrCreateMonth(year, month)
        // 添加空白天数的占位数据
        val offsetDays = model.firstWeekdayOffset(year, month)
        for (i in 0 until offsetDays) {
            dateBean.dayList.add(HistoryDay(year, month, 0))
        }

        val daysInMonth = model.daysInMonth(month, year)
        (1..daysInMonth).forEach { day ->
            val item = HistoryDay(year, month, day, isToday = model.isToday(year, month, day))
            // 设置可用性
            item.isAvailable = model.hasDayMsg(talkId, item)
            dateBean.dayList.add(item)
        }
    }

    fun initDateList() {
        Single.create<Boolean> { emitter ->
            if (startYear == 0 || startMonth == 0) {
                val (year, monthOfYear) = model.getLatestYearMonth(talkId)
                startYear = year
                startMonth = monthOfYear
            }
            for (i in 0 until monthsPerLoad) {
                // Stops once the cursor is before the start month; the cursor persists, so the
                // next call continues from it. For example, with the cursor at month 1 and the
                // start at month 0 of the same year, both months load, the cursor wraps to 11 of
                // the prior year, and the next check breaks.
                if (currentYear < startYear || (currentYear == startYear && currentMonth < startMonth)) {
                    // 跳出循环
                    break
                }
                addDaysOfMonth(currentYear, currentMonth)
                currentMonth--
                if (currentMonth < 0) {
                    currentMonth = 11
                    currentYear--
                }
            }
            emitter.onSuccess(true)
        }.compose(createFlow()).subscribe { _, throwable ->
            view.showDates(monthList)
            DebugLog.error("initDateList error:${throwable?.message}")
        }


    }

    fun onDayClick(dayBean: HistoryDay) {
        if (dayBean.isAvailable.not()) {
            return
        }
        model.getDayMsg(talkId, dayBean).compose(createFlow()).subscribe { msgItem, throwable ->
            if (msgItem != null && throwable == null) {
                jumpToMessage(msgItem)
            } else {
                DebugLog.error(throwable?.message)
            }
        }
    }

    private fun jumpToMessage(item: ChatMsgItem) {
        // 跳转到指定的消息,关闭当前界面
        RxBus.post(FinishState(true))
        val bundle = Intent()
        bundle.putExtra("key_talk_id", talkId)
        bundle.putExtra("key_position_msg_id", item.id)
        ChatNavigator.getInstance().startActivityByNameThrottled(view, "com.fennoza.chat.SingleChatActivity", bundle)
    }

    override fun handleIntent(intent: Intent) {
        //  聊天室的ID
        talkId = intent.getStringExtra("key_talk_id") ?: ""
        // 今天的月份
        currentYear = model.todayYear
        currentMonth = model.todayMonth
        initDateList()
    }
}
