/*
 * Lists the messages of a forwarded chat record and lets the user act on single entries. The
 * presenter delivers the title and list through showResults, which builds the adapter and
 * registers one delegate per message layout, each given the shared click listener and most the
 * long-click listener. A click or long click stores the row in selectedPosition; a long click then
 * fills and shows a popup whose chosen label is sent to the presenter with that stored position.
 */
package com.fennoza.chat

import chat.adapter.ForwardCardAdapter
import chat.adapter.ForwardFileAdapter
import chat.adapter.ForwardImageDelegate
import chat.adapter.ForwardMsgAdapter
import chat.adapter.ForwardMsgDelegate
import chat.adapter.ForwardShareYimAdapter
import chat.adapter.ForwardSurveyItem
import chat.adapter.ForwardTextItem
import chat.adapter.ForwardTextMsgAdapter
import chat.adapter.LinkMessageAdapter
import chat.adapter.LocationDelegate
import chat.adapter.PkPostAdapter
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import app.base.BaseMvpActivity
import app.room.callback.MsgSearchView
import chat.databinding.ForwardMsgBinding2
import app.chat6.ChatMsgItem
import mvp.MvpView
import app.chat.navigation.ChatNavigator
import app.chat.MessageListPresenter
import app.recycler.BaseRecyclerAdapter
import app.util2.DimensionUtils
import app.chat.span.DividerItemDecoration
import app.chat.span.SimpleListPopup

class ForwardMsgActivity : BaseMvpActivity<MessageListPresenter, ForwardMsgBinding2>(),
    MsgSearchView {

    /**
     * Row index shared by the listeners and the popup callback; holds the last row pressed,
     * starting at 0.
     */
    private var selectedPosition = 0

    /**
     * Assigned only in showResults; the listeners and clearResults read it, so calling them first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BaseRecyclerAdapter<ChatMsgItem>

    /**
     * Built on the first long click and reused; its list starts as history_more, but each long
     * click replaces it.
     */
    private val moreMenu: SimpleListPopup by lazy {
        SimpleListPopup(
            this,
            resources.getStringArray(R.array.history_more).toMutableList()
        ).apply {
            // Inside apply, adapter is the popup's own adapter, not the message list's. Labels are
            // matched as literal text, so a label with no branch only dismisses the popup.
            adapter.itemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                when (moreMenu.adapter.items.get(position)) {
                    "收藏" -> mPresenter.collectMessage(selectedPosition)
                    "复制" -> mPresenter.copyMessage(selectedPosition)
                    "转发" -> mPresenter.openNearbyContacts(selectedPosition)
                    "存到云盘" -> mPresenter.saveToCloud(selectedPosition)
                    else -> {}
                }
                dismiss()
            }
        }
    }

    /**
     * A tap on the avatar view iv_icon opens the sender's profile activity by class name with
     * their id; a tap on any other view opens the message through the presenter.
     */
    private val itemClickListener = AdapterView.OnItemClickListener { _, convertView, position, _ ->
        selectedPosition = position
        if (convertView.id == R.id.iv_icon) {
            val intent = Intent()
            // Safe calls put a null extra when the item or its sender is missing.
            intent.putExtra("key_user_id", this.adapter.items?.get(position)?.fromItem?.id)
            ChatNavigator.get().startActivityByNameThrottled(convertView.context as MvpView, "com.fennoza.chat.MateInfoActivity", intent)
        } else {
            mPresenter.openMessage(position)
        }
    }

    private val itemLongClickListener =
        AdapterView.OnItemLongClickListener { _, convertView, position, _ ->
            selectedPosition = position
            // Message type picks the menu: type 1 gets history_copy_and_transfer, types 2, 5 and 6
            // history_more, every other type history_more_single.
            when (this.adapter.items[position].type) {
                1 -> {
                    moreMenu.adapter.getData().clear()
                    moreMenu.adapter.getData().addAll(
                        resources.getStringArray(R.array.history_copy_and_transfer).toMutableList()
                    )
                }
                2, 5, 6 -> {
                    moreMenu.adapter.getData().clear()
                    moreMenu.adapter.getData().addAll(resources.getStringArray(R.array.history_more).toMutableList())
                }
                else -> {
                    moreMenu.adapter.getData().clear()
                    moreMenu.adapter.getData().addAll(
                        resources.getStringArray(R.array.history_more_single).toMutableList()
                    )
                }
            }
            // Needed because the list was changed in place.
            moreMenu.adapter.notifyDataSetChanged()
            // Horizontal offset from the row's left edge: half of the screen width minus 61dp.
            val x = (DimensionUtils.getScreenWidth(this@ForwardMsgActivity) - DimensionUtils.dpToPx(61f)) / 2
            // convertView.y is measured in the list's coordinates; rows above half the screen
            // height get a fixed -40dp offset, lower rows -40dp per menu item, so a four-item menu
            // is offset by -160dp.
            if (convertView.y < DimensionUtils.getScreenHeight(this@ForwardMsgActivity) / 2) {
                moreMenu.showAsDropDown(convertView, x, DimensionUtils.dpToPx(-40f))
            } else {
                moreMenu.showAsDropDown(
                    convertView,
                    x,
                    DimensionUtils.dpToPx(-40f * moreMenu.adapter.getData().size)
                )
            }
            // Returning true consumes the long press.
            true
        }

    override fun createPresenter(): MessageListPresenter {
        return MessageListPresenter()
    }

    override fun clearResults() {
        // Redraws the current adapter without rebuilding it.
        adapter.notifyDataSetChanged()
    }

    override fun showResults(title: String, msgList: MutableList<ChatMsgItem>) {
        setToolbarTitle(title)
        // A fresh adapter wraps msgList on each call, replacing any earlier one.
        adapter = BaseRecyclerAdapter(this, msgList)
        adapter.registerItemType(
            ForwardFileAdapter(
                itemClickListener,
                itemLongClickListener
            )
        )
        adapter.registerItemType(
            ForwardMsgDelegate(
                itemClickListener,
                itemLongClickListener
            )
        )
        adapter.registerItemType(
            LinkMessageAdapter(
                itemClickListener,
                itemLongClickListener
            )
        )
        // This delegate, like several below, gets only the click listener, so no long-press menu
        // is wired through it.
        adapter.registerItemType(ForwardShareYimAdapter(itemClickListener))
        adapter.registerItemType(
            ForwardImageDelegate(
                itemClickListener,
                itemLongClickListener
            )
        )
        adapter.registerItemType(
            ForwardCardAdapter(
                itemClickListener,
                itemLongClickListener
            )
        )
        adapter.registerItemType(LocationDelegate(itemClickListener))
        adapter.registerItemType(ForwardTextItem(itemClickListener))
        adapter.registerItemType(PkPostAdapter(itemClickListener))
        adapter.registerItemType(
            ForwardMsgAdapter(
                itemClickListener,
                itemLongClickListener
            )
        )
        adapter.registerItemType(
            ForwardSurveyItem(
                itemClickListener,
                itemLongClickListener
            )
        )
        adapter.registerItemType(ForwardTextMsgAdapter(itemClickListener))
        // The 68dp value is converted to pixels for the current screen before reaching the
        // divider.
        binding.rvMessages.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                R.drawable.v_rv_divider,
                false,
                false,
                DimensionUtils.dpToPx(68f)
            )
        )
        binding.rvMessages.adapter = adapter
    }

    /**
     * Left empty because every listener is attached in showResults or the lazy popup.
     */
    override fun initEvent() {

    }

    override fun initView(view: View) {
        // Default title until showResults sets the one from the presenter.
        setToolbarTitle("聊天记录")
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_forward_msg
    }
}
