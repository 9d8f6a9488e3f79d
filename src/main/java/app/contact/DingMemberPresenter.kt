/*
 * Builds a selectable list of the group members who have not yet read one message, and sends the
 * chosen members a message that carries that message's content. handleIntent reads the talk, room
 * and message ids from the intent, then loads the room and its read records. From them it fills
 * unreadMembers. showList is the filtered part of unreadMembers that the page displays. Each
 * selection is stored on its UserProfile, so changing the filter keeps earlier choices. sendDing
 * reads those flags from unreadMembers, so it only finds recipients after the load has finished.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.MemberSelectView
import app.chat2.ChatRoomRepo
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.UserProfile
import app.event.TypeList
import app.tipdialog.TipDialogHelper
import app.util2.ErrorToast
import app.util2.RxBus

/**
 * 群消息的 DING：列出还没读到这条消息的群成员（自己除外），选中的人收到以这条消息为内容的 DING
 */
class DingMemberPresenter : BasePresenter<MemberSelectView, ChatRoomRepo>() {

    private var talkId = ""
    private var roomId = 0L
    private var msgId = 0L
    private val unreadMembers = ArrayList<UserProfile>()
    private val showList = ArrayList<UserProfile>()

    override fun createModel(): ChatRoomRepo = ChatRoomRepo()

    override fun handleIntent(intent: Intent) {
        talkId = intent.getStringExtra("key_talk_id").orEmpty()
        roomId = intent.getLongExtra("key_room_id", 0)
        msgId = intent.getLongExtra("key_msg_id", 0)
        // The list object goes to the view while it is still empty; filterMembers later clears and
        // refills this same instance in place.
        view.showMemberList(showList)
        // The room is fetched first and its read records second, so the member list and the reads
        // arrive together as one pair in a single callback.
        model.getRoomItem(talkId)
            .flatMap { room -> model.getRoomReads(talkId).map { reads -> room.memberList to reads } }
            .compose(createFlow())
            .subscribe { result, error ->
                if (result == null || error != null) {
                    ErrorToast.extractErrorMessage(error)
                    return@subscribe
                }
                val (members, reads) = result
                unreadMembers.clear()
                for (member in members) {
                    // Every member's flag is reset before any member is skipped, so a reload
                    // starts with nobody selected.
                    member.selected = false
                    if (LoginManager.isSelf(member.id)) continue
                    // A member counts as read when any record for them has msg_id at or past this
                    // message. With msgId 100, a record at 120 means read; one at 90, or no
                    // record, means unread.
                    if (reads.none { it.id == member.id && it.msg_id >= msgId }) unreadMembers.add(member)
                }
                // An empty keyword shows every unread member and refreshes the select-all state
                // and the count.
                filterMembers("")
            }
    }

    /** 按名字筛选显示的成员；选中状态保留在成员上 */
    fun filterMembers(keyword: String) {
        val key = keyword.trim()
        showList.clear()
        // Matching is a case-insensitive substring test on showName, so a keyword made only of
        // spaces trims to empty and keeps everyone.
        showList.addAll(unreadMembers.filter { key.isEmpty() || it.showName.contains(key, ignoreCase = true) })
        updateSelectionCount()
    }

    fun toggleMember(position: Int) {
        // A position outside the shown list is ignored.
        val member = showList.getOrNull(position) ?: return
        member.selected = !member.selected
        updateSelectionCount()
    }

    fun selectAll(select: Boolean) {
        // Only the members that are shown now change; members hidden by the filter keep their
        // current state.
        showList.forEach { it.selected = select }
        updateSelectionCount()
    }

    fun updateSelectionCount() {
        // Select-all is true only when something is shown and every shown member is selected. The
        // count covers all unread members, so 3 shown and selected plus 1 hidden and selected
        // gives true and 4.
        val allSelected = showList.isNotEmpty() && showList.all { it.selected }
        view.updateSelectState(allSelected, unreadMembers.count { it.selected })
    }

    fun sendDing() {
        // Recipients come from the full unread list, so a member hidden by the filter who is still
        // selected is included.
        val selected = unreadMembers.filter { it.selected }
        if (selected.isEmpty()) {
            ErrorToast.showErrorToast("请选择接收者")
            return
        }
        // The content is null when the message is not found, and it is passed on unchanged.
        val content = MessageUtils.findMessage(talkId, msgId)?.content
        TipDialogHelper.show(view)
        model.sendSelectedMessages(content, selected, roomId)
            .compose(createFlow())
            .subscribe { result, error ->
                TipDialogHelper.dismiss(view)
                if (result != null && error == null) {
                    // After a successful send, an event is posted on the bus, a toast is shown and
                    // the page closes.
                    RxBus.post(TypeList(listOf(1, 3)))
                    ErrorToast.showErrorToast("发送成功")
                    view.onBackPressed()
                } else {
                    ErrorToast.extractErrorMessage(error)
                }
            }
    }
}
