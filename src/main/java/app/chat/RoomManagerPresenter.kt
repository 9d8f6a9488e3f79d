/*
 * Lists the members of one room and edits them. handleIntent reads the room id and loads the
 * members. Each later change reloads the list, so the view always shows the latest server result.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat6.UserProfile
import app.chat7.RoomMemberRepo
import app.room.callback.UserSelectView
import com.fennoza.chat.RoomManagerAddActivity

class RoomManagerPresenter : BasePresenter<UserSelectView, RoomMemberRepo>() {

    /**
     * Replaced on each successful load; positions passed to addRoomMember index into this list.
     */
    private var members: MutableList<UserProfile> = ArrayList()
    private var roomId = 0L
    private var requestCode = 1

    override fun createModel(): RoomMemberRepo {
        return RoomMemberRepo()
    }

    /**
     * mPosition must be within the last loaded list. It keeps the member's remark, sets level to
     * 0, and reloads on success.
     */
    fun addRoomMember(mPosition: Int) {
        model.updateMember(
            roomId = roomId,
            id = members[mPosition].id,
            remark = members[mPosition].member?.remark,
            level = 0
        ).compose(createFlow()).subscribe { user, error ->
            if (user != null && error == null) {
                loadMembers()
            }
        }
    }

    /**
     * The room id is passed on to the add screen, and request code 1 is used for the result.
     */
    fun openAddRoom() {
        ChatNavigator.instance.startActivityForResultSafeClass(
            view,
            RoomManagerAddActivity::class.java,
            requestCode,
            Intent().apply {
                putExtra("key_room_id", roomId)
            }
        )
    }

    fun loadMembers() {
        model.fetchRoomMembers(roomId).compose(createFlow()).subscribe { users, error ->
            if (users != null && error == null) {
                members = users
                view.showUsers(members)
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        val launchIntent = intent
        // A missing extra gives room id 0, which is still used for the load.
        roomId = launchIntent.getLongExtra("key_room_id", 0L)
        loadMembers()
    }
}
