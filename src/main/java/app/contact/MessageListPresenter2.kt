/*
 * Keeps a paged list of system messages for a list view and updates it from bus events that remove
 * one message or clear all. handleIntent hands the same messages list to the view and subscribes
 * to both events. requestMore appends pages and switches load-more on or off. The clear event
 * calls requestMore with the stored loadMoreEnabled, so requestMore must have run once before that
 * event arrives.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.MessageListView
import app.chat2.SystemMessageHelper
import app.event.ClearSystemMessagesEvent
import app.event.SystemMsgHolder
import app.model.SystemMsgBean
import app.util2.RxBus
import app.util2.bindDisposable
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter

class MessageListPresenter2 : BasePresenter<MessageListView, SystemMessageHelper>() {

    private val messages = ArrayList<SystemMsgBean>()

    private var position = 0

    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled

    override fun createModel() = SystemMessageHelper()

    fun loadMessageAt(index: Int) {
        model.handleMessageAction(index, messages, view, position)
    }

    /**
     * This id is the paging cursor: an empty list yields Long.MAX_VALUE so the first request
     * starts before every id, and later requests start after the last loaded message.
     */
    private fun getLastMessageId(): Long {
        return if (messages.size > 0)
            messages.last().msg_id
        else
            Long.MAX_VALUE
    }

    fun requestMore(loadMore: LoadMoreAdapter.Enabled) {
        this.loadMoreEnabled = loadMore
        model.getSystemMessages(getLastMessageId(), true)
            .compose(createFlow())
            .subscribe { t, e ->
                val oldSize = messages.size
                if (t != null && e == null) {
                    messages.addAll(t)
                }
                // Load-more stays on only if this page added at least one item. A failed or empty
                // page turns it off.
                loadMoreEnabled.setLoadMoreEnabled(messages.size - oldSize > 0)
                view.onStatusRefresh()
            }
    }

    fun setPosition(position: Int) {
        this.position = position
        view.onStatusEmpty()
    }

    override fun handleIntent(intent: Intent) {
        //移除对应的系统消息
        RxBus.instance.subject
            .ofType(SystemMsgHolder::class.java)
            .compose(createFlow())
            .subscribe {
                for (systemMsg in messages) {
                    if (systemMsg.msg_id == it.systemMsg.msg_id) {
                        // Removing inside the for-each works only because the loop breaks at once.
                        // Going on would throw ConcurrentModificationException.
                        messages.remove(systemMsg)
                        view.onStatusRefresh()
                        break
                    }
                }
            }
            .bindDisposable(this)
        //清除全部消息
        RxBus.instance.subject
            .ofType(ClearSystemMessagesEvent::class.java)
            .compose(createFlow())
            .subscribe {
                // The list is emptied before refreshing, so the next request starts again from
                // Long.MAX_VALUE.
                messages.clear()
                view.onStatusRefresh()
                requestMore(loadMoreEnabled)
            }
            .bindDisposable(this)
        //初始化视图
        view.showMateStatus(messages)
    }

}
