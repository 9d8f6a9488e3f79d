/*
 * Shows a grid of chat "more" actions and reports the tapped entry's name to an
 * OnBotItemClickListener. Construction fills ten default entries into list and builds the adapter
 * from it; each update method edits list and then calls notifyDataSetChanged. removeHiddenItems
 * records the room flag that swapLocationAndRebroadcast reads, so it must run before
 * updateRebroadcast for the owner swap to happen. onMeasure pins the view's height to the keyboard
 * height, with a fixed fallback.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennoza.chat.R
import chat.adapter.BotMoreAdapter
import app.model.MoreMenuItem
import app.recycler.BaseRecyclerAdapter
import app.util2.ChatLoadTimer
import app.util2.DimensionUtils

class ChatMoreBotView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    /**
     * The items that updateAiHosting, updateRebroadcast, swapLocationAndRebroadcast and
     * removeHiddenItems add, swap and remove. The click handler reads names from adapter.getData() instead.
     */
    var list: MutableList<MoreMenuItem> = ArrayList()
    private lateinit var adapter: BaseRecyclerAdapter<MoreMenuItem>
    var listener: OnBotItemClickListener? = null
    /**
     * Set only by removeHiddenItems; while it is false, swapLocationAndRebroadcast does nothing.
     */
    var room: Boolean = false

    // 初始化方法
    init {
        // Start time for the ChatLoadTimer span that covers inflating and filling the items.
        val start = SystemClock.elapsedRealtime()
        inflate(context, R.layout.h_view_chat_more_bot, this)
        orientation = VERTICAL
        setupItems()
        ChatLoadTimer.markSpan("构造ChatMoreBotView", start)
    }

    private fun handleItemClick(
        parent: AdapterView<*>?,
        convertView: View?,
        position: Int,
        id: Long
    ) {
        // The name comes from the adapter's data at the clicked position; with no listener set the
        // click is dropped.
        listener?.onTextSelected(adapter.getData()[position].name)
    }

    interface OnBotItemClickListener {
        fun onTextSelected(text: String)
    }

    /**
     * Appends rather than replaces, so every call adds ten more entries, another decoration and a
     * new adapter.
     */
    fun setupItems() {
        val rvMore = findViewById<RecyclerView>(R.id.rv_more)
        list.add(MoreMenuItem(R.drawable.h_ic_album, context.getString(R.string.h_chat_bot_album)))
        list.add(MoreMenuItem(R.drawable.h_ic_camera, context.getString(R.string.h_chat_bot_camera)))
        list.add(
            MoreMenuItem(
                R.drawable.h_ic_common_phrases,
                context.getString(R.string.h_chat_bot_common_phrases)
            )
        )
        list.add(MoreMenuItem(R.drawable.h_ic_packet, context.getString(R.string.h_chat_bot_red_packet)))
        list.add(MoreMenuItem(R.drawable.h_ic_card, context.getString(R.string.h_chat_bot_card)))
        list.add(
            MoreMenuItem(
                R.drawable.h_ic_collect,
                context.getString(R.string.h_chat_bot_collect)
            )
        )
        list.add(
            MoreMenuItem(
                R.drawable.h_ic_location,
                context.getString(R.string.h_chat_location)
            )
        )
        list.add(MoreMenuItem(R.drawable.h_ic_file, context.getString(R.string.h_chat_bot_file)))
        list.add(MoreMenuItem(R.drawable.h_ic_audio, context.getString(R.string.h_chat_bot_audio)))
        list.add(
            MoreMenuItem(
                R.drawable.h_ic_chat_room_app,
                context.getString(R.string.h_chat_bot_room_app)
            )
        )
        // Later edits go to list, and the adapter only sees them after a notifyDataSetChanged
        // call.
        adapter = BaseRecyclerAdapter(context, list)
        adapter.registerItemType(BotMoreAdapter())
        rvMore.addItemDecoration(BottomSpaceDecoration())
        rvMore.adapter = adapter
        adapter.setItemClickListener { parent, convertView, position, id ->
            handleItemClick(
                parent,
                convertView,
                position,
                id
            )
        }
    }

    //是否显示AI托管按钮
    fun updateAiHosting(allowed: Boolean) {
        val moreMenuItem = MoreMenuItem(
            R.drawable.h_chat_ai_hosting,
            context.getString(R.string.h_chat_bot_ai_hosting)
        )
        // Matched by equals against a freshly built item, so a hit depends on how MoreMenuItem
        // compares icon and name.
        val index = list.indexOf(moreMenuItem)
        if (allowed) {
            if (index < 0) {
                // The new entry goes to the end, and the adapter is notified only when the list
                // actually changed.
                list.add(moreMenuItem)
                adapter.notifyDataSetChanged()
            }
        } else {
            if (index >= 0) {
                list.removeAt(index)
                adapter.notifyDataSetChanged()
            }
        }
    }

    //交换位置，如果为房间侧，且是房主时，位置交换
    fun swapLocationAndRebroadcast(isOwner: Boolean) {
        // room comes from the last removeHiddenItems call; until then the swap is skipped.
        if (room && isOwner) {
            val location = list.find { it.name == context.getString(R.string.h_chat_location) }
            val indexL = list.indexOf(location)

            val rebroadcast = list.find { it.name == context.getString(R.string.h_chat_rebroadcast) }
            val indexR = list.indexOf(rebroadcast)
            // indexOf gives -1 for a missing entry, so both must be present, and an entry at index
            // 0 is never swapped. Example: with the ten defaults, location sits at 6 and
            // rebroadcast appended at 10, so location moves to 10 and rebroadcast to 6.
            if (indexL > 0 && indexR > 0 && rebroadcast != null && location != null) {
                list[indexL] = rebroadcast
                list[indexR] = location
                adapter.notifyDataSetChanged()
            }
        }
    }

    //删除音频、红包，不是房间时删除房间应用
    fun removeHiddenItems(hideAudio: Boolean, hidePacket: Boolean, room: Boolean) {
        // Kept for later swapLocationAndRebroadcast calls.
        this.room = room
        if (hideAudio) {
            val moreMenuItem =
                MoreMenuItem(R.drawable.h_ic_audio, context.getString(R.string.h_chat_bot_audio))
            // Removal is by equality; when the entry is absent nothing changes, but the adapter is
            // still notified.
            list.remove(moreMenuItem)
            adapter.notifyDataSetChanged()
        }
        if (hidePacket) {
            val moreMenuItem =
                MoreMenuItem(R.drawable.h_ic_packet, context.getString(R.string.h_chat_bot_red_packet))
            list.remove(moreMenuItem)
            adapter.notifyDataSetChanged()
        }
        // The room-app entry stays only when room is true.
        if (!room) {
            val moreMenuItem =
                MoreMenuItem(
                    R.drawable.h_ic_chat_room_app,
                    context.getString(R.string.h_chat_bot_room_app)
                )
            list.remove(moreMenuItem)
            adapter.notifyDataSetChanged()
        }
    }

    //转播，是房主的话，交换转播的位置
    fun updateRebroadcast(hideRebroadcast: Boolean, isOwner: Boolean) {
        // Built fresh so the remove and membership checks below match by equality.
        val moreMenuItem = MoreMenuItem(R.drawable.ic_rebroadcast_play, context.getString(R.string.h_chat_rebroadcast))
        // Swapped once, when it is added, so that a repeated call does not swap it back.
        if (hideRebroadcast) list.remove(moreMenuItem) else if (moreMenuItem !in list) {
            list.add(moreMenuItem)
            swapLocationAndRebroadcast(isOwner)
        }
        // Runs on every call, even when the list did not change.
        adapter.notifyDataSetChanged()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = DimensionUtils.getKeyboardHeight()
        // Below 200, the keyboard height is replaced by 280 dp converted through dpToPxAdjusted.
        if (height < 200) {
            height = DimensionUtils.dpToPxAdjusted(280f)
        }
        // EXACTLY forces this height whatever the parent offered; the width spec passes through
        // unchanged.
        val newHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, newHeightSpec)
    }

    /**
     * Adds 15 dp of bottom space under each item in the last grid row, and does nothing unless the
     * layout manager is a GridLayoutManager.
     */
    inner class BottomSpaceDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(
                outRect,
                view,
                parent,
                state
            )
            val layoutManager = parent.layoutManager
            if (layoutManager !is GridLayoutManager) {
                return
            }
            val spanCount = layoutManager.spanCount
            val position = layoutManager.getPosition(view)
            // With 10 items and 4 spans, ceil(10/4)*4-4 = 8, so positions 8 and 9 get the space;
            // with 12 items the threshold is also 8, covering positions 8 to 11.
            val totalItems = layoutManager.itemCount

            // 最后一行的条目增加底部间距
            if (position >= Math.ceil((totalItems / spanCount.toDouble())) * spanCount - spanCount) {
                outRect.bottom = DimensionUtils.dp2px(view.context, 15f)
            }
        }
    }
}
