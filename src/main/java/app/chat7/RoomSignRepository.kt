/*
 * Sends a room's new sign to the message service and, on success, copies that sign and the
 * returned notice into the cached ChatRoomItem loaded by room id; a room with no cached row is
 * left unchanged.
 */
package app.chat7

import app.base.StringProvider
import app.chat6.ChatRoomItem
import app.core.ServiceLocator
import app.database.DbManager
import io.reactivex.Single

class RoomSignRepository : StringProvider() {

    fun fetchRoomSign(roomId: Long, sign: String?): Single<ChatRoomItem> {
        return ServiceLocator.messageService.updateChatRoomSign(roomId, sign)
            .doOnSuccess {
                val item = DbManager.getSession().chatRoomItemDao.load(roomId)
                if (item != null) {
                    item.sign = sign
                    item.notice = it.notice
                    DbManager.getSession().chatRoomItemDao.insertOrReplace(item)
                }
            }
    }

}
