/*
 * Presenter for a paged list of sent red packets, with a RedpackTotal summary row at the top.
 * handleIntent puts in a zero header and gives the view the list; loadRedPackets fetches pages,
 * and on page 1 onRedPacketResult clears the list and adds a new header with the response's
 * totals. Tapping a row opens the packet list for its message when it has a msg_id. Otherwise the
 * row is stored for resendPacket, which fetches it again by id and opens its chat.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat3.XlogManager
import app.chat5.MessageUtils
import app.chat7.ChatPageRepository2
import app.event.FinishState
import app.model.RedpackSend
import app.model.RedpackSendPage
import app.model.RedpackTotal
import app.room.callback.PacketListView
import app.tipdialog.TipDialogHelper
import app.util2.DateFormatter
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.RxBus
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.chat.SingleChatActivity
import com.fennoza.chat.VipPacketListActivity
import com.fennoza.net.socket.remote.MarsServiceProxy

class RedPacketListFragment :
    BasePresenter<PacketListView, ChatPageRepository2>() {

    private var total = 0

    /**
     * Set only by selectPacket; resendPacket returns at once while this is null.
     */
    private var selectedPacket: RedpackSend? = null
    /**
     * Mixed list: a RedpackTotal header at index 0 followed by RedpackSend rows, which is why
     * openPacketDetail checks the type.
     */
    private val items = mutableListOf<Any>()

    private var page = 1
    private var pageSize = 50
    private lateinit var loadMoreHelper: LoadMoreAdapter.Enabled

    override fun createModel() = ChatPageRepository2()

    /**
     * Unlike the placeholder in the contact list, the header here is added to items and not to
     * item.data, so an empty first page leaves page at 1.
     */
    private fun onRedPacketResult(item: RedpackSendPage) {
        total = item.total
        if (page == 1) {
            items.clear()
            items.add(0, RedpackTotal(item.total, item.amount_total))
        }
        val moreItems = item.data
        if (!moreItems.isNullOrEmpty()) {
            page++
            items.addAll(moreItems)
        }
        // The header is left out of the row count. With total 120 and a first page of 50 rows, the
        // count is 50 and 120 - 50 = 70, so this passes true.
        loadMoreHelper.setLoadMoreEnabled(total - (items.size - 1) >= 1)
        mvpView.hidePacketList()
    }

    /**
     * The header and any position out of range fall through with no effect, through getOrNull and
     * the type check.
     */
    fun openPacketDetail(position: Int) {
        val item = items.getOrNull(position)
        if (item is RedpackSend) {
            if (item.msg_id > 0) {
                val chatIntent = Intent()
                chatIntent.putExtra(
                    "key_talk_id",
                    MessageUtils.instance.buildTalkId(item.from_id, item.to_id, item.is_room)
                )
                chatIntent.putExtra("key_msg_id", item.msg_id)
                ChatNavigator.getActivityLauncher().startActivitySafe(
                    mvpView, VipPacketListActivity::class.java, chatIntent
                )
            } else {
                selectPacket(item)
            }
        }
    }

    /**
     * On failure load-more is turned off and the list hidden without changing page, so a retry
     * asks for the same page.
     */
    fun loadRedPackets(loadMore: LoadMoreAdapter.Enabled) {
        loadMoreHelper = loadMore
        model.fetchPage(page, pageSize)
            .compose(createFlow())
            .subscribe { d, error ->
                if (d != null && error == null) {
                    onRedPacketResult(d)
                } else {
                    loadMoreHelper.setLoadMoreEnabled(false)
                    mvpView.hidePacketList()
                }
            }
    }


    /**
     * Uses created_at and the value from MarsServiceProxy.J(); when exceedsOneDay returns true,
     * the packet is not stored and the view is not told.
     */
    private fun selectPacket(item: RedpackSend) {
        val closeHint = DateFormatter.exceedsOneDay(
            item.created_at, MarsServiceProxy.J()
        )
        if (closeHint) {
            return
        }
        selectedPacket = item
        mvpView.showPacketEmpty()
    }


    /**
     * The tip dialog stays up while fetchItemById runs and is dismissed first in both outcomes. On
     * failure the packet is logged as JSON and an error toast is shown. On success
     * FinishState(true) is posted before the chat for the packet's from_id, to_id and is_room is
     * opened, and then this screen is closed.
     */
    fun resendPacket() {
        val packet = selectedPacket ?: return
        TipDialogHelper.show(mvpView)
        model.fetchItemById(packet.id)
            .compose(createFlow())
            .subscribe { data, error ->
                TipDialogHelper.dismiss(mvpView)
                if (data == null || error != null) {
                    XlogManager.verbose(
                        "redPacket",
                        "重发红包失败，失败信息:${GsonUtils.instance.toJson2(packet)}"
                    )
                    ErrorToast.showErrorToast("重发红包失败")
                } else {
                    RxBus.instance.post(FinishState(true))
                    val chatIntent = Intent()
                    chatIntent.putExtra(
                        "key_talk_id",
                        MessageUtils.instance.buildTalkId(packet.from_id, packet.to_id, packet.is_room)
                    )
                    ChatNavigator.getActivityLauncher().startActivitySafe(
                        mvpView, SingleChatActivity::class.java, chatIntent
                    )
                    mvpView.onBackPressed()
                }
            }

    }

    /**
     * A zero-total header gives the view a first row before any page arrives; the first page
     * result then clears it and adds a new one.
     */
    override fun handleIntent(intent: Intent) {
        items.add(0, RedpackTotal(0, 0))
        mvpView.showPacketList(items)
    }

}
