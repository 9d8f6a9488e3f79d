/*
 * Reads a chat room's member list from the local greenDAO database only, with no network call. It
 * emits the members on success and an IOException when nothing usable is cached.
 */
package app.chat7

import app.base.StringProvider
import app.chat6.ChatRoomItem
import app.database.DbManager
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import java.io.IOException

//会有本地缓存
class RoomMemberCache : StringProvider() {

    /**
     * The query runs on the subscribing thread. There are three distinct failures, each with its
     * own message: no room row, a null member list, and an empty member list.
     */
    fun getRoomMembers(
        roomId: Long // 是chatroom的id
    ): Single<MutableList<Any>> {
        return Single.create { subscriber ->
            //查询缓存数据
            val chatRoomItem =
                DbManager.getSession().chatRoomItemDao.queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                    .build()
                    .unique() as ChatRoomItem?

            if (chatRoomItem != null) {

                if (chatRoomItem.memberList != null) {
                    // Copying into a fresh list means changes the subscriber makes to the result
                    // do not touch the cached entity's list.
                    val profiles = ArrayList<Any>()
                    if (chatRoomItem.memberList.size > 0) {

                        val defaultProfiles = chatRoomItem.memberList
                        profiles.addAll(defaultProfiles)
                        subscriber.onSuccess(profiles)

                    } else {
                        subscriber.onError(IOException("dao query chatRoomItem memberList(level= MemberLevel.Normal).size == 0"))
                    }
                } else {
                    subscriber.onError(IOException("dao query chatRoomItem memberList == null"))
                }
            } else {
                subscriber.onError(IOException("dao query chatRoomItem == null"))
            }
        }
    }

}
