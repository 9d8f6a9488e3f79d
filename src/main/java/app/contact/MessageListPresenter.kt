/*
 * Pages through system messages, keeping them in a local list that loadMore extends using the last
 * message id as a cursor. The RxBus subscriptions set up in handleIntent either patch one
 * message's type in place or clear the list and reload it. loadMore must run before a reload event
 * arrives, because the reload reuses the load-more switch that loadMore stores.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.MessageListView
import app.chat2.SystemMessageHelper
import app.event.SystemMessageReloadEvent
import app.event.SystemMsgHolder
import app.model.SystemMsgBean
import app.util2.RxBus
import app.util2.bindDisposable

class MessageListPresenter : BasePresenter<MessageListView, SystemMessageHelper>() {
    private lateinit var loadMoreEnabled: com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled
    private var pageIndex = 0
    private val messages = ArrayList<SystemMsgBean>()

    override fun createModel(): SystemMessageHelper {
        return SystemMessageHelper()
    }

    fun loadPage(index: Int) {
        // Hands the list, the view and the stored pageIndex to the model, which does the work.
        getModel().handleMessageAction(index, messages, getView(), pageIndex)
    }

    fun getLastMsgId(): Long {
        // With no messages the cursor is Long.MAX_VALUE. Otherwise it is the msg_id of the last
        // message appended.
        return if (messages.size > 0) messages.last().msg_id else Long.MAX_VALUE
    }

    fun loadMore(loadMore: com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled) {
        loadMoreEnabled = loadMore
        getModel().getSystemMessages(getLastMsgId(), false)
            .compose(createFlow())
            .subscribe { list: List<SystemMsgBean>?, error: Throwable? ->
                val size = messages.size
                if (list != null && error == null) {
                    messages.addAll(list)
                }
                loadMoreEnabled.setLoadMoreEnabled(messages.size - size > 0)
                getView().onStatusRefresh()
            }
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
        getView().onStatusEmpty()
    }

    override fun handleIntent(intent: Intent) {
        RxBus.getInstance().getSubject()
                .ofType(SystemMsgHolder::class.java).compose(createFlow())
                .subscribe { t: SystemMsgHolder ->
                    for (i in messages.indices) {
                        val msg = messages[i]
                        // Only the first message with a matching msg_id gets its type updated. If
                        // nothing matches, the list and the view are left untouched.
                        if (msg.msg_id == t.systemMsg.msg_id) {
                            messages[i].msg_type = t.systemMsg.msg_type
                            getView().onStatusRefresh()
                            break
                        }
                    }
                }.bindDisposable(this)

        RxBus.getInstance().getSubject()
                .ofType(SystemMessageReloadEvent::class.java).compose(createFlow())
                .subscribe {
                    // Clearing first makes getLastMsgId return Long.MAX_VALUE, so the reload uses
                    // the empty-list cursor.
                    messages.clear()
                    getView().onStatusRefresh()
                    loadMore(loadMoreEnabled)
                }.bindDisposable(this)
        getView().showMateStatus(messages)
    }
}
