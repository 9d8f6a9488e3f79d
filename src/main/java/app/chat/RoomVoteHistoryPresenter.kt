/*
 * Carries a room id from the incoming intent to the view, and on to the vote history screen.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import app.chat.navigation.ChatNavigator
import app.room.callback.RoomExitView
import com.fennoza.chat.RoomVoteHistoryActivity

class RoomVoteHistoryPresenter : BasePresenter<RoomExitView, StringProvider>() {
    var roomId: Long = 0L

    override fun createModel(): StringProvider {
        return StringProvider()
    }

    fun openVoteHistory(finishCreate: Boolean) {
        //跳转到历史投票页面
        val intent = Intent()
        intent.putExtra("key_room_id", roomId)
        ChatNavigator.activityLauncher.startActivitySafe(
            view,
            RoomVoteHistoryActivity::class.java,
            intent
        )
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra yields 0, which is still reported to the view and later sent by
        // openVoteHistory.
        roomId = intent.getLongExtra("key_room_id", 0L)
        view.onRoomResult(roomId)
    }
}
