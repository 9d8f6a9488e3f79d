/*
 * Creates a group chat from the members currently held in SelectInfoCache and then opens it.
 * createGroup checks the name, shows a tip dialog and sends the name, the permit flag and the
 * permit notice to the repository. On success, openChat fetches the new room's contact data, and
 * the dialog stays up until that second request finishes. setPermit must be called before
 * createGroup for the choice to be sent, and the view must be an Activity because it is cast to
 * one and finished.
 */
package app.contact.select

import android.app.Activity
import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.FilterResultView
import app.chat.navigation.ChatNavigator
import app.chat4.GroupRepo
import app.chat5.SelectInfoCache
import app.chat6.ChatRoomItem
import app.event.EmptyEvent
import app.event.FinishMarker
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import com.fennoza.contact.R

class CreateGroupPresenter :
    BasePresenter<FilterResultView, GroupRepo>() {

    private var permit: Boolean = false

    override fun createModel() = GroupRepo()

    fun createGroup(roomName: String, permitNotice: String) {
        if (EmptyUtils.isBlank(roomName)) {
            ErrorToast.showErrorToast(appContext.getString(R.string.c_toast_group_name))
            return
        }
        // Shown here and dismissed only on create failure or after openChat's fetch returns, so it
        // spans both requests.
        TipDialogHelper.show(view)
        model.createGroup(roomName, permit, permitNotice, SelectInfoCache.selectedList)
            .compose(createFlow())
            .subscribe { t, error ->
                if (t != null && error == null) {
                    // The dialog is deliberately left open on this path, because openChat
                    // dismisses it.
                    openChat(t)
                    return@subscribe
                }
                TipDialogHelper.dismiss(view)
            }
    }

    fun setPermit(checked: Boolean) {
        permit = checked
    }

    override fun handleIntent(intent: Intent) {
        // The intent's contents are not read; the list shown is whatever the previous screen left
        // in SelectInfoCache.
        view.showFilteredList(SelectInfoCache.selectedList)
    }

    private fun openChat(roomItem: ChatRoomItem) {
        model.fetchContact(roomItem.id)
            .compose(createFlow())
            .subscribe { contactList, error ->
                TipDialogHelper.dismiss(view)
                if (contactList != null && error == null) {
                    RxBus.getInstance().post(EmptyEvent())
                    val bundle = Intent()
                    bundle.putExtra("key_talk_id", contactList.talkId)
                    ChatNavigator.getInstance().startActivityByNameThrottled(
                        view,
                        "com.fennoza.chat.SingleChatActivity",
                        bundle
                    )
                    // Posted only after the chat screen is started, and only when the contact
                    // fetch succeeded; on failure the screen stays open.
                    RxBus.getInstance().post(FinishMarker(true))
                    (view as Activity).finish()
                }
            }
    }
}
