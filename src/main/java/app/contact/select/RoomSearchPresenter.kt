/*
 * Searches chat rooms by keyword and can open a private chat from a result. search remembers the
 * keyword and shows the matches, or calls refreshData when there are none or the request fails.
 * handleIntent only subscribes to OpRecord events, which rerun the last search.
 */
package app.contact.select

import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.ContactListView
import app.chat.navigation.ChatNavigator
import app.chat4.KeywordSearchRepository
import app.event.OpRecord
import app.util2.RxBus
import app.util2.bindDisposable

class RoomSearchPresenter : BasePresenter<ContactListView, KeywordSearchRepository>() {
    /**
     * Rerun by handleIntent whenever a bus event arrives. Before the first search, it still holds
     * its initial value.
     */
    private var searchKeyword: String = ""

    override fun createModel(): KeywordSearchRepository = KeywordSearchRepository()

    fun openPrivateChat(talkId: Long) {
        getModel().loadTalk(talkId, true).compose(createFlow())
            .subscribe { result, e ->
                result?.let {
                    val intent = Intent()
                    intent.putExtra("key_talk_id", it.talkId)
                    ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.chat.SingleChatActivity", intent)
                }
            }
    }

    /**
     * The keyword is stored before the request, so a bus event during the request reruns the
     * newest keyword.
     */
    fun search(keyword: String) {
        searchKeyword = keyword
        getModel().searchRooms(keyword).compose(createFlow())
            .subscribe { result, e ->
                if (result != null && e == null) {
                    if (result.size == 0) {
                        getView().refreshData()
                    } else {
                        getView().showContacts(result)
                    }
                } else {
                    getView().refreshData()
                }
            }
    }

    /**
     * Runs no initial search. Only OpRecord opType 0 or 1 triggers search, and the subscription is
     * bound to this presenter.
     */
    override fun handleIntent(intent: Intent) {
        RxBus.instance.getSubject()
            .ofType(OpRecord::class.java)
            .compose(createFlow())
            .subscribe { record ->
                if (record.opType == 0) {
                    search(searchKeyword)
                }
                if (record.opType == 1) {
                    search(searchKeyword)
                }
            }
            .bindDisposable(this)
    }
}
