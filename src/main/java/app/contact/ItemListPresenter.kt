/*
 * Drives a searchable list of channels kept as search history, and turns a tap on an entry into a
 * chat, a web page, an in-app route or a name change on the view. handleIntent shows labels and
 * loads the history, then reloads it on every SearchHistoryChangedEvent. loadItems refills the
 * shared items list and calls onReset, and onItemClick reads that same list by position. Each
 * async call goes through createFlow, and a tap records the channel in history before it is
 * dispatched.
 */
package app.contact

import android.annotation.SuppressLint
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.base.BasePresenter
import app.chat.listener.FilterView
import app.chat.navigation.ChatNavigator
import app.chat2.PriraToSearch
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.Channel
import app.core.ServiceLocator
import app.device.WebViewLauncher
import app.event.SearchHistoryChangedEvent
import app.model.PriraToInfo
import app.talk.ChatRules
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import app.util2.bindDisposable
import com.fennoza.library.ai.AiPopupActivity

class ItemListPresenter : BasePresenter<FilterView, PriraToSearch>() {
    /**
     * One list instance is shared with the view through showTags. loadItems clears and refills it
     * in place rather than replacing it.
     */
    private val items = ArrayList<Channel>()
    private lateinit var typeList: List<String>

    override fun createModel(): PriraToSearch {
        return PriraToSearch()
    }

    @SuppressLint("CheckResult")
    fun onTalkClicked(talkId: Long, isHotTalk: Boolean) {
        // Special users first try an AI popup from a fetched URL, and a null URL or any error
        // falls back to openSingleChat. The popup opens only when the attached activity is a
        // FragmentActivity.
        if (ChatRules.isSpecialUser(talkId)) {
            ServiceLocator.messageService
                .getAiIframeUrl()
                .compose(this.createFlow())
                .subscribe { url, throwable ->
                    if (url != null && throwable == null) {
                        if (attachedActivity is FragmentActivity) {
                            AiPopupActivity.start((attachedActivity as? FragmentActivity?) ?: return@subscribe, url)
                        }
                    } else {
                        this.retryOpenChat(talkId, isHotTalk, this)
                        ErrorToast.extractErrorMessage(throwable)
                    }
                }
        } else {
            this.openSingleChat(talkId, isHotTalk, this)
        }
    }

    fun retryOpenChat(talkId: Long, isHotTalk: Boolean, itemListPresenter: ItemListPresenter) {
        itemListPresenter.openSingleChat(talkId, isHotTalk, itemListPresenter)
    }

    fun reloadItems(itemListPresenter: ItemListPresenter) {
        itemListPresenter.loadItems()
    }

    /**
     * Looks up the conversation for talkId. If one comes back, it launches the chat screen by
     * class name, putting the conversation's own talkId in the intent rather than the input one.
     * Any error shows a toast.
     */
    fun openSingleChat(talkId: Long, isHotTalk: Boolean, itemListPresenter: ItemListPresenter) {
        MessageUtils.fetchContacts(
            talkId,
            0L,
            isHotTalk
        ).compose(itemListPresenter.createFlow()).subscribe { conversation, throwable ->
            if (conversation != null) {
                val intent = Intent()
                intent.putExtra("key_talk_id", conversation.talkId)
                ChatNavigator.getInstance().startActivityByNameThrottled(
                    itemListPresenter.view,
                    "com.fennoza.chat.SingleChatActivity",
                    intent
                )
            }
            if (throwable != null) {
                ErrorToast.showErrorToast(throwable.message)
            }
        }
    }

    fun release() {
        model.clearSearchHistory()
    }

    fun openItemRoute(channel: Channel) {
        // A non-blank route always wins. Otherwise the URL opens in a web view, going through
        // openPlatformItem when a platform is set. For example, a blank route, a set url and a
        // blank platform open the URL with the login token. A blank route and a blank url show a
        // fixed toast and stop.
        if (EmptyUtils.isBlank(channel.route) && EmptyUtils.isBlank(channel.url)) {
            ErrorToast.showErrorToast("开发中，敬请期待")
            return
        }
        if (EmptyUtils.isBlank(channel.route)) {
            if (EmptyUtils.isBlank(channel.platform)) {
                WebViewLauncher.openWebView(view, channel.name, channel.url, LoginManager.getLoginInfo().token)
            } else {
                openPlatformItem(channel)
            }
        } else {
            model.openItem(
                view,
                PriraToInfo(
                    route = channel.route,
                    path = channel.path,
                    origin_id = channel.origin_id
                )
            )
        }
    }

    fun loadItems() {
        model.loadSearchHistory().compose(createFlow())
            .subscribe { history, throwable ->
                items.clear()
                if (history != null) {
                    items.addAll(history)
                }
                view.onReset()
            }
    }

    override fun handleIntent(intent: Intent) {
        typeList = model.getPriraToLabels()
        view.showTypes(typeList)
        this.view.showTags(items)
        this.loadItems()
        // Every SearchHistoryChangedEvent reloads the list. The subscription is bound to this presenter's
        // lifetime.
        val subscribe = RxBus.getSubject().ofType(SearchHistoryChangedEvent::class.java).compose(
            createFlow()
        ).subscribe {
            this.reloadItems(this)
        }
        subscribe.bindDisposable(this)
    }

    fun onItemClick(position: Int) {
        // position must index into items. The channel is added to history for every type,
        // including types that have no action below.
        val channel = items[position]
        model.addHistoryItem(channel)

        when (channel.type) {
            2 -> onTalkClicked(channel.id, false)
            // Types 5 and 16 open the chat with isHotTalk true, while types 2 and 8 open it with
            // false.
            5, 16 -> onTalkClicked(channel.id, true)
            8 -> onTalkClicked(channel.id, false)
            11 -> openItemRoute(channel)
            14 -> view.onNameChanged(channel.name)
            else -> {}
        }
    }

    fun openPlatformItem(channel: Channel) {
        TipDialogHelper.show(this.view)
        model.fetchPlatformUrl(channel.platform ?: "")
            .compose(createFlow())
            .subscribe { t, throwable ->
                TipDialogHelper.dismiss(this.view)
                // On success the fetched value is passed as the token argument, with the channel's
                // own URL. On failure the login token is used instead. The tip dialog is dismissed
                // in both cases.
                if (t != null && throwable == null) {
                    WebViewLauncher.openWebView(this.view, channel.name, channel.url, t)
                } else {
                    WebViewLauncher.openWebView(
                        this.view,
                        channel.name,
                        channel.url,
                        LoginManager.getLoginInfo().token
                    )
                }
            }
    }
}
