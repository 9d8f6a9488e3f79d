/*
 * Serves room members from the locally cached ChatRoomItem and keeps that cache in step after a
 * remote member update. fetchRoomMembers filters the cached list without any network call.
 * updateMember sends the change to the cache service and, once it succeeds, writes the returned
 * profile into the stored room row.
 */
package app.chat7

import app.base.StringProvider
import app.chat6.ChatRoomItem
import app.core.ServiceLocator
import app.database.DbManager
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import java.io.IOException

class RoomMemberRepo : StringProvider() {

    /**
     * Emits only cached members whose member level is 2. With no cached room or member list, the
     * emitted list is empty.
     */
    fun fetchRoomMembers(roomId: Long): Single<MutableList<app.chat6.UserProfile>> {
        return Single.create { subscriber ->
            //查询缓存数据
            val userProfiles = ArrayList<app.chat6.UserProfile>()
            val chatRoomItem =
                DbManager.getSession().chatRoomItemDao.queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                    .build()
                    .unique() as ChatRoomItem?

            if (chatRoomItem?.memberList != null) {
                val defaultProfiles = chatRoomItem.memberList
                for (profile in defaultProfiles) {
                    // Profiles without a member object are skipped, because the null check comes
                    // before the level check.
                    if (profile.member != null && profile.member.level == 2) {
                        userProfiles.add(profile)
                    }
                }
            }

            if (userProfiles.size >= 0) {
                subscriber.onSuccess(userProfiles)
            } else {
                subscriber.onError(IOException("dao query chatRoomItem memberList.size == 0"))
            }
        }
    }

    /**
     * The local write in doOnSuccess runs only after the server call succeeds and before
     * downstream observers see the result, on whatever thread emits it. If the room is not cached,
     * nothing is written, but the result still passes through.
     */
    fun updateMember(roomId: Long, id: Long, remark: String?, level: Int): Single<app.chat6.UserProfile> {
        val updateRequest = ServiceLocator.getCacheService()
            .updateRoomMember(roomId, id, remark, level)

        //更新成功后, 同步本地缓存的群成员
        return updateRequest.doOnSuccess { postResult: Any ->
            val userProfile = postResult as app.chat6.UserProfile
            //查询缓存数据
            val chatRoomItem =
                DbManager.getSession().chatRoomItemDao.queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                    .build()
                    .unique() as ChatRoomItem?

            if (chatRoomItem?.memberList != null) {
                val userProfiles = chatRoomItem.memberList
                for (i in userProfiles.indices) {
                    if (userProfiles[i].id == id) {
                        // Every entry with a matching id is replaced in place, which keeps the
                        // list's order. The whole room row is then written back in one
                        // transaction.
                        chatRoomItem.memberList[i] = userProfile
                    }
                }

                DbManager.getSession().chatRoomItemDao.updateInTx(chatRoomItem)
            }
        }
    }
}
