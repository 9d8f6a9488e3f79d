/*
 * Handles the result of loading a conversation and treats a null old conversation as the first
 * load. On a first load, success ends the load timing stage, shows the title and union task state,
 * and notifies the presenter; failure ends the stage, shows a toast and leaves the screen. On a
 * refresh, failure is silent, and the title and task state are redrawn only if either one changed.
 * Every outcome stops the refresh indicator.
 */
package app.chat

import app.chat6.Conversation
import app.util2.ChatLoadTimer
import app.util2.ErrorToast

// 对话加载回调 - 处理会话加载结果
internal class ConversationLoadCallback(
    private val oldConversation: Conversation?,
    private val presenter: SingleChatPresenter
) : (Conversation?, Throwable?) -> Unit {

    override fun invoke(conversation: Conversation?, e: Throwable?) {
        ChatLoadTimer.markPunch("loadConversation.subscribe回调(主线程)")

        // A null conversation counts as a failure even when no error is given.
        if (conversation == null || e != null) {
            // 错误处理
            handleLoadError(oldConversation, e)
        } else {
            // 成功处理
            handleLoadSuccess(conversation, oldConversation)
        }

        // 通用状态更新
        presenter.view?.setRefreshing(false)
    }

    private fun handleLoadError(oldConversation: Conversation?, e: Throwable?) {
        // A failed refresh keeps the conversation that is already shown.
        if (oldConversation == null) {
            ChatLoadTimer.endStage("会话加载(loadConversationItem)")
            ErrorToast.showErrorToast("not found this conversation")
            presenter.view?.onBackPressed()
        }
    }

    private fun handleLoadSuccess(newConversation: Conversation, oldConversation: Conversation?) {
        if (oldConversation == null) {
            // 首次加载
            ChatLoadTimer.endStage("会话加载(loadConversationItem)")
            // A null nick name shows as an empty title.
            presenter.view?.showTitle(newConversation.nick_name ?: "", false)
            presenter.view?.showUnionTaskState(newConversation.union_task_state)
            SingleChatPresenter.onConversationLoaded(presenter)
        } else {
            // 增量更新
            if (newConversation.nick_name != oldConversation.nick_name ||
                newConversation.union_task_state != oldConversation.union_task_state) {
                presenter.view?.showTitle(newConversation.nick_name ?: "", false)
                presenter.view?.showUnionTaskState(newConversation.union_task_state)
            }
        }
    }
}
