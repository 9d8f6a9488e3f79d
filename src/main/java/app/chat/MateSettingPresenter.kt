/*
 * Drives a chat mate's settings screen: init reads a talk id from the Intent, loads the
 * Conversation into opItem and then the contact, and for special users also loads the AI role. The
 * toggle, delete and fold actions each send opItem through a ContactFriendLoader call, wait behind
 * a progress dialog and then update the view. Ignore, top and delete post a TypedItem on RxBus
 * when they succeed, and fold posts a SourceInfo. opItem is set only after loadMate succeeds, so
 * the actions and the open* helpers work only after that point.
 */
package app.chat

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat3.XlogManager
import app.chat5.MessageUtils
import app.chat6.Conversation
import app.chat7.ContactFriendLoader
import app.event.FinishState
import app.event.SourceInfo
import app.event.TypedItem
import app.room.callback.AiRoleView
import app.talk.ChatRules
import app.tipdialog.TipDialogHelper
import app.model.AiRole
import com.fennoza.chat.MateInfoActivity
import app.util2.ErrorToast
import app.util2.DebugLog
import app.util2.RxBus
import app.util2.registerToBus

class MateSettingPresenter : BasePresenter<AiRoleView, ContactFriendLoader>() {

    /**
     * Cached role list, filled by loadAiRole or showOptionalAiRoleList, so the picker can skip the
     * network once a non-empty list has arrived.
     */
    private var aiRoles: List<AiRole>? = null

    override fun createModel() = ContactFriendLoader()

    /**
     * Assigned only in loadMate's success branch; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var opItem: Conversation


    fun onIgnoreStatusChecked(isIgnore: Boolean) {
        DebugLog.debug("onIgnoreStatusChecked:$isIgnore")
        TipDialogHelper.show(view)
        model.ignoreConversation(opItem, isIgnore)
            .compose(createFlow())
            .subscribe { _, t ->
                TipDialogHelper.dismiss(view)
                // On failure no event is posted; the view is redrawn from the unchanged opItem
                // instead.
                if (t != null) {
                    view.showOpItem(opItem)
                } else {
                    // event type: 0 = deleted, 1 = top, 2 = ignore
                    RxBus.instance.post(TypedItem(opItem, 2))
                    DebugLog.log("ConversationItemEvent   更新")
                    XlogManager.verbose(
                        "MateSettingPresenter ",
                        "ConversationItemEvent  onIgnoreStatusChecked 更新"
                    )
                }
            }
    }

    fun onTopStatusChecked(isTop: Boolean) {
        DebugLog.debug("onTopStatusChecked:$isTop")
        TipDialogHelper.show(view)
        model.topConversation(opItem, isTop)
            .compose(createFlow())
            .subscribe { _, t ->
                TipDialogHelper.dismiss(view)
                // Same handling as the ignore toggle: a failure redraws opItem, a success posts
                // event code 1.
                if (t != null) {
                    view.showOpItem(opItem)
                } else {
                    RxBus.instance.post(TypedItem(opItem, 1))
                    DebugLog.log("ConversationItemEvent   更新")
                    XlogManager.verbose(
                        "MateSettingPresenter ",
                        "ConversationItemEvent  onTopStatusChecked 更新"
                    )
                }
            }
    }

    fun deleteConversation(isDeleteHistory: Boolean) {
        TipDialogHelper.show(view)
        model.deleteConversation(opItem, isDeleteHistory)
            .compose(createFlow())
            .subscribe { t1, t2 ->
                TipDialogHelper.dismiss(view)
                // Succeeds only with a result and no error; then code 0 is posted and the screen
                // closes. A failure just dismisses the dialog and leaves the screen open.
                if (t1 != null && t2 == null) {
                    RxBus.instance.post(TypedItem(opItem, 0))
                    DebugLog.log("ConversationItemEvent   更新")
                    XlogManager.verbose(
                        "MateSettingPresenter ",
                        "ConversationItemEvent  deleteConversation 更新"
                    )
                    (view as Activity).finish()
                }
            }
    }

    /**
     * Fetching the contact is chained after the conversation resolves, so a talk id that is not
     * found sends the user back without a second request.
     */
    fun loadMate(talkId: String) {
        model.getConversation(talkId)
            .compose(createFlow())
            .subscribe { t1, t2 ->
                if (t1 != null && t2 == null) {
                    opItem = t1
                    view.showOpItem(opItem)
                    loadTalk(talkId)
                } else {
                    ErrorToast.showErrorToast("not found this mate")
                    view.onBackPressed()
                }
            }
    }


    /**
     * A failure here is silent; the screen keeps the conversation data without a user item.
     */
    private fun loadTalk(talkId: String) {
        model.getContactFriend(talkId)
            .compose(createFlow())
            .subscribe { t1, t2 ->
                if (t1 != null && t2 == null) {
                    view.showUserItem(t1)
                }
            }
    }

    fun openMateInfo() {
        // Only the first component of the parsed talk id is used; the same parse appears in the
        // other open* helpers.
        val (userId, _) = MessageUtils.instance.parseTalkId(opItem.talkId)
        val sIntent = Intent().apply {
            putExtra("key_user_id", userId)
        }

        ChatNavigator.instance.startActivitySafe(view, MateInfoActivity::class.java, sIntent)
    }

    fun openHistory() {
        val (userId, _) = MessageUtils.instance.parseTalkId(opItem.talkId)
        val sIntent = Intent().apply {
            putExtra("key_talk_id", opItem.talkId)
            putExtra("key_user_id", userId)
        }

        ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.HistoryMsgActivity", sIntent)
    }

    fun openSelectNear() {
        val (userId, _) = MessageUtils.instance.parseTalkId(opItem.talkId)
        val sIntent = Intent().apply {
            putExtra("key_user_id", userId)
            putExtra("key_staff_id", opItem.staff_id)
            putExtra("key_select_level", 0)
        }
        ChatNavigator.instance.startActivityByNameThrottled(
            view,
            "com.fennoza.contact.SelectNearListActivity",
            sIntent
        )
    }

    /**
     * The dialog is dismissed before a possible second request, so the role-list lookup runs with
     * no progress dialog.
     */
    fun loadAiRole() {
        TipDialogHelper.show(view)
        model.fetchConversationCounts()
            .compose(createFlow())
            .subscribe { data, t ->
                TipDialogHelper.dismiss(view)
                if (data != null && t == null) {
                    // A missing name is filled in by matching role_id against the full list, which
                    // is also stored in aiRoles as a side effect.
                    if (data.name == null) {
                        // role has no name yet: look it up in the full role list
                        model.fetchConversationList()
                            .compose(createFlow())
                            .subscribe { roleWrap, t ->
                                if (roleWrap != null && t == null) {
                                    aiRoles = roleWrap.roles
                                    data.name =
                                        aiRoles?.find { it.role_id == data.role_id }?.name
                                }
                                // Runs whether or not the list request succeeded, so the role may
                                // still be shown with a null name.
                                view.showAiRole(data)
                            }
                    } else {
                        view.showAiRole(data)
                    }
                }
            }
    }

    fun setAiRole(aiRole: AiRole) {
        TipDialogHelper.show(view)
        // The view shows the chosen role only when the model call returns data and no error;
        // otherwise the old role stays.
        model.removeRole(aiRole.role_id)
            .compose(createFlow())
            .subscribe { d, t ->
                TipDialogHelper.dismiss(view)
                if (d != null && t == null) {
                    view.showAiRole(aiRole)
                }
            }
    }


    fun showOptionalAiRoleList() {
        val roles = aiRoles
        // An empty cached list counts as no cache and triggers a fresh fetch.
        if (roles != null && roles.isNotEmpty()) {
            view.showAiRoleList(roles)
        } else {
            TipDialogHelper.show(view)
            model.fetchConversationList()
                .compose(createFlow())
                .subscribe { roleWrap, t ->
                    TipDialogHelper.dismiss(view)
                    if (roleWrap != null && t == null) {
                        aiRoles = roleWrap.roles
                        view.showAiRoleList(roleWrap.roles)
                    }
                }
        }
    }

    override fun init(intent: Intent) {
        // A missing extra becomes an empty string, which is still passed to loadMate and
        // parseTalkId.
        val talkId = intent.getStringExtra("key_talk_id") ?: ""
        loadMate(talkId)
        val (userId, _) = MessageUtils.instance.parseTalkId(talkId)
        // The AI role section is loaded only for ids that ChatRules.isSpecialUser accepts.
        if (ChatRules.isSpecialUser(userId)) {
            loadAiRole()
        }
        view.showTalkId(talkId)
        // Any FinishState event with isFinish set backs out of this screen; registerToBus(this)
        // ties the subscription to this presenter.
        RxBus.instance.subject
            .ofType(FinishState::class.java)
            .compose(createFlow())
            .subscribe {
                if (it.isFinish) {
                    view.onBackPressed()
                }
            }.registerToBus(this)
    }

    fun foldConversation(isFold: Boolean) {
        // Uses the view's own loading indicator rather than TipDialogHelper, and hideLoading runs
        // on success and failure alike.
        view.showLoading()
        model.foldConversation(opItem, isFold)
            .compose(createFlow())
            .subscribe { d, t ->
                if (d != null && t == null) {
                    // The bottom section is updated and SourceInfo.ofFirst() is posted only on
                    // success.
                    view.showBottom(isFold)
                    RxBus.instance.post(SourceInfo.ofFirst())
                }
                view.hideLoading()
            }
    }
}
