/*
 * Collects ding receivers from a contact picker and sends them a ding message through
 * ReceiverSender. selectContacts hands the current choice to the picker through the shared
 * SelectInfoCache list. The RemainForwardEvent subscription set up in handleIntent copies the
 * picker's result back and shows the names. sendDing checks that there are receivers and content,
 * sends, then posts a TypeList event, shows a toast and closes the view on success.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.DingReceiversView
import app.chat.navigation.ChatNavigator
import app.chat2.ReceiverSender
import app.chat5.LoginManager
import app.chat5.SelectInfoCache
import app.event.RemainForwardEvent
import app.event.TypeList
import app.model.SelectInfo
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import app.util2.bindDisposable

class DingSendPresenter : BasePresenter<DingReceiversView, ReceiverSender>() {
    /**
     * The receiver set, which is replaced only when a RemainForwardEvent arrives.
     */
    private val selectedUsers  = ArrayList<SelectInfo>()

    override fun createModel(): ReceiverSender {
        return ReceiverSender()
    }

    fun sendDing(dingContent: String) {
        // Each check shows an error toast and returns without making a request.
        if (EmptyUtils.isEmpty(selectedUsers)) {
            ErrorToast.showErrorToast("请选择接收者")
            return
        }

        if (EmptyUtils.isBlank(dingContent)) {
            ErrorToast.showErrorToast("请输入发送的内容")
            return
        }

        getModel().sendToReceivers(dingContent, selectedUsers)
            .compose(createFlow())
            .subscribe { result: Any?, error: Throwable? ->
                if (result != null && error == null) {
                    // The TypeList payload depends on whether the logged-in user's id is among the
                    // receivers.
                    val self = selectedUsers.any { o -> o.user_id == LoginManager.getUserId() }
                    if (self) {
                        RxBus.getInstance().post(TypeList(listOf(1, 2, 3)))
                    } else {
                        RxBus.getInstance().post(TypeList(listOf(1, 3)))
                    }
                    ErrorToast.showErrorToast("发送成功")
                    getView().onBackPressed()
                }
            }
    }

    private fun showSelectedNames() {
        val builder: StringBuilder = StringBuilder()
        for (item in selectedUsers) {
            // Every name, the last one included, is followed by the separator.
            builder.append(item.name).append("、")
        }

        getView().showDingReceivers(builder.toString())
    }

    fun selectContacts() {
        // The cache is cleared and then seeded with the current selection, so the picker side can
        // read exactly that choice.
        SelectInfoCache.selectedList.clear()
        SelectInfoCache.selectedList.addAll(selectedUsers)

        val intent: Intent = Intent()
        intent.putExtra("key_is_room", false)
        intent.putExtra("key_select_level", 9)
        ChatNavigator.instance.startActivityByNameThrottled(getView(), "com.fennoza.contact.SelectNearListActivity", intent)
    }

    override fun handleIntent(intent: Intent) {
        RxBus.getInstance().getSubject()
                .ofType(RemainForwardEvent::class.java)
                .compose(createFlow())
                .subscribe {
                    // After copying the result, the cache is cleared so the next read does not
                    // pick up a stale list.
                    selectedUsers.clear()
                    selectedUsers.addAll(SelectInfoCache.selectedList)
                    SelectInfoCache.selectedList.clear()

                    showSelectedNames()
                }.bindDisposable(this)
    }
}
