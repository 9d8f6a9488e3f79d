/*
 * Lists every item of one search-result category and handles a tap according to the item's numeric
 * type. The items are parsed once from a JSON extra. Conversation items go through fetchContacts
 * to get a talk id before the chat opens. Staff items are first looked up as a user, whose id is
 * then used the same way. App items open by route, else by URL, else show a toast. Any other type
 * does nothing when tapped.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.ServiceListView
import app.chat.navigation.ChatNavigator
import app.chat2.PriraToSearch
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat5.UserInfoHelper
import app.device.WebViewLauncher
import app.model.PriraToInfo
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils

/**
 * 搜索结果“查看更多”：一类结果的全部条目；点联系人、群聊打开会话，点员工先查到用户，点应用打开应用
 */
class ServiceListPresenter : BasePresenter<ServiceListView, PriraToSearch>() {

    private val items = mutableListOf<PriraToInfo>()

    override fun createModel() = PriraToSearch()

    override fun handleIntent(intent: Intent) {
        // A null parse result is treated as an empty list.
        items.addAll(GsonUtils.parseList(intent.getStringExtra("key_data_list"), Array<PriraToInfo>::class.java).orEmpty())
        view.showTypedList(intent.getIntExtra("key_type", 0), items)
    }

    fun onItemClicked(position: Int) {
        val item = items.getOrNull(position) ?: return
        when (item.type) {
            // Types 2 and 15 open a one-to-one chat and types 5 and 16 a group chat, with the item
            // id as the target.
            2, 15 -> openChat(item.id, false)
            5, 16 -> openChat(item.id, true)
            // The staff entry is looked up as a user first, and a one-to-one chat then opens with
            // that user's id.
            8 -> UserInfoHelper.loadStaffInfo(item.id).compose(createFlow())
                .subscribe { user, error -> if (user != null && error == null) openChat(user.id, false) else ErrorToast.extractErrorMessage(error) }
            11 -> openApp(item)
        }
    }

    private fun openChat(id: Long, isRoom: Boolean) {
        // The chat screen needs a talk id, and fetchContacts supplies one for the id and room
        // flag.
        MessageUtils.fetchContacts(id, 0L, isRoom).compose(createFlow())
            .subscribe { talk, error ->
                if (talk != null && error == null) {
                    ChatNavigator.instance.startActivityByNameThrottled(view, "com.fennoza.chat.SingleChatActivity", Intent().putExtra("key_talk_id", talk.talkId))
                } else {
                    ErrorToast.extractErrorMessage(error)
                }
            }
    }

    private fun openApp(item: PriraToInfo) {
        // The item is saved to history before any attempt to open it, even when nothing can be
        // opened.
        model.saveToHistory(item)
        when {
            // A route wins over a URL, and the web view also gets the login token.
            !EmptyUtils.isBlank(item.route) -> model.openItem(view, item)
            !EmptyUtils.isBlank(item.url) -> WebViewLauncher.openWebView(view, item.name, item.url, LoginManager.loginInfo.token)
            else -> ErrorToast.showErrorToast("开发中，敬请期待")
        }
    }
}
