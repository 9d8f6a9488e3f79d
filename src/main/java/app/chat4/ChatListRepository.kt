/*
 * Wraps network calls and the local database for a chat list screen. Contacts come from the server
 * until one request succeeds, then from the stored copy, and the server is asked again only when
 * that copy is empty. Joining a room's union updates the matching stored talk room and posts
 * events. History and search results are applied to, or filtered from, lists the caller passes in.
 */
package app.chat4

import app.chat3.XlogManager
import app.chat5.MessageUtils
import app.chat5.RoomManager
import app.chat5.SelectInfoCache
import app.chat6.ChatRoomItem
import app.core.NetClient
import app.database.DbManager
import app.util2.DebugLog
import app.event.RebroadcastState
import app.event.TypedItem
import app.model.RebroadcastCreate
import app.model.TopItem
import app.util2.EmptyUtils
import app.util2.RxBus
import io.reactivex.Single

class ChatListRepository : ContactRepository() {

    fun getRoomMemberStatus(
        roomId: Long,
        retList: MutableList<TopItem>,
    ): Single<RebroadcastCreate> {
        // The user_id of every item is sent as the invitee array, so an empty list sends an empty
        // array.
        val mInvitee = ArrayList<Long>()
        retList.forEach {
            mInvitee.add(it.user_id)
        }
        return NetClient.messageService.joinChatroomUnion(roomId, mInvitee.toLongArray())
            .doOnSuccess {
                // The talk id uses the room id in both positions. If no stored room matches it,
                // the response still passes through and no event is posted.
                val talkId = MessageUtils.instance.buildTalkId(roomId, roomId, true)
                val talkRoom = DbManager.session.talkRoomDao.findByTalkId(talkId)
                if (talkRoom != null) {
                    talkRoom.union_task_state = it.status
                    talkRoom.union_task_follower_num = it.follower_num

                    DbManager.session.talkRoomDao.update(talkRoom)
                    RxBus.instance.post(TypedItem(talkRoom, 3))
                    RxBus.instance.post(RebroadcastState(2))
                    DebugLog.log("ConversationItemEvent   更新")
                    XlogManager.verbose(
                        "SelectRoomRebroadcastModel ",
                        "ConversationItemEvent  checkEndRebroadcast 更新"
                    )
                }
            }
    }


    fun getLastTimeData(infoList: MutableList<TopItem>): Single<MutableList<TopItem>> {
        return NetClient.messageService.getUnionHistory().flatMap { rebroadcastList ->
            infoList.forEach { info ->
                rebroadcastList.forEach { rb ->
                    if (info.user_id == rb.id) {
                        // Each history entry whose id equals an item's user_id goes into the
                        // selection cache, once per match. The caller's list is returned
                        // unchanged.
                        SelectInfoCache.instance.updateSelection(toRoomItem(rb))
                    }
                }
            }
            Single.just(infoList)
        }
    }

    fun getContacts(): Single<MutableList<ChatRoomItem>> {
        return if (cacheEnabled) {
            NetClient.contactApi().getChatrooms().map { it.toMutableList() }
                .doOnSuccess {
                    // The flag clears only on success, so after a failure the stored rows are
                    // returned and the next call tries the server again.
                    cacheEnabled = false
                    RoomManager.clearCaches()
                    DbManager.session.chatRoomItemDao.saveAll(it)
                }
                .onErrorReturn { DbManager.session.chatRoomItemDao.loadAll() }
        } else {
            Single.create<MutableList<ChatRoomItem>> {
                it.onSuccess(DbManager.session.chatRoomItemDao.loadAll())
            }.flatMap {
                // With an empty local table the server is queried, and any failure here reaches
                // the subscriber because this path has no fallback.
                if (EmptyUtils.instance.isEmpty(it)) {
                    NetClient.contactApi().getChatrooms().map { it.toMutableList() }.doOnSuccess { list ->
                        RoomManager.clearCaches()
                        DbManager.session.chatRoomItemDao.saveAll(list)
                    }
                } else {
                    Single.just(it)
                }
            }
        }

    }


    fun searchContacts(keyword: String, mList: List<TopItem>): Single<MutableList<TopItem>> {
        return Single.create {
            val list = ArrayList<TopItem>()
            mList.forEach { item ->
                if (item.name.toString().uppercase().contains(keyword.uppercase())) {
                    item.keyword = keyword
                    list.add(item)
                }
            }
            it.onSuccess(list)
        }
    }

    companion object {

        // True until the contact list has been loaded from the server once; afterwards the local database is read first.
        private var cacheEnabled = true
    }

}
