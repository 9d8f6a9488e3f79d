/*
 * Implements a full-width search filter popup that holds two lists of selected TopItem entries and
 * a start/end time range, and reports the range to the host through searchListener. Tapping a list
 * row or its header copies that list into the shared SelectInfoCache and opens the contact
 * selection activity, with a different "key_select_level" value for each list. Picking dates goes
 * through showDatePicker and then applyTimeRange, which stores the range, updates the labels and
 * both lists, fires searches and posts a TimeRange event on RxBus. A time value of 0 means that
 * end of the range is unset.
 */
package app.message.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.navigation.ChatNavigator
import app.chat5.SelectInfoCache
import app.event.FilterResetEvent
import app.event.SelectResetEvent
import app.event.TimeRange
import app.prirato.PriraToMsgSelectAdapter
import app.model.TopItem
import app.recycler.BaseRecyclerAdapter
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import com.fennoza.message.R
import core.AppContext
import message.databinding.ViewSearchRecordPopBinding
import mvp.MvpView
import cn.qqtheme.framework.picker.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The popup reads selectList and sendPersonList by reference, so the host can change them and then
 * call the refresh methods to redraw; activity must also implement MvpView for the selection
 * screens to open.
 */
class SearchRecordPopup(
    val activity: Activity?,
    val selectList: MutableList<TopItem>,
    val sendPersonList: MutableList<TopItem>,
    var startTime: Long = 0,
    var endTime: Long = 0
) : PopupWindow() {

    /**
     * The pattern has no explicit locale or time zone, so parse and format use the device
     * defaults, and picked days become local midnight or local 23:59:59.
     */
    private val dateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    private var selectAdapter: BaseRecyclerAdapter<TopItem>? = null
    private var sendPersonAdapter: BaseRecyclerAdapter<TopItem>? = null
    /**
     * Assigned only in init when activity is non-null; applyTimeRange and both refresh methods
     * read it, so they need a popup built with an activity.
     */
    private lateinit var binding: ViewSearchRecordPopBinding

    var dismissListener: (() -> Unit)? = null
    var searchListener: ((start: Long, end: Long) -> Unit)? = null

    /**
     * A var property named dismissListener already has a JVM setter called setDismissListener with
     * the same signature, so this function is renamed for the JVM and Java callers see it as
     * listenDismiss.
     */
    @JvmName("listenDismiss") fun setDismissListener(listener: () -> Unit) { dismissListener = listener }

    @JvmName("listenSearch") fun setSearchListener(listener: (start: Long, end: Long) -> Unit) { searchListener = listener }

    init {
        if (activity != null) {
            val inflater = activity.layoutInflater
            binding = DataBindingUtil.inflate(inflater, R.layout.e_view_search_record_pop, null, false) as ViewSearchRecordPopBinding
            contentView = binding.root
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true
            isSplitTouchEnabled = false
            setBackgroundDrawable(PaintDrawable(Color.TRANSPARENT))

            initViews()
        }
    }

    /**
     * Binds two horizontal lists with the same item binder; only the backing list and the
     * selection screen they open differ.
     */
    private fun initViews() {
        val adapter1 = BaseRecyclerAdapter<TopItem>(activity, selectList)
        val binder1 = PriraToMsgSelectAdapter()
        adapter1.setItemClickListener { view, position, viewType, data ->
            openSelectNearList()
        }
        adapter1.registerItemType(binder1)
        selectAdapter = adapter1
        // The third argument turns on reverseLayout, so items are laid out starting from the right
        // edge.
        binding.rvHistory.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true)
        binding.rvHistory.adapter = selectAdapter
        binding.rlHistoryHeader.setOnClickListener {
            openSelectNearList()
        }

        val adapter2 = BaseRecyclerAdapter<TopItem>(activity, sendPersonList)
        val binder2 = PriraToMsgSelectAdapter()
        adapter2.setItemClickListener { view, position, viewType, data ->
            openSendPersonList()
        }
        adapter2.registerItemType(binder2)
        sendPersonAdapter = adapter2
        binding.rvHot.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true)
        binding.rvHot.adapter = sendPersonAdapter
        binding.rlHotHeader.setOnClickListener {
            openSendPersonList()
        }

        // Reset: clear the cached selection and the time range, then search again
        binding.tvHotTitle.setOnClickListener {
            SelectInfoCache.instance.clear()
            RxBus.instance.post(SelectResetEvent())
            RxBus.instance.post(FilterResetEvent())
            startTime = 0
            endTime = 0
            // With doSearch left at true, applyTimeRange calls searchListener once from each
            // refresh method, and the line below then calls it again with the same zeroed range.
            applyTimeRange(startTime, endTime)
            searchListener?.invoke(startTime, endTime)
        }
        // Searches with the range as it stands, then closes the popup.
        binding.tvHotMore.setOnClickListener {
            searchListener?.invoke(startTime, endTime)
            dismiss()
        }

        binding.llEmpty.setOnClickListener {
            val oldStartTime = startTime
            // An unset start preselects today in the picker; otherwise the picker opens on the
            // stored start day.
            val calendar = if (oldStartTime <= 0) Calendar.getInstance().timeInMillis else oldStartTime
            val startTime = DateFormatter.instance.formatPunchDay(calendar)
                .split("-")
            // The formatted day is split on "-", and the code reads its three parts in order as
            // year, month and day.
            showDatePicker(startTime[0].toInt(), startTime[1].toInt(), startTime[2].toInt(), true)
        }
        binding.llHistory.setOnClickListener {
            val oldEndTime = endTime
            val calendar = if (oldEndTime <= 0) Calendar.getInstance().timeInMillis else oldEndTime
            val endTime = DateFormatter.instance.formatPunchDay(calendar)
                .split("-")
            showDatePicker(endTime[0].toInt(), endTime[1].toInt(), endTime[2].toInt(), false)
        }

        binding.vBackground.setOnClickListener {
            dismiss()
        }

        setOnDismissListener {
            dismissListener?.invoke()
        }
    }

    /**
     * haveStartTime selects which end of the range the picked day sets. Only a pick that passes
     * the order check reaches applyTimeRange, which searches at once. A rejected pick shows a
     * toast and leaves the stored range as it was.
     */
    private fun showDatePicker(mYear: Int, mMonth: Int, mDay: Int, haveStartTime: Boolean) {
        val maxYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so one is added to match the one-based month passed to
        // the picker.
        val maxMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val maxDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val picker = DatePicker(activity, 0)
        // Caps selectable days at today, so neither end of the range can lie in the future.
        picker.setRangeEnd(maxYear, maxMonth, maxDay)
        picker.setLunarVisible(false)
        picker.setHeaderColor(ContextCompat.getColor(AppContext.context, R.color.text_primary))
        picker.setHeaderTextColor(ContextCompat.getColor(AppContext.context, R.color.text_primary))
        picker.setSelectedItem(mYear, mMonth, mDay)
        picker.setTextColor(ContextCompat.getColor(AppContext.context, R.color.text_primary), ContextCompat.getColor(AppContext.context, R.color.text_7f))
        picker.setSubmitTextColor(ContextCompat.getColor(AppContext.context, R.color.text_primary))
        picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String, month: String, day: String) {
                if (haveStartTime) {
                    // A start is stored as the first second of the picked day, and an end as the
                    // last second, so a range covers whole days.
                    val currentStartTime = dateFormat.parse("$year-$month-$day 00:00:00").time
                    // The range 1..<currentStartTime skips an unset end of 0. For example, endTime
                    // 1000 with a new start of 5000 is rejected, while endTime 0 accepts any
                    // start.
                    if (endTime in 1..< currentStartTime) {
                        ErrorToast.showErrorToast("起始时间不能大于结束时间")
                    } else {
                        applyTimeRange(currentStartTime, endTime)
                    }
                } else {
                    val currentEndTime = dateFormat.parse("$year-$month-$day 23:59:59").time
                    // An unset start of 0 accepts any end. Picking the same day as the start
                    // passes, because that day's 23:59:59 is later than its 00:00:00.
                    if (startTime > 0 && currentEndTime < startTime) {
                        ErrorToast.showErrorToast("结束时间不能小于起始时间")
                    } else {
                        applyTimeRange(startTime, currentEndTime)
                    }
                }
            }
        })
        picker.show()
    }

    /**
     * SelectInfoCache.selectedList is shared, so it is cleared and refilled here with this list's
     * current items before the selection screen opens.
     */
    private fun openSelectNearList() {
        SelectInfoCache.instance.selectedList.also {
            it.clear()
            it.addAll(selectList)
        }
        // The screen is launched by class name through the throttled navigator, and the cast fails
        // if activity is not an MvpView.
        ChatNavigator.instance.startActivityByNameThrottled(
            activity as MvpView, "com.fennoza.contact.SelectNearListActivity", Intent().apply {
                putExtra(
                    "key_select_level", 6
                )
            })
    }

    /**
     * Same steps as openSelectNearList, but the cache is filled from sendPersonList and the level
     * sent is 7.
     */
    private fun openSendPersonList() {
        SelectInfoCache.instance.selectedList.also {
            it.clear()
            it.addAll(sendPersonList)
        }
        ChatNavigator.instance.startActivityByNameThrottled(
            activity as MvpView, "com.fennoza.contact.SelectNearListActivity", Intent().apply {
                putExtra(
                    "key_select_level", 7
                )
            })
    }

    /**
     * Public so the host can restore a range; pass doSearch as false to update the labels without
     * running a search. The TimeRange event is posted whatever doSearch is.
     */
    fun applyTimeRange(pStartTime: Long, pEndTime: Long, doSearch: Boolean = true) {
        startTime = pStartTime
        endTime = pEndTime
        if (startTime > 0) {
            binding.ivArrow.visibility = View.GONE
            // Only the date part before the space is shown, so the label holds just the day of a
            // stored millisecond value.
            binding.tvHistoryMore.text = dateFormat.format(startTime).split(" ")[0]
        } else {
            binding.ivArrow.visibility = View.VISIBLE
            binding.tvHistoryMore.text = ""
        }
        if (endTime > 0) {
            binding.ivBack.visibility = View.GONE
            binding.tvHistoryTitle.text = dateFormat.format(endTime).split(" ")[0]
        } else {
            binding.ivBack.visibility = View.VISIBLE
            binding.tvHistoryTitle.text = ""
        }
        // When doSearch is true, each refresh calls searchListener, so one call here produces two
        // searches with the same range.
        refreshSelectList(doSearch)
        refreshSendPersonList(doSearch)
        RxBus.instance.post(TimeRange(startTime, endTime))
    }

    fun refreshSelectList(doSearch: Boolean) {
        selectAdapter?.notifyDataSetChanged()
        // ivDelete is visible only while selectList is empty, and hidden once it has items.
        if (EmptyUtils.instance.isEmpty(selectList)) binding.ivDelete.visibility = View.VISIBLE else binding.ivDelete.visibility = View.GONE
        if (doSearch) {
            searchListener?.invoke(startTime, endTime)
        }
    }

    fun refreshSendPersonList(doSearch: Boolean) {
        sendPersonAdapter?.notifyDataSetChanged()
        // ivHistory follows the same rule for sendPersonList: shown when it is empty, hidden
        // otherwise.
        if (EmptyUtils.instance.isEmpty(sendPersonList)) binding.ivHistory.visibility = View.VISIBLE else binding.ivHistory.visibility = View.GONE
        if (doSearch) {
            searchListener?.invoke(startTime, endTime)
        }
    }
}
