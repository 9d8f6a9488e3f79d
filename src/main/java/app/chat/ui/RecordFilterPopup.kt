/*
 * Shows a popup that filters chat records by a date range and a set of selected contacts, and
 * reports changes through callbacks and the event bus. The constructor inflates the layout and
 * wires the views only when an activity is given. startTime and endTime use 0 to mean no bound.
 * The date pickers and the reset action all go through updateRange, which redraws the date labels,
 * refreshes the contact list and posts a TimeRange. rangeListener receives the range when the user
 * confirms or resets, and dismissCallback runs whenever the window closes.
 */
package app.chat.ui

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.navigation.ChatNavigator
import app.event.FilterResetEvent
import app.event.TimeRange
import androidx.databinding.DataBindingUtil
import app.model.SelectInfo
import chat.adapter.FindMsgSelectAdapter
import chat.databinding.ViewChattingRecordPopBinding
import com.fennoza.chat.R
import core.AppContext
import app.chat5.SelectInfoCache
import mvp.MvpView
import java.text.SimpleDateFormat
import java.util.Calendar
import app.recycler.BaseRecyclerAdapter
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import cn.qqtheme.framework.picker.DatePicker

class RecordFilterPopup(
    activity: Activity?,
    selectList: List<SelectInfo>,
    talkId: Long,
    isRoom: Boolean,
    startTime: Long,
    endTime: Long,
) : PopupWindow() {
    val activity: Activity?
    val selectList: List<SelectInfo>
    val talkId: Long
    val isRoom: Boolean
    var startTime: Long = 0
    var endTime: Long = 0
    private lateinit var binding: ViewChattingRecordPopBinding
    /**
     * Parses picked days at a fixed time of day, and formats stored times so that only the date
     * part before the space is shown.
     */
    private val dateFormat: SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }

    private var adapter: BaseRecyclerAdapter<SelectInfo>? = null
    /**
     * Receives start and end in milliseconds, where 0 means unbounded.
     */
    var rangeListener: ((Long, Long) -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    init {
        this.activity = activity
        this.selectList = selectList
        this.talkId = talkId
        this.isRoom = isRoom

        this.startTime = startTime
        this.endTime = endTime

        // binding is set only here, so the other methods assume the popup was built with a
        // non-null activity.
        if (activity != null) {
            val inflater: LayoutInflater = activity.getLayoutInflater()
            binding = DataBindingUtil.inflate<ViewDataBinding>(
                inflater,
                R.layout.h_view_chatting_record_pop,
                null,
                false
            ) as ViewChattingRecordPopBinding
            setContentView(binding.root)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            setOutsideTouchable(true)
            isTouchable = true
            isFocusable = true
            setSplitTouchEnabled(false)

            setupViews()
        }
    }

    /**
     * Stores the new range, redraws both date labels and posts a TimeRange on every call.
     * rangeListener fires only when applySelection is true.
     */
    fun updateRange(start: Long, end: Long, applySelection: Boolean = false) {
        startTime = start
        endTime = end

        // A positive start puts its yyyy-MM-dd part in textFourth and hides the placeholder icon.
        // A start of 0 clears the text and shows the icon.
        if (startTime > 0) {
            binding.imageFourth.setVisibility(View.GONE)
            val startDate = dateFormat.format(startTime).split(" ")[0]
            binding.textFourth.setText(startDate)
        } else {
            binding.imageFourth.setVisibility(View.VISIBLE)
            binding.textFourth.setText("")
        }

        if (endTime > 0) {
            binding.imageFirst.setVisibility(View.GONE)
            val endDate = dateFormat.format(endTime).split(" ")[0]
            binding.textFirst.setText(endDate)
        } else {
            binding.imageFirst.setVisibility(View.VISIBLE)
            binding.textFirst.setText("")
        }

        refreshResults(applySelection)

        RxBus.instance.post(TimeRange(startTime, endTime))
    }

    /**
     * Redraws the contact list from selectList and shows imageSecond only when that list is empty.
     */
    fun refreshResults(applySelection: Boolean) {
        adapter?.notifyDataSetChanged()

        if (EmptyUtils.instance.isEmpty(selectList)) {
            binding.imageSecond.setVisibility(View.VISIBLE)
        } else {
            binding.imageSecond.setVisibility(View.GONE)
        }

        if (applySelection) {
            rangeListener?.invoke(startTime, endTime)
        }
    }

    private fun showDatePicker(mYear: Int, mMonth: Int, mDay: Int, isStart: Boolean) {
        val currentYear: Int = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar months are zero-based while the picker takes months counted from 1, hence the
        // added one.
        val currentMonth: Int = Calendar.getInstance().get(Calendar.MONTH) + 1
        val currentDay: Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val picker = DatePicker(activity, 0)
        // Days after today cannot be picked.
        picker.setRangeEnd(currentYear, currentMonth, currentDay)
        picker.setDividerVisible(false)
        picker.setTitleTextColor(ContextCompat.getColor(AppContext.instance.getContext(), R.color.text_primary))
        picker.setCancelTextColor(ContextCompat.getColor(AppContext.instance.getContext(), R.color.text_primary))
        picker.setSelectedItem(mYear, mMonth, mDay)
        picker.setTextColor(
            ContextCompat.getColor(AppContext.instance.getContext(), R.color.text_primary),
            ContextCompat.getColor(AppContext.instance.getContext(), R.color.text_7f)
        )
        picker.setSubmitTextColor(ContextCompat.getColor(AppContext.instance.getContext(), R.color.text_primary))
        picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String, month: String, day: String) {
                if (isStart) {
                    // A start day begins at its first second, in local time.
                    val time: Long = dateFormat.parse("$year-$month-$day 00:00:00").getTime()
                    // Rejects the start only when an end is set and lies before it; with endTime 0
                    // any start is accepted.
                    if (endTime in 1..<time) {
                        ErrorToast.instance.showErrorToast("起始时间不能大于结束时间");
                    } else {
                        updateRange(time, endTime, false)
                    }
                } else {
                    // An end day runs to its last second, so records from the whole day fall
                    // inside the range.
                    val time: Long = dateFormat.parse("$year-$month-$day 23:59:59").getTime()
                    if (startTime > 0 && time < startTime) {
                        ErrorToast.instance.showErrorToast("结束时间不能小于起始时间")
                    } else {
                        updateRange(startTime, time, false)
                    }
                }
            }
        })
        picker.show()
    }

    /**
     * Seeds the shared selection cache with the current contacts, then opens the contact selection
     * screen by class name, passing the talk id and room flag as extras.
     */
    private fun openContactPicker() {
        SelectInfoCache.instance.clear()
        SelectInfoCache.instance.getSelectedList().addAll(selectList)

        val intent = Intent()
        intent.putExtra("key_user_id", talkId)
        intent.putExtra("key_is_room", isRoom)
        intent.putExtra("key_select_level", 7)

        val navigator = ChatNavigator.Companion.getInstance()
        navigator.startActivityByNameThrottled(
            activity as MvpView,
            "com.fennoza.contact.SelectOtherActivity",
            intent
        )
    }

    private fun setupViews() {
        val recordAdapter = BaseRecyclerAdapter<SelectInfo>(activity, selectList)
        recordAdapter.setItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long -> openContactPicker() }
        recordAdapter.registerItemType(FindMsgSelectAdapter())
        adapter = recordAdapter

        // A horizontal list with reverse layout, so items start from the right end.
        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true))
        binding.recyclerView.setAdapter(recordAdapter)

        binding.popupLayout.setOnClickListener({ v -> openContactPicker() })

        // Reset clears the cached selection, announces the reset, zeroes both bounds and reports
        // the empty range to rangeListener once, since updateRange is called with applySelection
        // false.
        binding.textSecond.setOnClickListener({ v ->
            SelectInfoCache.instance.clear()
            RxBus.instance.post(FilterResetEvent())

            startTime = 0
            endTime = 0

            updateRange(startTime, endTime, false)
            rangeListener?.invoke(startTime, endTime)
        })

        // Confirm reports the current range and closes the popup.
        binding.textFifth.setOnClickListener({ v ->
            rangeListener?.invoke(startTime, endTime)
            dismiss()
        })

        // Opens the start picker on the stored start day, or on today when none is set. The
        // formatted day is split on dashes into year, month and day.
        binding.bottomLayout.setOnClickListener({ view ->
            val dates =
                DateFormatter.formatPunchDay(
                    if (startTime <= 0) Calendar.getInstance()
                        .getTimeInMillis() else startTime
                ).split("-")
            showDatePicker(dates[0].toInt(), dates[1].toInt(), dates[2].toInt(), true)
        })

        // Does the same for the end picker, seeded from endTime.
        binding.containerLayout.setOnClickListener({ view ->
            val dates =
                DateFormatter.formatPunchDay(
                    if (endTime <= 0) Calendar.getInstance()
                        .getTimeInMillis() else endTime
                ).split("-")
            showDatePicker(dates[0].toInt(), dates[1].toInt(), dates[2].toInt(), false)
        })

        binding.divider.setOnClickListener({ v -> dismiss() })

        // Runs dismissCallback however the popup closes, including after the confirm and divider
        // taps.
        setOnDismissListener(PopupWindow.OnDismissListener { dismissCallback?.invoke() })
    }
}
