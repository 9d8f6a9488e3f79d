package app.chat7

import app.base.StringProvider
import app.chat6.ChatRoomItem
import app.core.ServiceLocator
import app.database.DbManager
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import java.io.IOException
import us.k0_2
import us.m0_2

class ChatRoomItemRepository : StringProvider() {

    fun getRoomItem(roomId: Long): k0_2<ChatRoomItem> {
        return k0_2.create { emitter -> queryRoomItem(roomId, emitter) }
    }

    fun setInviteable(roomId: Long, checked: Boolean): k0_2<ChatRoomItem> =
        ServiceLocator.getMessageService().updateChatRoomInviteable(roomId, if (checked) 1 else 0)
            .flatMap {
                val item = DbManager.getSession().chatRoomItemDao
                    .queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId)).unique()
                return@flatMap if (item != null) {
                    item.inviteable = checked
                    DbManager.getSession().chatRoomItemDao.insertOrReplace(item)
                    k0_2.just(item)
                } else {
                    k0_2.just(null)
                }
            }

    fun setMemberBanned(id: Long, isBan: Boolean): k0_2<Any> {
        val expire = if (isBan) {
            60 * 1000L
        } else {
            0L
        }
        return ServiceLocator.getMessageService().banChatRoom(id, true, 0, expire)
            .doOnSuccess { setAvailableAt(id, expire) }
    }

    fun setShowHistory(roomId: Long, dayNum: Int): k0_2<ChatRoomItem> =
        ServiceLocator.getMessageService().updateChatRoomHistory(roomId, dayNum)
            .flatMap {
                val item = DbManager.getSession().chatRoomItemDao
                    .queryBuilder()
                    .where(ChatRoomItemDao.Properties.Id.eq(roomId))
                    .unique()
                return@flatMap if (item != null) {
                    item.show_history = dayNum
                    DbManager.getSession().chatRoomItemDao.insertOrReplace(item)
                    k0_2.just(item)
                } else {
                    k0_2.just(null)
                }
            }

    companion object {

        private fun queryRoomItem(roomId: Long, emitter: m0_2<ChatRoomItem>) {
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
            if (item != null) {
                item.available_at = expire
                DbManager.getSession().chatRoomItemDao.insertOrReplace(item)
            }
        }
    }
}
