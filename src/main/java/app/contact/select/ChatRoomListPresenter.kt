/*
 * Shows a list of chat rooms from a ContactRepository2 model and opens chats from it.
 * loadChatRooms fetches the rooms, drops those with a deletion time and hands the rest to the
 * view; a failed load only raises an error toast. handleIntent does the first load and then
 * reloads when certain RxBus events arrive.
 */
package app.contact.select

import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.MemberListView
import app.chat.navigation.ChatNavigator
import app.chat4.ContactRepository2
import app.event.ChatRoomEvent
import app.event.OpRecord
import app.util2.DebugLog
import app.util2.ErrorToast
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.contact.RoomSearchActivity

class ChatRoomListPresenter : BasePresenter<MemberListView, ContactRepository2>() {
    override fun createModel(): ContactRepository2 = ContactRepository2()

    /**
     * The filter keeps deleted_at of 0 or below. A room with deleted_at 0 is shown, and one with
     * any positive value is dropped. A null result or an error leaves the view as it was.
     */
    fun loadChatRooms() {
        getModel().getContacts().compose(createFlow())
            .subscribe { result, e ->
                if (result != null && e == null) {
                    // rooms with a deletion time are left out
                    val list = result.filter { it.deleted_at <= 0 }
                    getView().showMembers(list)
                    DebugLog.debug("load chat room success")
                } else {
                    ErrorToast.showErrorToast("load chat room fail")
                }
            }
    }

    /**
     * The key_talk_id extra carries the talkId of the loaded talk, not the argument. If loading
     * fails, result is null, so nothing is opened and no error is shown.
     */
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

    fun openRoomSearch() {
        ChatNavigator.instance.startActivitySafe(getView(), RoomSearchActivity::class.java)
    }

    /**
     * Reloads on every OpRecord with opType 0 or 1 and on every ChatRoomEvent with type 0; other
     * values are ignored.
     */
    override fun handleIntent(intent: Intent) {
        loadChatRooms()
        RxBus.instance.getSubject()
            .ofType(OpRecord::class.java)
            .compose(createFlow())
            .subscribe { record ->
                if (record.opType == 0) {
                    loadChatRooms()
                }
                if (record.opType == 1) {
                    loadChatRooms()
                }
            }
            .bindDisposable(this)

        RxBus.instance.getSubject()
            .ofType(ChatRoomEvent::class.java)
            .compose(createFlow())
            .subscribe {
                if (it.type == 0) {
                    loadChatRooms()
                }
            }
            .bindDisposable(this)
    }
}
