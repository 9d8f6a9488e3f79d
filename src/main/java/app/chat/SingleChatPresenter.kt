package app.chat

import app.chat3.TalkMessageHandler
import app.chat5.UserInfoHelper
import app.chat6.ChatMsgItem
import app.event.ItemEvent
import app.event.QuestionItem
import app.event.MsgUser
import app.event.RebroadcastState
import app.event.UserInfoHolder
import app.room.callback.ChatRoomView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util2.ChatLoadTimer
import app.util2.ErrorToast
import app.core.AppContext

class SingleChatPresenter : BaseRoomPresenter<ChatRoomView, OnlineModel>() {


    override fun createModel(): OnlineModel {
        return OnlineModel()
    }



    private suspend fun joinRoom(userId: Long) {
        // Runs on the caller's dispatcher; only the UI work below moves to Main.
        val userInfo = UserInfoHelper.fetchUserInfo(userId, 0)
        withContext(Dispatchers.Main) {
            // The page may have closed while the fetch ran; no view work is done then.
            if (isActivityFinished()) { return@withContext }
            // Messages are refreshed before the id check, so even an unknown user (id 0) reaches
            // the view before the page closes.
            refreshMessagesEvent(userInfo)
            // 用户不存在时退出页面
            if (userInfo.id == 0L) {
                ErrorToast.showErrorToast("用户数据不存在")
                view?.onBackPressed()
            }
        }
    }

    /**
     * 刷新用户信息
     */
    private suspend fun refreshRoom(userId: Long) {
        val userInfo = UserInfoHelper.fetchUserInfo(userId, 0)
        withContext(Dispatchers.Main) {
            if (isActivityFinished()) { return@withContext }
            // Only a positive id counts as a found user; id 0 leaves the current room info
            // untouched.
            if (userInfo.id > 0L) {
                refreshRoomInfo(userInfo)
            }
        }
    }



    /**
     * Each wrapper holds the presenter and event so the view call can run later as a plain () ->
     * Unit.
     */
    private inner class ShowDataLambda(private val presenter: SingleChatPresenter,private val event: RebroadcastState) : () -> Unit {
        override fun invoke() {
            presenter.view?.showUnionTaskState(event.rebroadcastState)
        }
    }

    private inner class ShowLambda(private val presenter: SingleChatPresenter,private val event: ItemEvent) : () -> Unit {
        override fun invoke() {
            presenter.showItem(event.item)
        }
    }


    private inner class UpdateStatusLambda(private val presenter: SingleChatPresenter,private val event: QuestionItem) : () -> Unit {
        override fun invoke() {
            presenter.sendText(event.text, event.questionId)
        }
    }


    private inner class UpdateInfoLambda(private val presenter: SingleChatPresenter,private val event: MsgUser) : () -> Unit {
        override fun invoke() {
            presenter.updateMsgUser(event.msgId, event.user)
        }
    }


    private inner class RoomRefreshLambda(private val presenter: SingleChatPresenter,private val event: UserInfoHolder) : () -> Unit {
        override fun invoke() {
           presenter.refreshRoomInfo(event.userInfoItem)
        }
    }


    /**
     * 消息同步监听
     */
    class MsgSyncListener(
        chatId: String, private val presenter: SingleChatPresenter) : TalkMessageHandler(chatId) {
        /**
         * Callbacks are posted to the main handler, so presenter and view updates run on the main
         * thread whatever thread delivers them.
         */
        override fun handleMessages(msgList: List<ChatMsgItem>, clear: Boolean) {
            AppContext.instance.mainHandler.post { onMsgListUpdate(presenter, msgList, clear) }
        }

        override fun clearMessages() {
            AppContext.instance.mainHandler.post { onMsgSync(presenter) }
        }

        private fun onMsgListUpdate(presenter: SingleChatPresenter, msgList: List<ChatMsgItem>, clear: Boolean) {
            presenter.refreshMessages(msgList, clear)
        }

        private fun onMsgSync(presenter: SingleChatPresenter) {
            // The timing scene starts before the scroll and reload, so it covers both.
            ChatLoadTimer.startScene("消息同步刷新(onMsgSync)")
            presenter.presenterModel.scrollToMsg()
            presenter.loadMessages(Long.MAX_VALUE, true)
        }
    }

}
