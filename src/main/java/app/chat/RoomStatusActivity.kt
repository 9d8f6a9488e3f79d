/*
 * Presenter for the room-entry status screen. handleIntent copies the room id and finish flag from
 * the intent into public fields, defaulting to 0 and false, then at once asks the view to enter
 * that room.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.base.StringProvider
import app.room.callback.EnterRoomListener

/**
 * 入圈状态页面
 */
class RoomStatusActivity : BasePresenter<EnterRoomListener, StringProvider>() {
    var roomId: Long = 0L
    var finished: Boolean = false
    override fun createModel(): StringProvider {
        return StringProvider()
    }

    override fun handleIntent(intent: Intent) {
        roomId = intent.getLongExtra("key_room_id", 0L)
        finished = intent.getBooleanExtra("key_finish", false)
        view.enterRoom(roomId)
    }
}
