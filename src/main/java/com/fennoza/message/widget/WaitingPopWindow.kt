/*
 * Shows a bottom sheet listing pending ChatMessage2 items and turns user gestures into calls on
 * the LoadMoreListener passed in. initAdapter builds the list adapter, its click and long-click
 * handlers and a load-more wrapper, then calls updateList. A tap opens the single chat screen for
 * that row's talkId. A long press records the row in selectedPosition and shows a lazily built
 * menu whose choices report that position. The all-items button reports -1 only after the user
 * confirms a WarnDialog.
 */
package com.fennoza.message.widget

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.message.dialog.LoadMoreListener
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.lxj.xpopup.core.BottomPopupView
import com.fennoza.message.R
import app.prirato.PopWaitingAdapter
import display.DensityUtils
import app.model.ChatMessage2
import app.chat.navigation.ChatNavigator
import app.recycler.BaseRecyclerAdapter
import app.chat.span.DividerItemDecoration
import app.chat.span.SimpleListPopup
import app.chat.span.WarnDialog
import util.DebugLog
import util.DimensionUtils

/**
 * Nothing here modifies list. Paging and handling are left to listener, and updateList is the hook
 * for refreshing the adapter after list changes.
 */
class WaitingPopWindow(context: Context, var activity: FragmentActivity, var list: List<ChatMessage2>, var listener: LoadMoreListener) : BottomPopupView(context) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: BaseRecyclerAdapter<ChatMessage2>
    private lateinit var ivBack: ImageView
    private lateinit var tvAll: TextView

    /**
     * Row index of the last long-pressed item, read by the menu in popWin. It stays 0 until the
     * first long press.
     */
    private var selectedPosition = 0

    override fun J() {
        super.J()
        recyclerView = findViewById(R.id.recyclerView)
        ivBack = findViewById(R.id.iv_back)
        tvAll = findViewById(R.id.tv_all)
        initAdapter()
        ivBack.setOnClickListener {
            y()
        }
        tvAll.setOnClickListener {
            WarnDialog(activity, "全部处理", "确认全部已处理吗？").also {
                it.validatedCallback = object : WarnDialog.ConfirmCallback {
                    // The confirm callback ignores the string it receives and only forwards -1 to
                    // listener.
                    override fun onInput(str: String?) {
                        // -1 applies to all items
                        listener.onItemClick(-1)
                    }
                }
            }.also { activity.supportFragmentManager.r().g(it, "showForwardTipDialog").n() }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.e_pop_wating
    }

    /**
     * Caps the sheet at 90% of screen height, so a 2000px screen gives 1800px.
     */
    override fun getMaxHeight(): Int {
        return (DensityUtils.getScreenHeight(context) * 0.9f).toInt()
    }

    fun initAdapter() {
        DebugLog.i("handleEventPushReadLater 待处理.........:initAdapter ==" + list.size)
        adapter = BaseRecyclerAdapter(
            context,
            list
        )
        adapter.registerItemType(PopWaitingAdapter())
        adapter.setItemLongClickListener { parent, view, position, id ->
            selectedPosition = position
            // The menu is shifted right by half of the screen width minus 61dp. For example, on a
            // 1080px-wide screen at density 3, (1080 - 183) / 2 = 448px.
            var padding70dp: Int = DimensionUtils.dpToPx(61F)
            var widthPopWin: Int =
                (DimensionUtils.getScreenWidth(activity) - padding70dp) / 2
            // Rows in the top half get the menu just below them. Lower rows get it shifted up by
            // 40dp per menu entry, so 3 entries means -120dp.
            if (view.y < DimensionUtils.getScreenHeight(activity) / 2) {
                popWin.showAsDropDown(
                    view,
                    widthPopWin,
                    DimensionUtils.dpToPx(-40F)
                )
            } else {
                popWin.showAsDropDown(
                    view,
                    widthPopWin,
                    DimensionUtils.dpToPx(-40F * popWin.adapter.items.size)
                )
            }
        }
        adapter.setItemClickListener { parent, view, position, id ->
            val intent = Intent()
            // Only the tapped row's talkId is passed, under key_talk_id, and the target screen is
            // started by class name through ChatNavigator.
            intent.putExtra("key_talk_id", adapter.items[position].talkId)
            ChatNavigator.instance.startActivityByNameSafe(
                activity,
                "com.fennoza.chat.SingleChatActivity", intent
            )
        }
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context, 1, R.drawable.v_rv_divider, true,
                false, resources.getDimension(R.dimen.margin_66).toInt()
            )
        )
        // Load-more is enabled and the no-more footer is disabled. Each load request is forwarded
        // to listener.onLoadMore with the value the wrapper passes in.
        val loadMoreWrapper = LoadMoreWrapper.with(adapter)
            .setShowNoMoreEnabled(false)
            .setLoadMoreEnabled(true)
            .setListener {
                DebugLog.i("handleEventPushReadLater 待处理.........:loadMore ==" + list.size)
                listener.onLoadMore(it)
            }
        loadMoreWrapper.into(recyclerView)
        updateList()
    }

    /**
     * Built on the first long press from the later_deal string array. Menu clicks are matched by
     * label text, so a label not listed in the when only closes the menu. Both handled labels use
     * selectedPosition, so they act on the row that was last long-pressed.
     */
    private val popWin: SimpleListPopup by lazy {
        SimpleListPopup(
            activity, resources.getStringArray(R.array.later_deal).toMutableList()
        ).also {
            it.adapter.setItemClickListener { parent, view, position, id ->
                val item = it.adapter.items[position]
                when (item) {
                    "已处理" -> listener.onItemClick(selectedPosition)
                    "查看详情" -> listener.onItemLongClick(selectedPosition)
                }
                it.dismiss()
            }
        }
    }

    /**
     * Reads the lateinit adapter, so a call before initAdapter has assigned it throws.
     */
    fun updateList() {
        DebugLog.i("handleEventPushReadLater 待处理.........:updateList ==" + list.size)
        adapter.o()
    }

}
