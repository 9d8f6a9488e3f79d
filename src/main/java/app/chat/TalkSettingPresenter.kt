/*
 * Reads the talk id from the Intent, parses it, and shows the second parsed component as the room
 * mode.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat5.MessageUtils
import app.chat7.ChatRepositoryBase
import app.room.callback.RoomModeView

class TalkSettingPresenter : BasePresenter<RoomModeView, ChatRepositoryBase>() {
    private lateinit var talkId: String

    override fun createModel(): ChatRepositoryBase {
        return ChatRepositoryBase()
    }

    override fun handleIntent(intent: Intent) {
        // A missing extra becomes an empty string before parsing.
        talkId = intent.getStringExtra("key_talk_id") ?: ""
        val pair = MessageUtils.instance.parseTalkId(talkId)
        val (_, muted) = pair
        view?.showRoomMode(muted)
    }

}
