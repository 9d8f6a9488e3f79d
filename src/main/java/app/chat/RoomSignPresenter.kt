/*
 * Shows a chat room's notice and opens the editor for it. handleIntent reads the room ID,
 * subscribes to SignatureHolder events on RxBus for this presenter's lifetime via bindDisposable,
 * then calls loadSign. Each event reloads the room from local storage through loadChatRoom, which
 * closes the screen when that fails.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat7.RoomInfoRepository
import app.event.RoomReadState
import app.event.SignatureHolder
import app.model.ChatMessage
import app.room.callback.ItemNoticeListener
import app.util2.DebugLog
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.chat.RoomReSignActivity

class RoomSignPresenter : BasePresenter<ItemNoticeListener, RoomInfoRepository>() {
    private var sign: ChatMessage? = null
    private var roomId = 0L
    private var level = 0

    override fun createModel(): RoomInfoRepository {
        return RoomInfoRepository()
    }

    fun loadChatRoom(roomId: Long) {
        model.loadRoomFromLocal(roomId).compose(createFlow()).subscribe { triple, throwable ->
            if (triple != null && throwable == null) {
                sign = triple.first.notice
                // The triple's second value is the level passed to the view, the same value
                // loadSign stores.
                view.showRoomInfo(triple.third, triple.second, sign)
            } else {
                DebugLog.debug("loadChatRoom error:${throwable?.message}")
                view.onBackPressed()
            }
        }
    }

    fun loadSign() {
        model.loadRoomTriple(roomId).compose(createFlow()).subscribe { triple, throwable ->
            if (triple != null && throwable == null) {
                // Only this path updates level; loadChatRoom refreshes the notice but keeps the
                // level set here. A successful load also posts RoomReadState(roomId, true).
                level = triple.second
                sign = triple.first.notice
                view.showRoomInfo(triple.third, triple.second, sign)
                RxBus.post(RoomReadState(roomId, true))
            }
        }
    }

    fun openReSign() {
        val bundle = Intent()
        bundle.putExtra("key_room_id", roomId)
        // The content is null when no notice has loaded yet.
        bundle.putExtra("key_sign", sign?.content)
        bundle.putExtra("key_level", level)
        ChatNavigator.getInstance().startActivitySafe(view,RoomReSignActivity::class.java, bundle)
    }

    override fun handleIntent(intent: Intent) {
        roomId = intent.getLongExtra("key_room_id", 0)
        RxBus.toObservable().ofType(SignatureHolder::class.java).compose(createFlow()).subscribe {
            // 更新签名
            loadChatRoom(roomId)
        }.bindDisposable(this)
        loadSign()
    }
}
