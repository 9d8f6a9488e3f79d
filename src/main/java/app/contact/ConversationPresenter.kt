/*
 * Keeps a list of conversations flagged is_to_bottom (folded ones) and fills it from a list passed
 * in, from a load through the model, or from pushes delivered to the ConversationListener
 * registered with MsgPushHandler. Each path rebuilds or patches the shared list from
 * getConversationList() while holding that list's lock, then asks the view, if attached, to
 * redraw. Full rebuilds also post an UnreadVisibility event with the summed unread count.
 * registerListener and unregisterListener must be called in pairs so the push listener does not
 * stay attached.
 */
package app.contact

import android.content.Intent
import android.view.View
import app.chat3.ConversationUpdater
import app.chat3.MsgPushHandler
import app.chat6.Conversation
import app.event.SourceInfo
import app.event.UnreadVisibility
import app.talk.ChatRules
import app.util2.DebugLog
import app.util2.RxBus

class ConversationPresenter : ConversationPresenter2() {
    /**
     * Held in a field so the object passed to addConversationListener is the same one later passed
     * to removeConversationListener.
     */
    val conversationListener2 = ConversationListener()

    override fun unregisterListener() {
        MsgPushHandler.removeConversationListener(conversationListener2)
    }

    override fun registerListener() {
        MsgPushHandler.addConversationListener(conversationListener2)
    }

    override fun updateFolding(folding: Boolean) {
        // Uses the position stored by showPopupMenu. If it is out of range, getOrNull yields null
        // and the method returns before showing loading.
        val conversation: Conversation = getConversationList().getOrNull(getSelectedPosition()) ?: return

        getView().showLoading()
        getModel().loadFoldingState(conversation, folding)
            .compose(createFlow())
            .subscribe { response, error: Throwable? ->
                if (response != null && error == null) {
                    // The list is reloaded and SourceInfo.ofFirst() posted only for a non-null
                    // response with no error. hideLoading runs either way, so the spinner shown
                    // above is cleared on failure too.
                    loadConversationList()
                    RxBus.getInstance().post(SourceInfo.ofFirst())
                }
                getView().hideLoading()
            }
    }

    override fun showPopupMenu(pos: Int, anchor: View) {
        // The position is stored before the lookup so a later updateFolding acts on the same row.
        setSelectedPosition(pos)
        val con: Conversation = getConversationList().getOrNull(getSelectedPosition()) ?: return
        val items = getModel().buildPopupMenu(con, true)
        getView().showItemsView(items, anchor)
    }

    override fun updateConversationList(newList: List<Conversation>) {
        val result: MutableList<Conversation> = ArrayList<Conversation>()
        var folds = 0
        var show = false
        // Keeps only is_to_bottom items and sums their unread counts. For example, items (true,
        // 2), (false, 5), (true, 0) give folds 2 and show true, and a list with none flagged gives
        // 0 and false.
        for (item in newList) {
            if (item.is_to_bottom) {
                folds += item.unread
                result.add(item)
                show = true
            }
        }
        // The list is cleared and refilled under its own lock so updateConversations cannot patch
        // it halfway through. Special talks are removed afterwards, but their unread counts are
        // already in folds.
        synchronized(getConversationList()) {
            getConversationList().clear()
            getConversationList().addAll(result)
            getConversationList().removeAll(FoldedTalkFilter.FILTER)
        }

        RxBus.getInstance().post(UnreadVisibility(folds, show))
        // The view may be detached when this runs, so the redraw is skipped in that case.
        if (getViewOrNull() != null) {
            getView().onLoadEmpty()
        }
    }

    override fun handleIntent(intent: Intent) {
        // Shows the current list with an empty second list before the events are registered.
        getView().showMemberStatus(getConversationList(), ArrayList())
        registerEvents()
    }

    fun loadFoldingConversations() {
        getModel().getConversationList2()
            .compose(createFlow())
            .subscribe { conversationList: List<Conversation>?, error: Throwable? ->
                if (conversationList != null && error == null) {
                    // Same is_to_bottom selection and unread summing as updateConversationList,
                    // except that no FoldedTalkFilter removal follows here.
                    val data = ArrayList<Conversation>()
                    var folds = 0
                    var show = false
                    for (conversation in conversationList) {
                        if (conversation.is_to_bottom) {
                            data.add(conversation)
                            folds += conversation.unread
                            show = true
                        }
                    }
                    synchronized(getConversationList()) {
                        getConversationList().clear()
                        getConversationList().addAll(data)
                    }

                    getView().onLoadEmpty()
                    RxBus.getInstance().post(UnreadVisibility(folds, show))
                }
                getView().hideLoading()
            }
    }

    inner class ConversationListener : ConversationUpdater() {

        private fun refreshView(that: ConversationPresenter) {
            if (that.getViewOrNull() != null) {
                that.getView().onLoadEmpty()
            }
        }

        override fun updateConversations(conList: List<Conversation>?, delay: Long) {
            DebugLog.debug("MessagePresenter: attachView()  conversationListener conList = " + conList?.size)
            // A null list carries nothing to merge. Any pending refresh message is removed and a
            // new one is scheduled after delay, so repeated null calls collapse into one refresh.
            if (conList == null) {
                getHandler().removeMessages(getRefreshWhat())
                getHandler().sendEmptyMessageDelayed(getRefreshWhat(), delay)
                return
            }
            // toMutableList hands the model a new list, so changes the model makes to it do not
            // reach conList, which is read below.
            getModel().applyConversationList(conList.toMutableList(), true, false)
            synchronized(getConversationList()) {
                // Merges by talkId: existing entries whose talkId is in conList are removed, then
                // only pushed items still flagged is_to_bottom are added back. For example, list
                // {A, B} with push {B unflagged, C flagged} becomes {A, C}.
                val talkIds = conList.map { it.talkId }.toSet()
                getConversationList().removeAll { talkIds.contains(it.talkId) }
                for (conversation in conList) {
                    if (conversation.is_to_bottom) {
                        getConversationList().add(conversation)
                    }
                }

                getModel().applyFoldedConversations(getConversationList())
                getModel().updateUnreadBadge(getConversationList())
                DebugLog.debug("MessagePresenter: attachView()  conversationListener 更新会话UI = " + getConversationList().size)
            }

            // The redraw is posted through the handler instead of running here, and it is skipped
            // if the view has gone.
            getHandler().post({ refreshView(this@ConversationPresenter) })
        }
    }

    /**
     * Used as a removeAll predicate: it returns true, and so marks the item for removal, when
     * ChatRules.isSpecialTalk accepts the item's talkId.
     */
    class FoldedTalkFilter : (Conversation) -> Boolean {
        override fun invoke(item: Conversation): Boolean {
            return ChatRules.isSpecialTalk(item.talkId)
        }

        companion object {
            /**
             * One shared instance is enough because the filter holds no state.
             */
            val FILTER = FoldedTalkFilter()
        }
    }
}
