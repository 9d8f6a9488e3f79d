/*
 * Manages the overlay views stacked on a chat room's root layout: a multi-select action grid, a
 * notice banner, a stop-talk bar, a PK panel (achievement wave progress, rank entry, PK count and
 * quantify list), a PK countdown, and up to three quick-jump mention buttons. Each overlay is
 * inflated once, cached in a field, and shown by removing and re-adding it to chatRoot so it is
 * drawn on top without a second-parent error. The shared PK panel holds four sections, and each
 * hide method detaches the panel only once isPkPanelHidden reports that none is visible. The
 * countdown runs on a background Timer whose ticks are posted to the main handler before views
 * change. Mention buttons keep their pending message lists in the view tag, and click handling and
 * removeMentionsAt change those lists in place.
 */
package app.chat.ui

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.navigation.ChatNavigator
import app.chat6.ChatMsgItem
import app.common.MainHandler
import app.core.AppUrls
import app.model.AchievePkData2
import app.model.AchievementTarget
import app.model.ChatMessage
import app.model.MsgTab
import app.model.QuantifySimple
import app.model.QuantifySimpleWrap
import app.recycler.BaseRecyclerAdapter
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import chat.adapter.QuantifySimpleAdapter
import com.fennoza.chat.R
import com.fennoza.mvp.widget.WaveProgressView
import com.fennoza.net.socket.remote.MarsServiceProxy
import java.util.Timer
import java.util.TimerTask
import mvp.MvpView

class ChatRoomView(private val chatRoot: ViewGroup) {

    /**
     * Read and written only through isActive and setActive; nothing in this class changes
     * behaviour on it.
     */
    private var active = false

    private var multiSelectView: View? = null
    private var stopTalkView: View? = null
    private var firstQuickUp: TextView? = null
    private var secondQuickUp: TextView? = null
    private var thirdQuickUp: TextView? = null
    /**
     * A cancelled Timer cannot be scheduled again, so showPkCountDown cancels the old one and
     * creates a new Timer for each countdown.
     */
    private var countDownTimer: Timer? = null
    private var countDownText: TextView? = null
    private var pkCountDownView: View? = null
    /**
     * Stays null until inflatePkProgress first runs. showAchievementProgress uses that null as its
     * first-time check, and showTopUpButtons uses it to choose the vertical offset.
     */
    private var pkProgressRoot: View? = null
    private var waveProgress: WaveProgressView? = null
    private var progressContainer: View? = null
    private var pkContainer: View? = null
    private var rankContainer: View? = null
    private var pkNumText: TextView? = null
    private var noticeView: View? = null
    private var quantifyContainer: View? = null
    private var quantifyText: TextView? = null
    private var quantifyList: RecyclerView? = null

    /**
     * The expand bar under the quantify list, with its label and arrow; it is shown only when the
     * list has more than three entries.
     */
    private var quantifyExpandLayout :LinearLayout? =null
    private var quantifyExpandText :TextView? =null
    private var quantifyExpandArrow :ImageView? =null

    companion object {
        /**
         * Action keys passed back to the selectFunc of showMultiSelectMenu when a grid item is
         * tapped.
         */
        const val TECH_SUPPORT = "techSupport"
        const val FORWARD_BY_ONE = "forwardByOne"
        const val FORWARD_BY_MERGE = "forwardByMerge"
        const val MULTI_COLLECT = "multiCollect"
        const val MULTI_DELETE = "multiDelete"
        const val MULTI_LOAD = "multiLoad"
        /**
         * An Int equal to 24 * 60 * 60 * 1000; it is widened to Long wherever it is compared with
         * timestamps.
         */
        const val MILLIS_PER_DAY = 86_400_000
    }

    /**
     * The grid and its ActionAdapter are built only on the first call, so the adapter keeps the
     * selectFunc from that call and ignores later values. The action list is rebuilt on every
     * call.
     */
    fun showMultiSelectMenu(selectFunc: ((String) -> Unit)?, showTechSupport: Boolean = false) {
        if (multiSelectView == null) {
            multiSelectView =
                LayoutInflater.from(chatRoot.context)
                    .inflate(R.layout.h_view_chat_multi_select, chatRoot, false)

            val multiSelectRecyclerView =
                multiSelectView?.findViewById<RecyclerView>(R.id.rv_multi_select)
            multiSelectRecyclerView?.layoutManager =
                GridLayoutManager(chatRoot.context, 5)
            val adapter = ActionAdapter { action: String ->
                selectFunc?.invoke(action)
            }
            multiSelectRecyclerView?.adapter = adapter
        }
        // Five fixed entries, plus tech support as a sixth when showTechSupport is true;
        // MULTI_LOAD reuses the collect icon.
        val itemList = ArrayList<MultiSelectAction>()

        itemList.add(
            MultiSelectAction(
                FORWARD_BY_ONE,
                R.drawable.h_ic_chat_forward_single,
                chatRoot.context.getString(R.string.h_chat_msg_forward_one)
            )
        )

        itemList.add(
            MultiSelectAction(
                FORWARD_BY_MERGE,
                R.drawable.h_ic_chat_forward_merge,
                chatRoot.context.getString(R.string.h_chat_msg_forward_merge)
            )
        )

        itemList.add(
            MultiSelectAction(
                MULTI_COLLECT,
                R.drawable.h_ic_chat_forward_collect,
                chatRoot.context.getString(R.string.h_chat_msg_collect)
            )
        )

        itemList.add(
            MultiSelectAction(
                MULTI_LOAD,
                R.drawable.h_ic_chat_forward_collect,
                chatRoot.context.getString(R.string.h_chat_msg_save_image)
            )
        )

        itemList.add(
            MultiSelectAction(
                MULTI_DELETE,
                R.drawable.h_ic_chat_forward_delete,
                chatRoot.context.getString(R.string.h_chat_msg_delete)
            )
        )

        if (showTechSupport) {
            itemList.add(
                MultiSelectAction(
                    TECH_SUPPORT,
                    R.mipmap.h_ic_chat_tech_support2,
                    chatRoot.context.getString(R.string.h_chat_msg_tech_support)
                )
            )
        }
        (multiSelectView?.findViewById<RecyclerView>(R.id.rv_multi_select)?.adapter as? ActionAdapter)?.run {
            // The adapter is looked up again by id because the local adapter exists only inside
            // the first-call branch.
            setActions(itemList)
        }
        // Removing and then adding moves the grid to the top of chatRoot; removing a view that is
        // not a child does nothing.
        chatRoot.removeView(multiSelectView)
        chatRoot.addView(multiSelectView)
    }



    /**
     * Makes sure the panel is attached before showing the rank section; each call replaces the
     * click listener.
     */
    fun showRankEntry(click: () -> Unit) {
        inflatePkProgress()
        rankContainer?.visibility = View.VISIBLE
        rankContainer?.setOnClickListener {
            click.invoke()
        }
    }

    /**
     * Hiding one section detaches the whole panel only when the other three are also not visible.
     */
    fun hideRankEntry() {
        rankContainer?.visibility = View.GONE
        if (isPkPanelHidden()) {
            chatRoot.removeView(pkProgressRoot)
        }
    }

    /**
     * Toggles the list the same way as the container click listener in showQuantifyList.
     */
    fun toggleQuantifyList() {
        quantifyList?.let { v ->
            v.visibility = if (v.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // The expand bar follows the list's new visibility when more than three items exist.
            quantifyExpandLayout?.visibility = if (hasMoreItems && v.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    /**
     * expanded survives later showQuantifyList calls, so a refresh keeps the user's expand choice.
     * hasMoreItems reflects the most recent data.
     */
    private var expanded = false
    private var hasMoreItems = false
    fun showQuantifyList(launcher: MvpView, data: QuantifySimpleWrap?, chatId: Long) {
        if (data == null) return
        inflatePkProgress()

        // A null list is treated as empty. Example: 5 items while collapsed shows items 0 to 2
        // with the bar; 3 items shows all of them with no bar.
        val originalList = data.data ?: ArrayList()
        val (listToShow, shouldShowLayout) = if (originalList.size > 3) {
            if (!expanded) originalList.subList(0, 3) to true
            else originalList to true
        } else {
            originalList to false
        }
        hasMoreItems = shouldShowLayout

        quantifyExpandLayout?.visibility = if (hasMoreItems) View.VISIBLE else View.GONE
        quantifyContainer?.visibility = View.VISIBLE
        // The header shows the full count, not the number of rows shown. With 5 items collapsed,
        // the header reads 5 while three rows are visible.
        quantifyText?.text = "群量化(${data.data?.size ?: 0})"

        // If the list view is missing, this returns after the container is already visible.
        val ve = quantifyList ?: return
        val context = ve.context ?: return

        // A new adapter is built on every call and replaces the previous one on the RecyclerView.
        val adapter =
            BaseRecyclerAdapter(context, listToShow).apply {
                registerItemType(QuantifySimpleAdapter())
                // The clicked id is read from data.data, not from the adapter's items. The
                // collapsed list is a prefix of data.data, so positions line up.
                setItemClickListener { _, _, position, _ ->
                    items.getOrNull(position) ?: return@setItemClickListener
                    ChatNavigator.getInstance().startWebView(
                        launcher,
                        AppUrls.buildQuantizationFillUrl(
                            chatId, data.data
                                ?.getOrNull(position)?.id
                        )
                    )
                }
            }

        ve.adapter = adapter


        // The container tap toggles the list, and it changes the expand bar only when there are
        // more than three items.
        quantifyContainer?.setOnClickListener {
            quantifyList?.let { list ->
                list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                if (hasMoreItems) quantifyExpandLayout?.visibility =
                    if (list.visibility == View.VISIBLE) View.VISIBLE else View.GONE
            }
        }
        ve.visibility = View.VISIBLE
        // The bar is made visible only when hasMoreItems is true, so data.data has more than three
        // elements when subList(0, 3) runs here.
        quantifyExpandLayout?.setOnClickListener {
            expanded = !expanded
            val list :List<QuantifySimple>

            if (expanded) {
                quantifyExpandArrow?.rotation = 180f
                quantifyExpandText?.text = "收起"
                list = data.data ?: ArrayList()
            } else {
                quantifyExpandArrow?.rotation = 0f
                quantifyExpandText?.text = "展开"
                list = data.data?.subList(0, 3) ?: ArrayList()
            }

            // The whole list is swapped, so a full notifyDataSetChanged redraws every row.
            adapter.setItems(list)
            adapter.notifyDataSetChanged()

        }

    }


    /**
     * Same detach rule as hideRankEntry.
     */
    fun hideQuantifyContainer() {
        quantifyContainer?.visibility = View.GONE
        if (isPkPanelHidden()) {
            chatRoot.removeView(pkProgressRoot)
        }
    }

    /**
     * Progress is set up only when the panel does not exist yet. Later calls, even with a new
     * target, change nothing. If another show method inflated the panel first, this block is
     * skipped.
     */
    fun showAchievementProgress(achievementTarget: AchievementTarget?) {
        if (pkProgressRoot == null) {
            inflatePkProgress()
            progressContainer?.visibility = View.VISIBLE
            waveProgress?.setTextView(pkProgressRoot?.findViewById<TextView?>(R.id.tv_progress))
            waveProgress?.setDrawSecondWave(true)
            // A null amount counts as 0 and a null target as 1. Example: amount 30 with target 120
            // gives 30 / 120 * 100 = 25.
            val percent = (achievementTarget?.amount ?: 0F) / (achievementTarget?.target_amount
                ?: 1F) * 100
            // Animates up to the percent over 5000 ms.
            waveProgress?.startProgress(
                percent, 5000
            )
            waveProgress?.setOnAnimationListener(object :
                WaveProgressView.OnAnimationListener {
                override fun adjustWaveHeight(percent: Float, waveHeight: Float): Float {
                    return 0F
                }

                // The label scales the captured percent by the animation factor. Example: percent
                // 25 at factor 0.5 shows 12%.
                override fun formatText(factor: Float, realPercent: Float, totalHeight: Float): String {
                    return "${ (percent * factor).toInt() }%" }
            })
            // The view's context is cast to Activity, so the container must sit in an Activity.
            // The x position puts the popup's right edge 10dp past the container's left edge, with
            // its top at the container's top.
            progressContainer?.setOnClickListener {
                val popup = AchievementPopup(it.context as Activity, achievementTarget)
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                popup.showAtLocation(
                    it,
                    Gravity.NO_GRAVITY,
                    location[0] - popup.width + DimensionUtils.dpToPx(10F),
                    location[1]
                )
            }
        }
    }

    /**
     * Stops the wave animation before hiding the section. clearAll also calls this.
     */
    fun hidePkProgress() {
        waveProgress?.stopAnimation()
        progressContainer?.visibility = View.GONE
        if (isPkPanelHidden()) {
            chatRoot.removeView(pkProgressRoot)
        }
    }

    /**
     * The label shows the size of achievePkData.running; the click listener is replaced on every
     * call.
     */
    fun showPkAchievement(achievePkData: AchievePkData2, click: () -> Unit) {
        inflatePkProgress()
        pkContainer?.visibility = View.VISIBLE
        pkNumText?.text = "PK进行中(${achievePkData.running?.size})"
        pkContainer?.setOnClickListener {
            click.invoke()
        }
    }

    fun hidePkContainer() {
        pkContainer?.visibility = View.GONE
        if (isPkPanelHidden()) {
            chatRoot.removeView(pkProgressRoot)
        }
    }

    /**
     * Before the panel is inflated, every field is null and null differs from VISIBLE, so this
     * returns true.
     */
    private fun isPkPanelHidden(): Boolean {
        return progressContainer?.visibility != View.VISIBLE && rankContainer?.visibility != View.VISIBLE && pkContainer?.visibility != View.VISIBLE&& quantifyContainer?.visibility != View.VISIBLE
    }

    /**
     * The countdown view is inflated once; every call moves it to the top and restarts the timer.
     */
    fun showPkCountDown(endAt: Long?) {
        if (pkCountDownView == null) {
            pkCountDownView =
                LayoutInflater.from(chatRoot.context)
                    .inflate(R.layout.h_view_chat_pk_down_count, chatRoot, false)
            countDownText = pkCountDownView?.findViewById<TextView>(R.id.tv_time)
        }
        chatRoot.removeView(pkCountDownView)
        chatRoot.addView(pkCountDownView)
        // Cancelling first guarantees that only one timer ticks, including when this call ends
        // early below.
        countDownTimer?.cancel()
        // Nothing is shown when endAt is null or the PK ended more than a day before the current
        // server time.
        if (endAt == null || endAt <= MarsServiceProxy.getServerTime() - MILLIS_PER_DAY) {
            cancelCountDown()
            return
        }
        // The value is negative before endAt. Example: endAt 90 s ahead gives -90000, which shows
        // 00:01:30.
        var start = MarsServiceProxy.getServerTime() - endAt
        updateCountDownText(start)
        // Timer ticks run off the main thread, so each one is posted to the main handler. Each
        // tick draws the current value and then adds 1000, so the first tick repeats the value
        // drawn just before scheduling.
        countDownTimer = Timer("pkDownCountTimer").also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    MainHandler.getHandler().post {
                        val elapsed = start
                        updateCountDownText(elapsed)
                        start += 1000
                    }
                }
            }, 1000, 1000)
        }
    }

    // Negative values count down to the end of the PK, non-negative ones are the time since it ended.
    private fun updateCountDownText(milliSeconds: Long) {
        // At a day or more after the end, the view is removed. From 0 up to a day after, the ended
        // text stays and the timer stops. Within a day before the end, hh:mm:ss is shown. Earlier
        // than that, days and hours are shown.
        if (milliSeconds >= MILLIS_PER_DAY) {
            cancelCountDown()
            countDownTimer?.cancel()
        } else if (milliSeconds >= 0) {
            countDownText?.text = "业绩PK已结束"
            countDownTimer?.cancel()
        } else if (milliSeconds >= -MILLIS_PER_DAY) {
            // Example: -3723000 gives 1 h, then (3723000 - 3600000) / 60000 = 2 min, then 3 s,
            // shown as 01:02:03.
            val finished = -milliSeconds
            val hour = finished / 3600_000
            val min = (finished - hour * 3600_000) / 60_000
            val sec = (finished - hour * 3600_000 - min * 60_000) / 1000
            countDownText?.text =
                "${"%02d".format(hour)}:${"%02d".format(min)}:${"%02d".format(sec)}"
        } else {
            // Example: -90000000 gives 1 day, and 3600000 / 3600000 = 1 hour.
            countDownText?.text =
                "${(-milliSeconds) / MILLIS_PER_DAY}" + "天" + "${((-milliSeconds) % MILLIS_PER_DAY) / 3600_000}" + "小时"
        }
    }

    /**
     * The view and its text field are kept, so a later showPkCountDown reuses them.
     */
    fun cancelCountDown() {
        countDownTimer?.cancel()
        chatRoot.removeView(pkCountDownView)
    }

    /**
     * Inflated once and reattached when detached. Later calls reuse the cached child views.
     */
    private fun inflatePkProgress() {
        if (pkProgressRoot == null) {
            pkProgressRoot =
                LayoutInflater.from(chatRoot.context)
                    .inflate(R.layout.h_view_chat_pk_wave_progress, chatRoot, false)
            chatRoot.removeView(pkProgressRoot)
            chatRoot.addView(pkProgressRoot)
            // All section views are looked up once here; the other methods reach them only through
            // these fields.
            waveProgress = pkProgressRoot?.findViewById<WaveProgressView?>(R.id.wvp_progress)
            progressContainer = pkProgressRoot?.findViewById(R.id.flProgress)
            pkContainer = pkProgressRoot?.findViewById(R.id.llPk)
            rankContainer = pkProgressRoot?.findViewById(R.id.llRank)
            pkNumText = pkProgressRoot?.findViewById(R.id.tvPkNum)

            quantifyContainer = pkProgressRoot?.findViewById(R.id.llQuantifySimpleNum)
            quantifyText = pkProgressRoot?.findViewById(R.id.tvQuantifySimpleNum)
            quantifyList = pkProgressRoot?.findViewById(R.id.rvQuantifySimpleNum)
            quantifyExpandLayout = pkProgressRoot?.findViewById(R.id.llQuantifySimpleNumExpand)
            quantifyExpandText = pkProgressRoot?.findViewById(R.id.tvQuantifySimpleNumExpand)
            quantifyExpandArrow = pkProgressRoot?.findViewById(R.id.ivQuantifySimpleNumExpand)


        }
        // Hide methods may have detached the panel; reattaching keeps the cached views and their
        // state.
        if (pkProgressRoot?.parent == null) {
            chatRoot.addView(pkProgressRoot)
        }
    }

    /**
     * The click listener is set only when the banner is inflated, so the noticeFunc from the first
     * call is kept. A null content shows empty text.
     */
    fun showNotice(notice: ChatMessage, noticeFunc: (() -> Unit)?) {
        if (noticeView == null) {
            noticeView =
                LayoutInflater.from(chatRoot.context)
                    .inflate(R.layout.h_view_chat_room_notice, chatRoot, false).apply {
                        setOnClickListener {
                            noticeFunc?.invoke()
                        }
                    }
        }
        chatRoot.removeView(noticeView)
        chatRoot.addView(noticeView)
        noticeView?.findViewById<TextView>(R.id.tv_notice)?.text = notice.content ?: ""
    }

    private fun removeNotice() {
        chatRoot.removeView(noticeView)
    }

    /**
     * hidePkProgress detaches the panel only if its other sections are already hidden. Mention
     * buttons from showTopUpButtons are not removed here.
     */
    fun clearAll() {
        removeStopTalk()
        removeMultiSelect()
        cancelCountDown()
        hidePkProgress()
        removeNotice()
    }

    /**
     * showAiReplying and showStopTalk share one view and differ only in text, so the last call
     * decides what it says.
     */
    fun showAiReplying() {
        if (stopTalkView == null) {
            stopTalkView =
                LayoutInflater.from(chatRoot.context)
                    .inflate(R.layout.h_view_chat_stop_talk, chatRoot, false)
        }
        chatRoot.removeView(stopTalkView)
        chatRoot.addView(stopTalkView)
        stopTalkView?.findViewById<TextView>(R.id.et_stop)?.text = "AI正在回复中"
    }

    fun showStopTalk() {
        if (stopTalkView == null) {
            stopTalkView =
                LayoutInflater.from(chatRoot.context)
                    .inflate(R.layout.h_view_chat_stop_talk, chatRoot, false)
        }
        chatRoot.removeView(stopTalkView)
        chatRoot.addView(stopTalkView)
        stopTalkView?.findViewById<TextView>(R.id.et_stop)?.text = "你已被管理员禁言"
    }

    private fun removeStopTalk() {
        chatRoot.removeView(stopTalkView)
    }

    fun removeMultiSelect() {
        chatRoot.removeView(multiSelectView)
    }

    /**
     * Each entry inflates a new button and stores its message list in the tag. Types 0, 1 and 2
     * fill the first, second and third slots, stacked 10, 50 and 90 dp down. Other types are added
     * but stored in no slot.
     */
    fun showTopUpButtons(topUpList: List<MsgTab>, click: (MutableList<ChatMsgItem>) -> Unit) {
        for (topUp in topUpList) {
            val topUpText =
                LayoutInflater.from(chatRoot.context).inflate(R.layout.h_view_quick_up, chatRoot, false) as TextView
            topUpText.text = topUp.text
            topUpText.setTextColor(ContextCompat.getColor(chatRoot.context, topUp.textColor))
            topUpText.setCompoundDrawablesWithIntrinsicBounds(topUp.icon, 0, 0, 0)
            topUpText.tag = topUp.msgList
            topUpText.setOnClickListener {
                // Lists are compared by content, so two slots holding equal lists count as the
                // same.
                val msgList = getMentionList(it)
                val firstList = getMentionList(firstQuickUp)
                val secondList = getMentionList(secondQuickUp)
                val thirdList = getMentionList(thirdQuickUp)

                // A tap on the first slot hides it once its list has one message or fewer.
                if (msgList == firstList) {
                    if (msgList.size <= 1) firstQuickUp?.visibility =
                        View.GONE
                } else {
                    // Otherwise a slot is hidden when its list is empty or its first id is not
                    // below the tapped list's first id. Example: 500 against 300 hides it.
                    if (firstList.isEmpty() || (firstList.firstOrNull()?.id ?: 0L) >= (msgList.firstOrNull()?.id ?: 0L))   firstQuickUp?.visibility =
                        View.GONE
                }

                if(secondList.isEmpty() || (secondList.firstOrNull()?.id ?: 0L) >= (msgList.firstOrNull()?.id ?: 0L)){

                    secondQuickUp?.visibility = View.GONE
                }

                if(thirdList.isEmpty() || (thirdList.firstOrNull()?.id ?: 0L) >= (msgList.firstOrNull()?.id ?: 0L)){
                    thirdQuickUp?.visibility = View.GONE
                }

                // The callback receives the list before trimming. The last element is then dropped
                // so the next tap goes to the previous entry; a single-element list is never
                // trimmed.
                click.invoke(msgList)
                if (msgList.size > 1) {
                    msgList.removeAt(msgList.size - 1)
                    it.tag = msgList
                }
                refreshMentionBadge()
            }
            chatRoot.addView(topUpText)
            // With no panel, the raw value 10 is added without dp conversion; with a panel, 114dp
            // is added.
            val pkProgressHeight =
                if (pkProgressRoot == null) 10 else DimensionUtils.dpToPx(114F)
            when (topUp.type) {
                0 -> {
                    val layoutParam =
                        topUpText.layoutParams as RelativeLayout.LayoutParams
                    layoutParam.topMargin =
                        DimensionUtils.dpToPx(10F) + pkProgressHeight
                    topUpText.layoutParams = layoutParam
                    firstQuickUp = topUpText
                }
                1 -> {
                    val layoutParam =
                        topUpText.layoutParams as RelativeLayout.LayoutParams
                    // The margin depends on whether a first slot already exists, so the order of
                    // topUpList affects the layout.
                    if (firstQuickUp != null) layoutParam.topMargin =
                        DimensionUtils.dpToPx(50F) + pkProgressHeight
                    else layoutParam.topMargin =
                        DimensionUtils.dpToPx(10F) + pkProgressHeight
                    topUpText.layoutParams = layoutParam
                    secondQuickUp = topUpText
                }
                2 -> {
                    val layoutParam =
                        topUpText.layoutParams as RelativeLayout.LayoutParams
                    // Both earlier slots present gives 90dp, neither gives 10dp, and exactly one
                    // gives 50dp.
                    if (firstQuickUp != null && secondQuickUp != null) layoutParam.topMargin =
                        DimensionUtils.dpToPx(90F) + pkProgressHeight
                    else if (firstQuickUp == null && secondQuickUp == null) layoutParam.topMargin =
                        DimensionUtils.dpToPx(10F) + pkProgressHeight
                    else layoutParam.topMargin =
                        DimensionUtils.dpToPx(50F) + pkProgressHeight
                    topUpText.layoutParams = layoutParam
                    thirdQuickUp = topUpText
                }
            }
            refreshMentionBadge()
        }
    }

    /**
     * This unchecked cast expects the tag set in showTopUpButtons; a view with any other non-null
     * tag would throw.
     */
    private fun getMentionList(view: View?): MutableList<ChatMsgItem> {
        return if (view == null) ArrayList() else view.tag as MutableList<ChatMsgItem>
    }

    /**
     * Only the first slot shows a count. Example: 3 pending shows (3), and an empty list hides the
     * button.
     */
    private fun refreshMentionBadge() {
        val firstList = getMentionList(firstQuickUp ?: return)

        if (EmptyUtils.isEmpty(firstList)) {
            firstQuickUp?.visibility = View.GONE
        } else {
            firstQuickUp?.text = "有人@我(" + firstList.size + ")"
        }
    }

    /**
     * For each visible slot, mentions whose id is at or above the id at position are removed from
     * the tag list in place, and the slot hides when its list empties. An out-of-range position
     * only refreshes the badge.
     */
    fun removeMentionsAt(adapterList: List<ChatMsgItem>?, position: Int) {
        if (adapterList == null) return
        if (firstQuickUp != null && firstQuickUp?.visibility == View.VISIBLE && position > -1 && position < adapterList.size) {
            val mentionList = getMentionList(firstQuickUp)
            mentionList.removeAll { it.id >= adapterList[position].id }
            if (EmptyUtils.isEmpty(mentionList)) {
                firstQuickUp?.visibility = View.GONE
            }
        }
        if (secondQuickUp != null && secondQuickUp?.visibility == View.VISIBLE && position > -1 && position < adapterList.size) {
            val mentionList = getMentionList(secondQuickUp)
            mentionList.removeAll { it.id >= adapterList[position].id }
            if (EmptyUtils.isEmpty(mentionList)) {
                secondQuickUp?.visibility = View.GONE
            }
        }
        if (thirdQuickUp != null && thirdQuickUp?.visibility == View.VISIBLE && position > -1 && position < adapterList.size) {
            val mentionList = getMentionList(thirdQuickUp)
            mentionList.removeAll { it.id >= adapterList[position].id }
            if (EmptyUtils.isEmpty(mentionList)) {
                thirdQuickUp?.visibility = View.GONE
            }
        }
        refreshMentionBadge()
    }

    fun isActive(): Boolean {
        return active
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    /**
     * indexOfChild returns -1 when stopTalkView is null or not a child of chatRoot.
     */
    fun isStopTalkAttached(): Boolean {
        return chatRoot.indexOfChild(stopTalkView) != -1
    }
}
