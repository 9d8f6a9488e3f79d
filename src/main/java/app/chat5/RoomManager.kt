/*
 * Keeps group rooms in the local database and falls back to the server. getRoomById() reads
 * locally first and fetches and stores on a miss, while getRoomMembers() always asks the server
 * and stores nothing. deleteRoom() marks a room deleted and drops its members, and clearCaches()
 * empties both tables. setRoomIcon() maps a room type to a trailing drawable.
 */
package app.chat5

import android.widget.TextView
import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.core.NetClient
import app.database.DbManager
import app.util2.DebugLog
import com.fennoza.net.R
import com.fennoza.net.data.db.gen.RoomMemberItemDao
import java.util.Calendar

object RoomManager {
    val instance: RoomManager
        get() = this

   //清除群组缓存
    fun clearCaches() {
        DbManager.getSession().getRoomMemberItemDao().deleteAll()
        DbManager.getSession().getChatRoomItemDao().deleteAll()
    }

    //删除群组
    fun deleteRoom(room_id: Long) {
        // A room that is not in the database is left alone. A stored room is kept with deleted_at
        // set to the device time in milliseconds, and only its member rows are removed.
        DbManager.getSession().getChatRoomItemDao().load(room_id)?.run {
            deleted_at = Calendar.getInstance().timeInMillis
            DbManager.getSession().getChatRoomItemDao().update(this)
            DbManager.getSession().getRoomMemberItemDao().queryBuilder().where(
                RoomMemberItemDao.Properties.Room_id.eq(id)
            ).buildDelete().executeDeleteWithoutDetachingEntities()
        }
    }

    //根据id获取群信息
    fun getRoomById(roomId: Long): ChatRoomItem? {
        // Ids below 1 return null without any lookup.
        if(roomId <1) return null
        try {
            DbManager.getSession().getChatRoomItemDao().load(roomId)?.run { return this }
            // A failed request becomes null here, and the outer catch covers database errors; both
            // cases end at the log line and return null.
            val result = try {
                NetClient.contactApi().fetchRoom(roomId)
                    .execute().body() as ChatRoomItem?
            } catch (e: Exception) {
                null
            }
            result?.run {
                DbManager.getSession().getChatRoomItemDao().insertOrReplace(this)
                return this
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        DebugLog.debug("getRoomById fail roomId:${roomId}")
        return null
    }

    //从服务器获取群成员列表
    fun getRoomMembers(roomId: Long): List<UserProfile>? = try {
        // Runs the request on the calling thread; an exception or an empty body gives null.
        NetClient.getMessageService().fetchRoomMembers(roomId).execute().body() as List<UserProfile>?
    } catch (e: Exception) {
        null
    }

    fun setRoomIcon(iType: Int?, textView: TextView) {
        // Types 2 and 4 share one icon; null or any other type clears all four compound drawables.
        when (iType) {
            1 -> textView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_official, 0
            )
            2, 4 -> textView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_unit_room, 0
            )
            3 -> textView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_area_room, 0
            )
            5 -> textView.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_unit_big, 0
            )
            else -> textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }
}
