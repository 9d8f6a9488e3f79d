/*
 * Loads one conversation by the talk id carried in the launching intent, then shows and flips that
 * conversation's ignore state. handleIntent must run first: it sets talkId and starts
 * loadConversation, whose success stores conversationItem. removeConversation, showIgnoreLabel and
 * toggleIgnore all read that lateinit field, so calling them before a successful load throws.
 */
package app.contact

import android.content.Intent
import app.chat.listener.ConversationView
import app.chat2.SystemMessagePresenter
import app.chat6.Conversation
import app.base.BasePresenter
import app.tipdialog.TipDialogHelper
import app.util2.ErrorToast
import com.fennoza.message.R

class ChatSettingPresenter : BasePresenter<ConversationView, SystemMessagePresenter>() {

    private var talkId = ""

    private lateinit var conversationItem: Conversation

    override fun createModel() = SystemMessagePresenter()

    fun loadConversation() {
        model.getConversation(talkId)
            .compose(createFlow())
            .subscribe { t, e ->
                if (t != null && e == null) {
                    conversationItem = t
                    view.onRefresh()
                    model.sendMessageRead(t)
                } else {
                    // A null result or an error closes the screen instead of leaving it without a
                    // conversation.
                    view.onBackPressed()
                }
            }
    }

    fun removeConversation() {
        model.syncConversationItem(conversationItem)
    }

    fun showIgnoreLabel() {
        val label = getString2(
            if (conversationItem.is_ignored) R.string.e_pop_close_ignore else R.string.e_pop_open_ignore
        )
        view.showText(label)
    }

    fun toggleIgnore() {
        TipDialogHelper.show(view)
        // The new value is the inverse of the stored flag, so the request depends on
        // conversationItem matching the server state.
        model.setIgnored(conversationItem, !conversationItem.is_ignored)
            .compose(createFlow())
            .subscribe { t, e ->
                TipDialogHelper.dismiss(view)
                // Only failure is reported; success does not refresh the view or the label here.
                if (t == null || e != null) {
                    ErrorToast.showErrorToast("更改免打扰状态失败")
                }
            }
    }

    override fun handleIntent(intent: Intent) {
        this.talkId = intent.getStringExtra("key_talk_id").orEmpty()
        loadConversation()
    }

}
