/*
 * Edits a room's notice. handleIntent reads the room id, the current notice and the level and
 * shows them, and it leaves at once when the id is missing or not positive. requestNotice rejects
 * blank text and sends the text with that room id. On success it posts a SignatureHolder on RxBus
 * and closes the screen, while a failure is only logged.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.room.callback.SignListener
import app.event.SignatureHolder
import app.chat7.RoomSignRepository
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.DebugLog
import app.util2.RxBus

/**
 * 群公告
 */
class GroupNoticePresenter : BasePresenter<SignListener, RoomSignRepository>() {
    private var roomId = 0L
    private var sign: String? = null
    private var level = 0

    override fun createModel(): RoomSignRepository {
        return RoomSignRepository()
    }

    fun requestNotice(sign: String) {
        if (EmptyUtils.isBlank(sign)) {
            ErrorToast.showErrorToast("请输入群公告内容")
            return
        }
        // roomId is the value handleIntent stored, so handleIntent has to run before a notice can
        // be sent.
        model.fetchRoomSign(roomId, sign)
                .compose(createFlow())
                .subscribe { t, e ->
                    if (t != null && e == null) {
                        RxBus.instance.post(SignatureHolder(sign))
                        view.onBackPressed()
                    } else {
                        DebugLog.debug(e?.message)
                    }
                }
    }

    override fun handleIntent(intent: Intent){
        roomId = intent.getLongExtra("key_room_id", 0)
        if (roomId <= 0){
            view.onBackPressed()
            return
        }
        sign = intent.getStringExtra("key_sign")
        level = intent.getIntExtra("key_level", 0)

        view.showSign(sign, level)
    }

}
