/*
 * Shows an achievement ranking inside a drawer. setRanking or showRanking stores an
 * AchievementRank, sorts its lists by amount from highest down and shows the staff list. The tab
 * views set tabIndex and the radio group picks the all, new or mean variant; both paths end in
 * refreshList, which refills the shared items list the RecyclerView adapter reads. tabIndex and
 * the checked radio together decide which key the send view passes to the DimensionSink. Views are
 * bound in init before any listener is attached.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.AchieveRankItem
import app.model.AchievementRank
import app.recycler.BaseRecyclerAdapter
import app.room.callback.DimensionSink
import app.util2.ChatLoadTimer
import app.util2.EmptyUtils
import chat.adapter.AchieveAdapter
import com.fennoza.chat.R

class ChatAchieveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set in bindListeners during init, so it is non-null once the constructor returns.
     */
    private var adapter: BaseRecyclerAdapter<AchieveRankItem>? = null
    //数据更新监听
    private var listener: DimensionSink? = null
    //设置默认工作人员排行榜
    private var tabIndex = 0

    /**
     * Null until setRanking; every read falls back to an empty list, so tabs and radios show
     * nothing before data arrives.
     */
    private var ranking: AchievementRank? = null
    /**
     * Read only when sendView's visibility is computed; assigning it directly does not update the
     * view, setProject does.
     */
    var roomManager:Boolean = false
    /**
     * The lateinit views below are assigned by bindViews; touching any of them before it runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var titleView:TextView
    lateinit var closeIcon:ImageView
    lateinit var staffTab:TextView
    lateinit var unitTab:TextView
    lateinit var areaTab:TextView
    lateinit var achieveList:RecyclerView
    lateinit var allRadio:RadioButton
    lateinit var newRadio:RadioButton
    lateinit var meanRadio:RadioButton
    lateinit var modeGroup:RadioGroup
    lateinit var sendView:TextView

    /**
     * Invoked when closeIcon is clicked; if unset, the click does nothing.
     */
    var closeDrawer: (() -> Unit)? = null
    /**
     * Backing list handed to the adapter; refreshList clears and refills it in place rather than
     * replacing it.
     */
    val items= mutableListOf<AchieveRankItem>()
    /**
     * Registered as the adapter's item type; refreshList sets its max from the first item.
     */
    val amountHeader= AchieveAdapter()
    /**
     * Default project; the "fennoza" checks in bindListeners run with this value during init.
     */
    var project="fennoza"
    init {
        // Start time for the span that markSpan records once inflation and binding finish.
        val ctorStart = SystemClock.elapsedRealtime()
        inflate(context, R.layout.h_drawer_chat_achieve, this)
        // bindViews must run before bindListeners, which attaches listeners to the lateinit views
        // it assigns.
        bindViews()
        bindListeners()
        ChatLoadTimer.markSpan("构造ChatAchieveView(抽屉157行布局)", ctorStart)
    }

    fun bindListeners() {

        // An empty listener makes the root clickable, so taps on the panel's blank area are
        // consumed here instead of reaching views behind it.
        setOnClickListener { }
        closeIcon.setOnClickListener {
            closeDrawer?.invoke()
        }
        //员工之间切换数据源
        staffTab.setOnClickListener {
            // tabIndex is set before allRadio is checked, so if that check fires the group
            // listener, it reloads this same tab's all list.
            tabIndex = 0
            updateTabColors()
            refreshList(ranking?.staffs ?: listOf())
            // The staff tab has no mean list, so meanRadio is hidden and allRadio checked, which
            // also clears a mean selection left over from another tab.
            meanRadio.visibility = View.GONE
            allRadio.isChecked = true
        }
        //部门之间切换数据源
        unitTab.setOnClickListener {
            tabIndex = 1
            updateTabColors()
            refreshList(ranking?.entitys ?: listOf())
            // The unit and area tabs offer the mean mode only for "fennoza".
            meanRadio.visibility =
                if (project == "fennoza") View.VISIBLE else View.GONE
            allRadio.isChecked = true
        }
        //区域之间切换数据源
        areaTab.setOnClickListener {
            tabIndex = 2
            updateTabColors()
            refreshList(ranking?.dq ?: listOf())
            meanRadio.visibility =
                if (project == "fennoza") View.VISIBLE else View.GONE
            allRadio.isChecked = true
        }
        //团队切换数据源
        bindRadioGroup()

        //点击发送，回调当前排行榜类型
        sendView.setOnClickListener {
            // Example: the area tab with newRadio checked sends "dq_new_amounts"; the staff tab
            // ignores meanRadio, which is hidden there.
            when (tabIndex) {
                0 -> {
                    listener?.onDimension ( if (newRadio.isChecked) "staff_new_amounts" else "staffs" )
                }
                1 -> {
                    listener?.onDimension(
                        when {
                            meanRadio.isChecked -> "entity_renjun_yejis"
                            newRadio.isChecked -> "entity_new_amounts"
                            else -> "entitys"
                        }
                    )

                }
                2 -> {
                    listener?.onDimension(
                        when {
                            meanRadio.isChecked -> "dq_renjun_yejis"
                            newRadio.isChecked -> "dq_new_amounts"
                            else -> "dq"
                        }
                    )
                }
            }
        }
        // Clicking the title reports completion to the sink rather than a key.
        titleView.setOnClickListener { listener?.onDimensionDone() }

        // Created during init and bound to achieveList before any data exists; refreshList fills
        // it later.
        adapter = BaseRecyclerAdapter(context,items)
        adapter?.registerItemType(amountHeader)
        achieveList.adapter = adapter
        // Evaluated with the default roomManager false, so sendView starts hidden until setProject
        // runs.
        sendView.visibility = if (roomManager && project == "fennoza") View.VISIBLE else View.GONE
        modeGroup.visibility = if (project == "fennoza") View.VISIBLE else  View.GONE
    }


    /**
     * 成交/新增切换事件
     */
    fun bindRadioGroup() {

        // Fires only when the checked radio changes, so re-checking the radio that is already
        // checked does not refresh.
        modeGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_all -> {
                    // Any tab other than 0 and 1 falls to dq, the area lists.
                    when (tabIndex) {
                        0 -> {
                            refreshList(ranking?.staffs ?: listOf())
                        }
                        1 -> {
                            refreshList(ranking?.entitys ?: listOf())
                        }
                        else -> {
                            refreshList(ranking?.dq ?: listOf())
                        }
                    }
                }
                R.id.rb_mean -> {
                    // meanRadio is shown only on tabs 1 and 2, so any tab other than 1 is read as
                    // the area tab here.
                    if (tabIndex == 1) {
                        refreshList(ranking?.entity_renjun_yejis ?: listOf())
                    } else {
                        refreshList(ranking?.dq_renjun_yejis ?: listOf())
                    }

                }
                R.id.rb_new -> {
                    when (tabIndex) {
                        0 -> {
                            refreshList(ranking?.staff_new_amounts ?: listOf())
                        }
                        1 -> {
                            refreshList(ranking?.entity_new_amounts ?: listOf())
                        }
                        else -> {
                            refreshList(ranking?.dq_new_amounts ?: listOf())
                        }
                    }
                }
            }
        }
    }

    /**
     * This must be called after construction to apply the real flags, because init already used
     * the defaults. sendView shows only for a room manager on "fennoza"; modeGroup shows for
     * "fennoza" alone.
     */
    fun setProject(isRoomManager:Boolean,project:String) {
        roomManager = isRoomManager
        this.project = project
        sendView.visibility = if (roomManager && project == "fennoza") View.VISIBLE else View.GONE
        modeGroup.visibility = if (project == "fennoza") View.VISIBLE else  View.GONE
    }

    /**
     * 左切页签之间切换
     */
    fun updateTabColors() {

        // The selected tab gets white text; the others get bg_primary.
        staffTab.setTextColor(
            ContextCompat.getColor(
                context,
                if (tabIndex == 0) R.color.white else R.color.bg_primary
            )
        )
        unitTab.setTextColor(
            ContextCompat.getColor(
                context,
                if (tabIndex == 1) R.color.white else R.color.bg_primary
            )
        )

        areaTab.setTextColor(
            ContextCompat.getColor(
                context,
                if (tabIndex == 2) R.color.white else R.color.bg_primary
            )
        )

        // Only the selected tab gets a shaped background; the rest are made transparent so an
        // earlier selection's shape is cleared.
        when (tabIndex) {
            0 -> {
                staffTab.setBackgroundResource(R.drawable.h_shape_chat_achieve_staff)
                unitTab.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
                areaTab.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
            }
            1 -> {
                unitTab.setBackgroundResource(R.drawable.h_shape_chat_achieve_unit)
                staffTab.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
                areaTab.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
            }
            else -> {
                areaTab.setBackgroundResource(R.drawable.h_shape_chat_achieve_unit)
                unitTab.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
                staffTab.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.transparent
                    )
                )
            }
        }


    }

    fun setListener(listener: DimensionSink) {
        // Replaces any earlier sink; until one is set, send and title clicks do nothing.
        this.listener = listener
    }

    fun bindViews() {
        titleView = findViewById(R.id.tv_title)
        closeIcon = findViewById(R.id.iv_close)
        staffTab = findViewById(R.id.tv_staff)
        unitTab = findViewById(R.id.tv_unit)
        achieveList = findViewById(R.id.rv_achieve)
        allRadio = findViewById(R.id.rb_all)
        newRadio = findViewById(R.id.rb_new)
        meanRadio = findViewById(R.id.rb_mean)
        modeGroup = findViewById(R.id.rg_performance)
        sendView = findViewById(R.id.tv_send)
        // areaTab is the same tv_area view that setRanking shows or hides by id.
        areaTab = findViewById(R.id.tv_area)

    }

    fun setRanking(ranking: AchievementRank) {
        this.ranking = ranking
        // Example: an entitys list that is null or has one item hides the whole ll_tab row; two or
        // more items show it.
        if ((ranking.entitys?.size ?: 0) <= 1) {
            findViewById<View>(R.id.ll_tab).visibility = View.GONE
        } else {
            findViewById<View>(R.id.ll_tab).visibility = View.VISIBLE
        }

        // The area tab is shown only when dq has at least two items.
        if ((ranking.dq?.size ?: 0) <= 1) {
            findViewById<View>(R.id.tv_area).visibility = View.GONE
        } else {
            findViewById<View>(R.id.tv_area).visibility = View.VISIBLE
        }

        // Sorted in place (the lists come from Gson, so they are mutable), highest first.
        (ranking.staffs as? MutableList)?.sortWith(StaffAmountComparator())
        (ranking.entitys as? MutableList)?.sortWith(EntityAmountComparator())
        (ranking.entity_renjun_yejis as? MutableList)?.sortWith(EntityRenjunComparator())
        (ranking.entity_new_amounts as? MutableList)?.sortWith(EntityNewAmountComparator())
        (ranking.staff_new_amounts as? MutableList)?.sortWith(StaffNewAmountComparator())
        (ranking.dq as? MutableList)?.sortWith(DqAmountComparator())
        (ranking.dq_new_amounts as? MutableList)?.sortWith(DqNewAmountComparator())
        (ranking.dq_renjun_yejis as? MutableList)?.sortWith(DqRenjunComparator())
        // performClick runs the staff tab's listener now: tabIndex 0, tab colours updated, staff
        // list loaded, meanRadio hidden, allRadio checked; the lists are already sorted, so the
        // first row has the highest amount.
        staffTab.performClick()
    }

    fun showRanking(ranking: AchievementRank) {
        // The ranking is stored first, because the refresh below reads this.ranking. Only
        // "fennoza" re-checks allRadio, since modeGroup is hidden otherwise.
        setRanking(ranking)
        tabIndex = 0
        updateTabColors()
        if (project == "fennoza") allRadio.isChecked = true
        refreshList(this.ranking?.staffs ?: listOf())
    }


    fun refreshList(list: List<AchieveRankItem>) {
        // Clears and then refills items in place, so the adapter sees the new content after
        // notifyDataSetChanged.
        items.clear()
        items.addAll(list)
        // The first item is taken as the maximum because setRanking sorts every list highest
        // first. Example: amounts 1520.7 and 800 give max 1520, since toInt truncates. An empty
        // list or a null amount gives 0.
        amountHeader.max = if (!EmptyUtils.isEmpty(items)) (items[0].amount?.toDouble() ?: 0).toInt() else 0
        // Redraws all rows, since the whole list was replaced.
        adapter?.notifyDataSetChanged()
    }



    /**
     * Sorts staffs highest amount first: the arguments go to compareValues swapped, and
     * compareValues treats null as smallest, so items without an amount end up last. Each element
     * is cast to AchieveRankItem, so any other type throws ClassCastException.
     */
    class StaffAmountComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val so1: AchieveRankItem = o1 as AchieveRankItem
            val so2: AchieveRankItem = o2 as AchieveRankItem
            return compareValues(so2.amount, so1.amount)
        }
    }

    /**
     * Same descending amount order, applied to entitys.
     */
    class EntityAmountComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val so1: AchieveRankItem = o1 as AchieveRankItem
            val so2: AchieveRankItem = o2 as AchieveRankItem
            return compareValues(so2.amount, so1.amount)
        }
    }

    /**
     * Same order for entity_renjun_yejis; it also compares amount.
     */
    class EntityRenjunComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val so1: AchieveRankItem = o1 as AchieveRankItem
            val so2: AchieveRankItem = o2 as AchieveRankItem
            return compareValues(so2.amount, so1.amount)
        }
    }

    /**
     * Same order for entity_new_amounts.
     */
    class EntityNewAmountComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val so1: AchieveRankItem = o1 as AchieveRankItem
            val so2: AchieveRankItem = o2 as AchieveRankItem
            return compareValues(so2.amount, so1.amount)
        }
    }

    /**
     * Same order for staff_new_amounts.
     */
    class StaffNewAmountComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val so1: AchieveRankItem = o1 as AchieveRankItem
            val so2: AchieveRankItem = o2 as AchieveRankItem
            return compareValues(so2.amount, so1.amount)
        }
    }

    /**
     * Same order for dq.
     */
    class DqAmountComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val so1: AchieveRankItem = o1 as AchieveRankItem
            val so2: AchieveRankItem = o2 as AchieveRankItem
            return compareValues(so2.amount, so1.amount)
        }
    }
    /**
     * Same order for dq_new_amounts.
     */
    class DqNewAmountComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val so1: AchieveRankItem = o1 as AchieveRankItem
            val so2: AchieveRankItem = o2 as AchieveRankItem
            return compareValues(so2.amount, so1.amount)
        }
    }

    /**
     * Same order for dq_renjun_yejis, by amount like the others.
     */
    class DqRenjunComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val so1: AchieveRankItem = o1 as AchieveRankItem
            val so2: AchieveRankItem = o2 as AchieveRankItem
            return compareValues(so2.amount, so1.amount)
        }
    }


}
