/*
 * Pages through VIP packet records and keeps them in one list headed by a totals entry.
 * handleIntent shows the list with a zero placeholder header. loadPackets fetches the current
 * page, and onPageLoaded merges it and updates load-more. openPacket opens the detail screen for a
 * record row.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.MessageUtils
import app.chat7.ChatPageRepository
import app.model.RedpackTotal
import app.model.VipPacketRecordBean
import app.model.VipPacketRecordBean2
import app.room.callback.PacketRefreshView
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.chat.VipPacketListActivity

class VipPacketListPresenter : BasePresenter<PacketRefreshView, ChatPageRepository>() {
    private var total: Int = 0
    private val items = mutableListOf<Any>()
    private var page = 1
    private var pageSize = 50
    /**
     * Set at the start of each loadPackets call before the request, and read in onPageLoaded.
     */
    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled

    override fun createModel(): ChatPageRepository {
        return ChatPageRepository()
    }

    /**
     * 加载内容
     */
    private fun onPageLoaded(response: VipPacketRecordBean2) {
        total = response.total
        // Page 1 replaces everything, including the placeholder header, with a fresh totals
        // header.
        if (page == 1) {
            items.clear()
            items.add(0, RedpackTotal(response.total, response.amount_total))
        }
        // page only advances when data arrived, so an empty page is requested again next time. In
        // the load-more check, items.size - 1 leaves out the header. With total 120, two full
        // pages give 120 - 100 = 20 and keep load-more on; a third page of 20 gives 0 and turns it
        // off.
        val data = response.data
        if (data != null && data.isNotEmpty()) {
            page++
            items.addAll(data)
        }
        //判断是否为最后一页
        loadMoreEnabled.setLoadMoreEnabled(total - (items.size - 1) >= 1)
        view.hidePacketList()
    }

    /**
     * 打开vip红包
     */
    fun openPacket(position: Int) {
        val bean = items.getOrNull(position) ?: return
        // The header, any non-record entry and any record without redpack are ignored.
        if (bean is VipPacketRecordBean) {
            val packet = bean.redpack ?: return
            val intent = Intent()
            intent.putExtra("key_talk_id", MessageUtils.buildTalkId(
                packet.from_id,
                packet.to_id,
                packet.is_room
            ))
            intent.putExtra("key_msg_id", bean.msg_id)
            ChatNavigator.activityLauncher.startActivitySafe(
                view,
                VipPacketListActivity::class.java,
                intent
            )
        }
    }

    /**
     * 加载vip x 收发明细
     */
    fun loadPackets(loadMore: LoadMoreAdapter.Enabled) {
        this.loadMoreEnabled = loadMore
        model.fetchPage(page, pageSize).compose(createFlow())
            .subscribe { response, error ->
                if (response == null || error != null) {
                    loadMoreEnabled.setLoadMoreEnabled(false)
                    view.hidePacketList()
                    return@subscribe
                }
                onPageLoaded(response)
            }
    }

    override fun handleIntent(intent: Intent) {
        //默认要加一条
        items.add(0, RedpackTotal(0, 0))
        //显示列表
        view.showPacketList(items)
    }
}
