/*
 * Lists red packet records with load-more paging and asks for confirmation before a resend.
 * showPacketList builds a new adapter with a head row created with argument 1 and a record row,
 * adds a divider, sets the adapter and calls initData. initData wraps the adapter in a
 * LoadMoreWrapper that requests more through loadRedPackets. showPacketEmpty shows the confirm
 * dialog, and confirming calls resendPacket on the presenter.
 */
package app.chat.ui3

import chat.adapter.RedPacketRecordAdapter
import chat.adapter.RedPacketRecordHeadDelegate
import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import app.base.BaseFragment
import app.room.callback.PacketListView
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.fennoza.chat.R
import app.chat.span.DividerItemDecoration
import app.chat.span.WarnDialog
import chat.databinding.VipPacketRecordBinding
import app.chat.RedPacketListFragment
import app.recycler.BaseRecyclerAdapter

/**
 * 红包记录
 */
class ResendPacketRecordFragment : BaseFragment<RedPacketListFragment, VipPacketRecordBinding>(),
    PacketListView {

    /**
     * Null until showPacketList runs, so hidePacketList and initData are no-ops before that.
     */
    private var adapter: BaseRecyclerAdapter<Any>? = null

    companion object {
        fun newInstance(): ResendPacketRecordFragment {
            return ResendPacketRecordFragment()
        }
    }

    override fun createPresenter(): RedPacketListFragment {
        return RedPacketListFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.h_fragment_vip_packet_record
    }

    override fun showPacketList(packetList: MutableList<Any>) {
        adapter = BaseRecyclerAdapter(
            activity,
            packetList
        )
        // The adapter position is passed unchanged to openPacketDetail.
        adapter?.setItemClickListener { _, _, position, _ -> presenter.openPacketDetail(position) }
        adapter?.registerItemType(RedPacketRecordHeadDelegate(1))
        adapter?.registerItemType(RedPacketRecordAdapter())
        binding!!.recyclerView.addItemDecoration(
            DividerItemDecoration(
                activity!!, 1,
                R.drawable.v_rv_divider, false, false, 0
            )
        )
        binding!!.recyclerView.setAdapter(adapter)
        initData()
    }

    override fun hidePacketList() {
        adapter?.notifyDataSetChanged()
    }

    override fun showPacketEmpty() {
        // Looking the dialog up by its tag reuses an existing instance instead of adding a second
        // one.
        val fragment: Fragment =
            childFragmentManager.findFragmentByTag("showSureResendDialog")
                ?: run {
                    val dialog = WarnDialog(
                        activity, content = "确定重发红包吗？"
                    )
                    dialog.setValidatedCallback(
                        object : WarnDialog.ConfirmCallback {
                            // The text handed to the callback is not used; confirming alone
                            // triggers the resend.
                            override fun onInput(content: String?) {
                                presenter.resendPacket()
                            }
                        })
                    childFragmentManager.beginTransaction().add(dialog, "showSureResendDialog").commit()
                    // Leaves showPacketEmpty, because adding the new dialog already displays it;
                    // the show transaction below is only for a dialog that already exists.
                    return
                }
        childFragmentManager.beginTransaction().show(fragment).commit()
    }


    override fun initData() {
        adapter?.let {
            LoadMoreWrapper.with(it)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener(
                    { mLoadMoreWrapper -> presenter.loadRedPackets(mLoadMoreWrapper) }
                )
                .into(binding!!.recyclerView)
        }
    }

    override fun initView2(view: View) {}
}
