/*
 * Shows the given DrawableItem list as a grid inside a bubble, with at most five columns. onCreate
 * binds the views, sizes the arrow and corners in dp, centers the arrow when there are two or
 * fewer items, and then setupAdapter fills the grid. setChatMsgItem has to be called before a tap,
 * or the message passed on is null.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.fennoza.chat.R
import chat.adapter.MoreItemDelegate
import app.util2.DimensionUtils
import app.chat6.ChatMsgItem
import app.model.DrawableItem
import app.recycler.BaseRecyclerAdapter
import app.chat.ui.ChatContentListener
import app.chat.ui.GridSpacingDecoration

/**
 * Bubble popup of message actions. A tap sends the chosen name with the attached message and then
 * dismisses the popup.
 */
class ChatMorePop(
    context: Context,
    var list: List<DrawableItem>,
    var fromMe: Boolean,
    var isUp: Boolean,
    var listener: ChatContentListener
) :
    BubbleAttachPopupView(context) {

    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter: BaseRecyclerAdapter<DrawableItem>
    private lateinit var ivUpLeft: ImageView
    private lateinit var ivUpRight: ImageView
    private lateinit var ivDownLeft: ImageView
    private lateinit var ivDownRight: ImageView
    /**
     * Stays null until setChatMsgItem is called, and is passed unchanged to onContentSubmitted.
     */
    private var chatMsgItem: ChatMsgItem? = null

    public override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recyclerView)
        ivUpLeft = findViewById(R.id.iv_up_left)
        ivUpRight = findViewById(R.id.iv_up_right)
        ivDownLeft = findViewById(R.id.iv_down_left)
        ivDownRight = findViewById(R.id.iv_down_right)
        setArrowRadius(DimensionUtils.dp2px(context, 2f))
        setArrowWidth(DimensionUtils.dp2px(context, 8f))
        setBubbleRadius(DimensionUtils.dp2px(context, 5f))
        if (list.size <= 2) {
            bubbleContainer.setLookPositionCenter(true)
        }
        setupAdapter()
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.h_chat_more_pop
    }

    /**
     * Lets the bubble grow to the full screen width.
     */
    public override fun getMaxWidth(): Int {
        return DimensionUtils.getScreenWidth(context)
    }

    fun setupAdapter() {
        // The column count is min(size, 5): 3 items give 3 columns, and 8 items give 5 columns
        // over two rows. It is left unchanged when the layout manager is not a grid.
        val gridLayoutManager = (recyclerView.layoutManager as? GridLayoutManager)
        gridLayoutManager?.let {
            if (list.size >= 5) {
                it.spanCount = 5
            } else {
                it.spanCount = list.size
            }
        }

        mAdapter = BaseRecyclerAdapter(context, list)
        mAdapter.registerItemType(MoreItemDelegate())
        recyclerView.adapter = mAdapter
        recyclerView.addItemDecoration(GridSpacingDecoration())
        mAdapter.setItemClickListener { parent, convertView, position, id ->
            handleItemClick(
                parent,
                convertView,
                position,
                id
            )
        }
    }

    private fun handleItemClick(
        parent: AdapterView<*>?,
        convertView: View?,
        position: Int,
        id: Long
    ) {
        // Reads from the constructor list, the data the adapter was built from.
        val string = list[position].name
        listener.onContentSubmitted(string, chatMsgItem)
        // Closes after forwarding, so each popup handles a single choice.
        dismiss()
    }

    fun setChatMsgItem(chatMsgItem: ChatMsgItem) {
        this.chatMsgItem = chatMsgItem
    }

    fun setRightBottomRadius(radius: Int) {
        // invalidate redraws the bubble with the new corner radius.
        bubbleContainer.setRDR(radius)
        bubbleContainer.invalidate()
    }

}
