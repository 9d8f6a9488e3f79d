/*
 * Drives a group join screen for a PermitListener view using ChatRoomRepo2. handleIntent reads the
 * room id and fetches the room, while loadGroup tries a first lookup and falls back to the same
 * fetch on failure. Both store the result in item, which onJoinClicked needs. onJoinClicked
 * refuses dissolved groups, shows a notice or sends an empty application when level is -1, and
 * otherwise enters the chat. Entering saves the room, posts FinishState, opens the chat activity
 * for the returned talkId and closes this screen.
 */
package app.chat

import android.content.Intent
import android.util.Log
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat6.ChatRoomItem
import app.chat7.ChatRoomRepo2
import app.event.FinishState
import app.room.callback.PermitListener
import app.util2.RxBus

class GroupJoinFragment : BasePresenter<PermitListener, ChatRoomRepo2>() {
    private lateinit var item: ChatRoomItem
    var roomId: Long = 0

    override fun createModel(): ChatRoomRepo2 = ChatRoomRepo2()

    fun onJoinClicked() {
        // Clicks before a room has loaded do nothing, because item is lateinit and reading it
        // earlier would throw.
        if (::item.isInitialized) {
            // Checked first, so a deleted group is refused whatever its level or permit settings.
            if (item.deleted_at > 0) {
                getView().toastMsg("该群已被群主解散")
                return
            }

            // With level -1 and permit_required, the view only gets the notice text and no request
            // is sent here.
            if (item.level == -1 && item.permit_required) {
                getView().showPermitNotice(item.permit_notice)
                return
            }

            if (item.level == -1 && !item.permit_required) {
                // Without a permit requirement an empty application is sent, and submitApply then
                // goes on to enterGroup.
                submitApply("")
                return
            }

            enterGroup()
        }
    }

    private fun enterGroup() {
        val id = item.id
        getModel().saveChatRoomItem(id, item)
            .compose(createFlow())
            .subscribe { conversation, _ ->
                if (conversation != null) {
                    // A null conversation means nothing happens and no error is shown.
                    RxBus.post(FinishState(true))
                    val intent = Intent()
                    intent.putExtra("key_talk_id", conversation.talkId)
                    ChatNavigator.getInstance()
                        .startActivityByNameThrottled(getView(), "com.fennoza.chat.SingleChatActivity", intent)
                    getView().onBackPressed()
                }
            }
    }

    fun loadGroup() {
        getModel().loadChatRoom(roomId)
                .compose(createFlow())
                .subscribe { group, err ->
                    if (group != null && err == null) {
                        this.item = group
                        getView().showRoom(group)
                        Log.d("permit_notice新搜索来着dao：", "成功" + item.permit_required)
                    }
                    else{
                        Log.d("permit_notice新搜索来着dao：", "失败")
                        // A failed first lookup retries once through getChatRoom, and a failure
                        // there is silent.
                        refreshGroup()
                    }
                }
    }

    private fun refreshGroup() {
        getModel().getChatRoom(roomId).compose(createFlow())
            .subscribe { group, err ->
                if (group != null && err == null) {
                    this.item = group
                    getView().showRoom(group)
                }
            }
    }

    fun submitApply(content: String) {
        // Reads item.id, so item must be loaded before this is called.
        getModel().updateRoomContent(item.id, content)
            .compose(createFlow())
            .subscribe { msg, err ->
                if (msg != null && err == null) {
                    if (item.permit_required) {
                        getView().toastMsg(msg)
                        getView().onBackPressed()
                    } else {
                        enterGroup()
                    }
                }
            }
    }

    override fun handleIntent(intent: Intent) {
        val id = intent.getLongExtra("key_room_id", 0L)
        // A missing extra gives roomId 0, which is still fetched.
        roomId = id
        refreshGroup()
    }
}
