/*
 * Reads and updates chat room records stored in the local DAO. getRoomItem queries the stored row
 * by id when subscribed and fails with an IOException if no row exists. Each setter first calls
 * the message service. Only after that call succeeds does it load the stored row, change one field
 * and write the row back with insertOrReplace, so the local copy changes only after a successful
 * remote call.
 */
package app.chat7

import app.base.StringProvider
import app.chat6.ChatRoomItem
import app.core.ServiceLocator
import app.database.DbManager
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException

class ChatRoomItemRepository : StringProvider() {

    fun getRoomItem(roomId: Long): Single<ChatRoomItem> {
        // The lookup is deferred and runs on the subscribing thread once per subscription.
        return Single.create { emitter -> queryRoomItem(roomId, emitter) }
    }

    fun setInviteable(roomId: Long, checked: Boolean): Single<ChatRoomItem> =
        ServiceLocator.getMessageService().updateChatRoomInviteable(roomId, if (checked) 1 else 0)
            .flatMap {
                val item = DbManager.getSession().chatRoomItemDao
                    .queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId)).unique()
                return@flatMap if (item != null) {
                    item.inviteable = checked
                    DbManager.getSession().chatRoomItemDao.insertOrReplace(item)
                    Single.just(item)
                } else {
                    Single.just(null)
                }
            }

    fun setMemberBanned(id: Long, isBan: Boolean): Single<Any> {
        // A ban uses 60 * 1000 = 60000, and unbanning passes 0. The same expire value is sent to
        // banChatRoom and stored as available_at.
        val expire = if (isBan) {
            60 * 1000L
        } else {
            0L
        }
        return ServiceLocator.getMessageService().banChatRoom(id, true, 0, expire)
            .doOnSuccess { setAvailableAt(id, expire) }
    }

    fun setShowHistory(roomId: Long, dayNum: Int): Single<ChatRoomItem> =
        ServiceLocator.getMessageService().updateChatRoomHistory(roomId, dayNum)
            .flatMap {
                val item = DbManager.getSession().chatRoomItemDao
                    .queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                    .unique()
                return@flatMap if (item != null) {
                    item.show_history = dayNum
                    DbManager.getSession().chatRoomItemDao.insertOrReplace(item)
                    Single.just(item)
                } else {
                    Single.just(null)
                }
            }

    companion object {

        private fun queryRoomItem(roomId: Long, emitter: SingleEmitter<ChatRoomItem>) {
            val chatRoomItem = DbManager.getSession().chatRoomItemDao
                .queryBuilder()
                .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                .build().unique()
            if (chatRoomItem != null) {
                emitter.onSuccess(chatRoomItem)
            } else {
                emitter.onError(IOException("dao chatRoomItemDao fail"))
            }
        }

        private fun setAvailableAt(roomId: Long, expire: Long) {
            val item = DbManager.getSession().chatRoomItemDao
                .queryBuilder()
                .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                .unique()
            // A missing row is skipped silently here, whereas queryRoomItem reports it as an
            // error.
            if (item != null) {
                item.available_at = expire
                DbManager.getSession().chatRoomItemDao.insertOrReplace(item)
            }
        }
    }
}
