/*
 * Keeps a chat room's locally stored member list in step with the server and picks expired members
 * out of that list. updateMember sends the change through the cache service. Only after the server
 * call succeeds does it rewrite the matching entry in the stored ChatRoomItem row and save the
 * row. getExpiredMembers wraps a database read in a Single that succeeds only with a non-empty
 * list. Both methods find the room row by its id with a unique query.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.LoginManager
import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException

class ChatRoomMemberRepo : StringProvider() {
    fun updateMember(roomId: Long, id: Long, remark: String?, level: Int): Single<UserProfile> {
        // The database write sits in doOnSuccess, so a failed server call leaves the local row
        // untouched.
        return ServiceLocator.cacheService.updateRoomMember(roomId, id, remark, level)
            .doOnSuccess { info ->
                val talkItem = DbManager.session.chatRoomItemDao.queryBuilder().where(ChatRoomItemDao.Properties.Id.eq(roomId)).build().unique()
                // When no row has this id, unique() yields null and the whole local update is
                // skipped.
                val task = talkItem as ChatRoomItem?
                if (null != task?.memberList) {
                    for ((index1, item) in task.memberList!!.withIndex()) {
                        if (item.id == id) {
                            // Setting by index replaces an element without changing the list size,
                            // so the running iteration stays valid.
                            task.memberList!![index1] = info
                        }
                        // The logged-in user's entry always gets level 2 here. If id is also that
                        // user's id, the fresh info set just above is the entry changed.
                        if (item.id == LoginManager.getInstance().userId)
                            task.memberList!![index1].member?.level = 2
                    }
                    // Saves the whole room row, including the rewritten member list.
                    DbManager.session.chatRoomItemDao.updateInTx(task)
                }
            }
    }

    fun getExpiredMembers(roomId: Long): Single<MutableList<Any>> {
        // The read runs on subscription, on whichever thread subscribes.
        return Single.create { e -> loadExpiredMembers(roomId, e) }
    }

    /** 过期成员  */
    private fun loadExpiredMembers(roomId: Long, e: SingleEmitter<MutableList<Any>>) {
        val data: MutableList<Any> = arrayListOf()
        val task = DbManager.session.chatRoomItemDao.queryBuilder().where(ChatRoomItemDao.Properties.Id.eq(roomId)).build().unique() as ChatRoomItem?
        task?.memberList?.let { members ->
            for (item in members) {
                // Clears keyword on every member read, not just returned ones; nothing here saves
                // that change.
                item.keyword = ""
                when {
                    item.member == null -> {
                        continue
                    }
                    // Example: a member at level 0 whose available_at is earlier than now is
                    // returned, while a level 1 member never is, however old available_at is.
                    item.member?.level != 1 && item.member!!.available_at < System.currentTimeMillis() -> {
                        data.add(item)
                    }
                }
            }
        }
        when {
            data.size > 0 -> {
                e.onSuccess(data)
            }
            else -> {
                // A missing room or no expired members comes back as an IOException error, not an
                // empty list.
                e.onError(IOException("dao query chatRoomItem memberList.size == 0"))
            }
        }
    }
}
