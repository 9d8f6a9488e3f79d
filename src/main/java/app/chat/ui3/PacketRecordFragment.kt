/*
 * Lists the presenter's VIP packet records in a RecyclerView with one head row type and one record
 * row type, paged by load-more. Each showPacketList call builds a new adapter, adds the divider
 * only if none exists yet and then calls initData. initData wraps the adapter in a LoadMoreWrapper
 * whose listener asks the presenter for more through loadPackets. hidePacketList only tells the
 * current adapter that its data changed.
 */
package app.chat.ui3

import chat.adapter.PacketRecordAdapter
import chat.adapter.RedPacketRecordHeadDelegate
import android.view.View
import android.widget.AdapterView
import app.base.BaseFragment
import app.room.callback.PacketRefreshView
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.fennoza.chat.R
import app.chat.span.DividerItemDecoration
import chat.databinding.VipPacketRecordBinding
import app.chat.VipPacketListPresenter
import app.recycler.BaseRecyclerAdapter

/**
 * 红包记录，VIP 版本
 */
class PacketRecordFragment : BaseFragment<VipPacketListPresenter, VipPacketRecordBinding>(),
    PacketRefreshView {


    /**
     * Null until the first showPacketList, so hidePacketList and initData do nothing before then.
     */
    private var adapter: BaseRecyclerAdapter<Any>? = null

    companion object {
        fun newInstance(): PacketRecordFragment {
            return PacketRecordFragment()
        }
    }

    override fun createPresenter(): VipPacketListPresenter {
        return VipPacketListPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.h_fragment_vip_packet_record
    }

    override fun showPacketList(packetList: MutableList<Any>) {
        adapter = BaseRecyclerAdapter(
            activity,
            packetList
        )
        // The adapter position is passed unchanged to openPacket.
        adapter?.setItemClickListener { _, _, position, _ -> presenter.openPacket(position) }
        adapter?.registerItemType(RedPacketRecordHeadDelegate())
        adapter?.registerItemType(PacketRecordAdapter())
        // The count check keeps repeated list updates from stacking dividers.
        if (binding!!.recyclerView.itemDecorationCount == 0) {
            binding!!.recyclerView.addItemDecoration(
                DividerItemDecoration(
                    activity!!, 1,
                    R.drawable.v_rv_divider, false, false, 0
                )
            )
        }
        binding!!.recyclerView.setAdapter(adapter)
        initData()
    }

    override fun hidePacketList() {
        adapter?.notifyDataSetChanged()
    }

    override fun initData() {
        adapter?.let {
            LoadMoreWrapper.with(it)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener(
                    { mLoadMoreWrapper -> presenter.loadPackets(mLoadMoreWrapper) }
                )
                .into(binding!!.recyclerView)
        }
    }

    override fun initView2(view: View) {}
}
