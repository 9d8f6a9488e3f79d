/*
 * Creates group chat rooms and one-to-one conversations through the contact API, then writes the
 * results into the local database. createGroup sorts the selected entries into user, manager and
 * staff ID lists and sends them with the room settings. It stores the returned room, then starts a
 * member-list fetch in the background that saves the room again once the members arrive. The
 * returned Single emits the room without waiting for that fetch. fetchContact maps the returned
 * room to a conversation and stores it before emitting it.
 */
package app.chat4

import app.base.StringProvider
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.core.NetClient
import app.database.DbManager
import app.model.Room
import app.model.SelectInfo
import app.payment.ConversationMapper
import io.reactivex.Single
import io.reactivex.SingleSource

class GroupRepo: StringProvider() {

    fun createGroup(nickname: String, checked: Boolean, permitNotice: String, retList: MutableList<SelectInfo>): Single<ChatRoomItem> {
        val userIds = ArrayList<Long>()
        val staffIds = ArrayList<Long>()
        val managerIds = ArrayList<Long>()

        retList.forEach {
            // Entries are checked in order: a positive user_id without the header flag goes to
            // userIds, and a positive user_id with it goes to managerIds. Otherwise a positive
            // staff_id goes to staffIds, and entries with neither are dropped. For example,
            // user_id 5 with isHeader true goes to managerIds, and user_id 0 with staff_id 9 goes
            // to staffIds.
            when (it.user_id > 0 && !it.isHeader) {
                true -> userIds.add(it.user_id)
                else -> {
                    when (it.user_id > 0 && it.isHeader) {
                        true -> managerIds.add(it.user_id)
                        else -> {
                            when (it.staff_id > 0) { true -> { staffIds.add(it.staff_id) } else -> {} }
                        }
                    }
                }
            }
        }

        return NetClient.contactApi().createChatroom(nickname, checked, permitNotice, userIds, staffIds, managerIds)
            .doOnSuccess(MemberSaveAction).flatMap(GroupSyncAction)
    }

    fun fetchContact(userId: Long) : Single<Conversation> {
        return NetClient.contactApi().createConversation(userId, 0, true).flatMap(ContactSaveAction)
    }

    private object MemberSaveAction : Function1<ChatRoomItem, Unit> {
        override fun invoke(item: ChatRoomItem) {
            // Runs in doOnSuccess before GroupSyncAction, so the room is saved once as the API
            // returned it.
            DbManager.getSession().getChatRoomItemDao().insertOrReplace(item)
        }
    }

    private object GroupSyncAction : Function1<ChatRoomItem, SingleSource<out ChatRoomItem>> {
        override fun invoke(it: ChatRoomItem): SingleSource<out ChatRoomItem> {
            // This fetch is subscribed here and its outcome is ignored. The Single below emits
            // before the member list is stored, and fetch errors are swallowed.
            NetClient.getMessageService().getChatRoomMemberList(it.id).doOnSuccess { list ->
                it.memberList = list
                DbManager.getSession().getChatRoomItemDao().insertOrReplace(it)
            }.subscribe({ }, { })
            return Single.just(it)
        }
    }

    private object ContactSaveAction : Function1<Room, SingleSource<out Conversation>> {
        override fun invoke(it: Room): SingleSource<out Conversation> {
            // The mapped conversation is written to the database before it is emitted.
            val room = ConversationMapper.toConversation(it)
            DbManager.getSession().getConversationDao().insertOrReplace(room)
            return Single.just(room)
        }
    }
}
