/*
 * Puts the updated profile of the logged-in user into the model room's member list and writes that
 * list to this room's database row.
 */
package app.chat7

import app.chat5.LoginManager
import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.database.DbManager
import com.fennoza.net.data.db.gen.ChatRoomItemDao

class MemberListUpdater(private val roomId: Long, private val model: SingleChatModel) : Function1<UserProfile, Unit> {
    override fun invoke(user: UserProfile) {
        // The cast throws if the lookup yields no ChatRoomItem.
        val dbRoom = (DbManager.session.w().b0().M(ChatRoomItemDao.Properties.Id.b(roomId)).e().u() as ChatRoomItem)
        val oldList = model.chatRoom?.memberList
        if (oldList != null) {
            // Replace the current user's entry with the updated profile
            for ((idx, m) in oldList.withIndex()) {
                if (m.id == LoginManager.instance.userId) {
                    // Every matching entry is replaced, since the loop does not stop at the first.
                    model.chatRoom!!.memberList[idx] = user
                }
            }
        }
        // If the model has no chat room, null is written as the row's member list.
        dbRoom.memberList = model.chatRoom?.memberList
        DbManager.session.w().q0(arrayOf(dbRoom))
    }
}
