/*
 * Produces, for one chat room, the current user's level in it and the profile of the room notice's
 * sender, along with the room itself for the two loaders. fetchMemberLevel works on a room the
 * caller already holds. loadRoomFromLocal uses the stored row, and loadRoomTriple first refreshes
 * the notice from the server. The level is always read from the current user's entry in memberList
 * and defaults to 0. A missing notice sender is looked up with id 0.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.LoginManager
import app.chat5.UserInfoHelper
import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import io.reactivex.Single

class RoomInfoRepository : StringProvider() {

    /**
     * Resolves the notice sender's info and the current user's level in the room.
     */
    fun fetchMemberLevel(
        roomItem: ChatRoomItem,
    ): Single<Pair<UserProfile, Int>> {
        return Single.create { emitter ->
            val userInfo = UserInfoHelper.findUserInfo(roomItem.notice?.from_id ?: 0, roomItem.id, roomItem)
            val member = roomItem.memberList?.find { it.id == LoginManager.userId }
            val level = member?.member?.level ?: 0
            emitter.onSuccess(userInfo to level)
        }


    }

    /**
     * Loads the room's notice from the server and stores it in the local room,
     * then resolves the sender's info and the current user's level.
     */
    fun loadRoomTriple(
        roomId: Long,
    ): Single<Triple<ChatRoomItem, Int, UserProfile>> {
        return ServiceLocator.messageService.getRoomSign(roomId)
            .flatMap {
                // A room missing from the database is replaced by a new empty ChatRoomItem, so the
                // chain does not fail for a missing row. That empty item is saved too when a
                // notice arrives.
                val item = DbManager.session.chatRoomItemDao.load(roomId) ?: ChatRoomItem()
                // Only the first notice of the response is kept. With a null or empty response the
                // stored notice stays and nothing is written.
                if (!it.data.isNullOrEmpty()) {
                    val notice = it.data?.getOrNull(0)
                    item.notice = notice
                    val userInfo = UserInfoHelper.findUserInfo(
                        notice?.from_id ?: 0, item.id, item
                    )
                    val member = item.memberList?.find { it.id == LoginManager.userId }
                    val level = member?.member?.level ?: 0

                    // The sender lookup above runs on the in-memory item, which already holds the
                    // new notice before this write.
                    DbManager.session.chatRoomItemDao.insertOrReplace(item)
                    Single.just(Triple(item, level, userInfo))
                } else {
                    val userInfo = UserInfoHelper.findUserInfo(
                        item.notice?.from_id ?: 0, item.id, item
                    )
                    val member = item.memberList?.find { it.id == LoginManager.userId }
                    val level = member?.member?.level ?: 0

                    Single.just(Triple(item, level, userInfo))

                }
            }
    }

    /**
     * Same as [loadRoomTriple], using only the locally stored room.
     */
    fun loadRoomFromLocal(
        roomId: Long,
    ): Single<Triple<ChatRoomItem, Int, UserProfile>> {
        return Single.create<ChatRoomItem> { emitter ->
            val dao = DbManager.session.chatRoomItemDao.load(roomId) ?: ChatRoomItem()

            emitter.onSuccess(dao)
        }.flatMap {
            val userInfo = UserInfoHelper.findUserInfo(
                it.notice?.from_id ?: 0, roomId, it
            )
            // The inner it shadows the room: here it is each member profile, compared with the
            // logged-in user's id.
            val member = it.memberList?.find { it.id == LoginManager.userId }
            val level = member?.member?.level ?: 0

            Single.just(Triple(it, level, userInfo))

        }

    }
}
