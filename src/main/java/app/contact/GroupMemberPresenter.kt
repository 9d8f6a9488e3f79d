/*
 * Splits a group's members, leaving out the current user, into those who have read one message and
 * those who have not, and shows both lists. handleIntent loads the room and its read records
 * together, then refills the two lists in place and passes them to the view. getMembers returns
 * one of these same list objects, so a caller sees the split from the latest load.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.ReadMembersView
import app.chat2.ChatRoomRepo
import app.chat5.LoginManager
import app.chat6.UserProfile
import app.util2.ErrorToast

/**
 * 群消息的已读、未读成员：群成员（自己除外）里读到该消息（已读位置不小于消息 id）的是已读，其余未读
 */
class GroupMemberPresenter : BasePresenter<ReadMembersView, ChatRoomRepo>() {

    private val readMembers = ArrayList<UserProfile>()
    private val unreadMembers = ArrayList<UserProfile>()

    override fun createModel(): ChatRoomRepo = ChatRoomRepo()

    /** 0 未读，1 已读（与页面上标签的顺序一致） */
    fun getMembers(type: Int): MutableList<UserProfile> = if (type == 0) unreadMembers else readMembers

    override fun handleIntent(intent: Intent) {
        val talkId = intent.getStringExtra("key_talk_id").orEmpty()
        val msgId = intent.getLongExtra("key_msg_id", 0)
        model.getRoomItem(talkId)
            .flatMap { room -> model.getRoomReads(talkId).map { reads -> room.memberList to reads } }
            .compose(createFlow())
            .subscribe { result, error ->
                if (result == null || error != null) {
                    ErrorToast.extractErrorMessage(error)
                    return@subscribe
                }
                val (members, reads) = result
                // Both lists are cleared before they are refilled, so loading again doesn't add
                // members twice.
                readMembers.clear()
                unreadMembers.clear()
                for (member in members) {
                    if (LoginManager.isSelf(member.id)) continue
                    // A member is read when any record for them reaches at least msgId. With msgId
                    // 50, a record at 50 counts as read and one at 49 does not.
                    val read = reads.any { it.id == member.id && it.msg_id >= msgId }
                    (if (read) readMembers else unreadMembers).add(member)
                }
                view.showReadMembers(readMembers, unreadMembers)
            }
    }
}
