/*
 * Drives a blessing screen: handleIntent reads the blessing type and target user, sets the title
 * and loads suggested texts that nextBlessing cycles into the view. submitBlessing opens a
 * progress dialog and resolves the conversation. sendBlessing then pushes the message through
 * MarsServiceProxy, and saveMessage updates the stored conversation, notifies listeners and closes
 * the screen. A failure while resolving the conversation or sending dismisses the dialog and shows
 * a failure toast.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat3.MessagePreviewFormatter
import app.chat3.MsgPushHandler
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.chat7.ShareMessageRepo
import app.database.DbManager
import task.MsgSendTask
import app.room.callback.CareView
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single

class BlessPresenter : BasePresenter<CareView, ShareMessageRepo>() {

    private var userId: Long = 0L
    private var conversation: Conversation? = null
    private var blessing: String? = null
    private val blessList = mutableListOf<String>()
    /**
     * -1 means nothing is shown yet, so the first nextBlessing call moves it to 0.
     */
    private var blessIndex = -1

    override fun createModel(): ShareMessageRepo {
        return ShareMessageRepo()
    }

    private fun loadConversation() {
        // The map result is Unit, so subscribe only checks that it arrived without error. The
        // conversation itself is read back from the field.
        MessageUtils.instance.fetchContacts(userId, 0L, false).map { remote ->
            // the locally stored conversation wins over the fetched one
            conversation = DbManager.session.conversationDao()
                .findByTalkId(MessageUtils.instance.buildTalkId(LoginManager.instance.userId, userId, false))
                ?: remote
        }.compose(createFlow()).subscribe { nxt, err ->
            if (conversation != null && nxt != null && err == null) {
                // Sending starts only once the conversation field is set, and saveMessage later
                // reads that field with a non-null assertion.
                sendBlessing()
            } else {
                TipDialogHelper.dismiss(view)
                ErrorToast.instance.showErrorToast("发送失败")
            }
        }
    }

    fun nextBlessing() {
        if (blessList.isEmpty()) {
            view.showCareText("")
            return
        }
        // Wraps around: with three texts the index runs 0, 1, 2, 0.
        blessIndex++
        if (blessIndex > blessList.size - 1) {
            blessIndex = 0
        }
        view.showCareText(blessList[blessIndex])
    }

    fun submitBlessing(text: String) {
        // Stored before the blank check because sendBlessing reads the text from this field, not
        // from a parameter.
        blessing = text
        if (EmptyUtils.instance.isBlank(text)) {
            ErrorToast.instance.showErrorToast("请输入祝福")
            return
        }
        TipDialogHelper.show(view)
        loadConversation()
    }

    private fun sendBlessing() {
        val msg = model.buildBlessMessage(blessing, userId)
        MarsServiceProxy.send(MsgSendTask.create(msg).setCallback { response, err ->
            if (err == null && response != null && response.timestamp > 0L) {
                saveMessage(msg)
            } else {
                TipDialogHelper.dismiss(view)
                ErrorToast.instance.showErrorToast("发送失败")
            }
        })
    }

    private fun saveMessage(msg: ChatMsgItem) {
        Single.just(msg).map {
            // Non-null here because this chain starts only after loadConversation saw the field
            // set.
            val conversation = this@BlessPresenter.conversation!!
            MessagePreviewFormatter.instance.updateConversation(conversation, msg)
            conversation.read_msg_id = msg.id
            conversation.unread = 0
            conversation.conversation_status = 0
            conversation.room_reads = GsonUtils.instance.toJson(conversation.roomReadList)
            // A non-blank draft leaves the conversation at status 50 instead of the 0 set above.
            if (!EmptyUtils.instance.isBlank(conversation.msg_draft)) {
                conversation.msg_draft = conversation.msg_draft
                conversation.conversation_status = 50
            }
            DbManager.session.conversationDao().update(conversation)
            // Each registered conversation listener gets a one-element list holding the updated
            // conversation.
            val talkFlags = MsgPushHandler.conversationListeners
            talkFlags.forEach { flag -> flag.updateConversations(mutableListOf(conversation)) }
        }.compose(createFlow()).subscribe { _, _ ->
            TipDialogHelper.dismiss(view)
            ErrorToast.instance.showErrorToast("发送成功")
            // This callback ignores both its result and its error, so the dialog closes and the
            // screen leaves in either case.
            view.onBackPressed()
        }
    }

    private fun showBlessingTitle(type: Int) {
        // Any type other than 0 gets the anniversary title.
        val title = if (type == 0) "生日祝福" else "周年祝福"
        view.showCareTitle(title)
    }

    private fun loadBlessings(type: Int) {
        model.loadStaffCare(type, userId).compose(createFlow()).subscribe { list, err ->
            if (list != null && err == null) {
                blessList.addAll(list)
            }
            // Runs even when loading fails; with an empty list it shows an empty text.
            nextBlessing()
        }

    }

    override fun handleIntent(intent: Intent) {
        // Missing extras fall back to type 0, which gets the birthday title, and user id 0.
        val type = intent.getIntExtra("key_type", 0)
        userId = intent.getLongExtra("key_user_id", 0)
        showBlessingTitle(type)
        loadBlessings(type)
    }
}
