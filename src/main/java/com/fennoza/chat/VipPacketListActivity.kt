/*
 * Lists the red-packet records for one chat message. The presenter calls showPacketList with the
 * message and its rows. MessageUtils.isEquallyRoomRedPack then chooses the toolbar title and the
 * header row type, and VipRedPacketAdapter is registered for the packet rows. Tapping the text
 * view asks the presenter to open the packet record.
 */
package com.fennoza.chat

import androidx.core.content.ContextCompat
import chat.adapter.RedPacketHeadAdapter
import chat.adapter.RedPacketHeadItem
import chat.adapter.VipRedPacketAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvpActivity
import app.room.callback.PacketView
import chat.databinding.VipPacketListBinding
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat.ChatMessageDetailActivity
import app.recycler.BaseRecyclerAdapter
import app.chat.span.DividerItemDecoration

class VipPacketListActivity : BaseMvpActivity<ChatMessageDetailActivity, VipPacketListBinding>(), PacketView {

    lateinit var adapter: BaseRecyclerAdapter<Any>

    override fun createPresenter(): ChatMessageDetailActivity {
        return ChatMessageDetailActivity()
    }

    override fun initEvent() {
        binding.textView.setOnClickListener { mPresenter.openPacketRecord() }
    }

    /**
     * The base toolbar is recolored to the packet background, and the back arrow is made white;
     * showPacketList later replaces this default title.
     */
    override fun initView(view: View) {
        llTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_packet_title))
        tvTitle.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_packet_title))
        tvTitle.setTextColor(ContextCompat.getColor(this, R.color.white))
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.v_ic_left_back_white, 0, 0, 0)
        setToolbarTitle("云聊红包")
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_vip_packet_list
    }

    override fun showPacketList(item: ChatMsgItem, data: List<Any>) {
        // Each call builds a new adapter over the given list and stores it in the lateinit field;
        // the field is unset until this runs.
        adapter = BaseRecyclerAdapter(this, data)
        val isEqual = MessageUtils.instance.isEquallyRoomRedPack(item)
        // A true result gives the exclusive title with RedPacketHeadItem as the header; any other
        // message keeps the plain title with RedPacketHeadAdapter.
        if (isEqual) {
            setToolbarTitle("云聊专享红包")
            adapter.registerItemType(RedPacketHeadItem())
        } else {
            setToolbarTitle("云聊红包")
            adapter.registerItemType(RedPacketHeadAdapter())
        }
        adapter.registerItemType(VipRedPacketAdapter(item))
        // A vertical divider drawn from v_rv_divider is added before the adapter is attached.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this@VipPacketListActivity,
            RecyclerView.VERTICAL, R.drawable.v_rv_divider, true, false, 0))
        binding.recyclerView.setAdapter(adapter)
    }

}
