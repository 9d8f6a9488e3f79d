/*
 * Reads and updates chat room membership held in the local greenDAO cache. updateMember sends the
 * change through the cache service and, on success, patches the matching member inside the stored
 * room record. loadAvailableMembers builds a filtered list from that same stored record. Both
 * methods find the room with a unique query on its id.
 */
package app.chat7

import app.base.StringProvider
import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import java.io.IOException

class ChatRoomMemberRepository : StringProvider() {

    /**
     * The patch runs only on success; if the remote update fails, the cached room is left as it
     * was and the error passes through.
     */
    fun updateMember(roomId: Long, id: Long, remark: String?, level: Int): Single<UserProfile> =
        ServiceLocator.getCacheService().updateRoomMember(roomId, id, remark, level).doOnSuccess { item ->
            // Re-read the cached room and replace the updated member in place
            val roomItem = DbManager.getSession()
                .getChatRoomItemDao().queryBuilder()
                .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                .build().unique()

            // With no cached room nothing is written, but the Single still emits the updated
            // profile.
            if (roomItem != null) {
                val roomItem = roomItem as ChatRoomItem
                roomItem.memberList?.let { list ->
                    for ((i, m) in list.withIndex()) {
                        // Every entry with a matching id is replaced, not just the first;
                        // replacing by index keeps the list size, so iterating with withIndex
                        // stays valid.
                        if (m.id == id) {
                            list[i] = item
                        }
                    }
                    DbManager.getSession().getChatRoomItemDao().updateInTx(roomItem)
                }
            }
        }

    fun loadAvailableMembers(roomId: Long): Single<List<Any>> =
        Single.create<List<Any>> { emitter ->
                val list = ArrayList<Any>()
                val roomItem = DbManager.getSession()
                    .getChatRoomItemDao().queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                    .build().unique() as ChatRoomItem?

                roomItem?.memberList?.let { memberList ->
                    for (userProfile in memberList) {
                        userProfile.keyword = ""
                        // A null available_at counts as 0 and so passes the time check, while a
                        // null member fails the level check; keyword is cleared on every member
                        // visited, kept or not.
                        if (userProfile.member?.level == 0 &&
                            (userProfile.member?.available_at ?: 0L) < System.currentTimeMillis()
                        ) {
                            list.add(userProfile)
                        }
                    }
                }

                // A missing room, a null member list or no qualifying member all end in an
                // IOException rather than an empty list.
                if (list.size > 0) {
                    emitter.onSuccess(list)
                } else {
                    emitter.onError(IOException("dao query chatRoomItem memberList(level= MemberLevel.Normal).size == 0"))
                }
            }
}
