/*
 * Runs a paged list of word chains for one chatroom, with ChatNoticeApi as model and
 * ContactListView as view. handleIntent gives the view chainList and reads the room id. Pages are
 * then fetched by onLoadMore, which also supplies the load-more handler that loadChainList needs.
 * A ChainRefreshEvent on RxBus resets to page 1 and refetches. Rows can be deleted after a confirm
 * dialog or opened in WordChainResultActivity.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat.span.WarnDialog
import app.chat7.ChatNoticeApi
import app.event.ChainRefreshEvent
import app.model.WordChain
import app.model.WordChainList
import app.room.callback.ContactListView
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus

import com.fennoza.chat.R
import com.fennoza.chat.WordChainResultActivity

@SuppressLint("CheckResult")
class WordChainPresenter : BasePresenter<ContactListView, ChatNoticeApi>() {

    private var roomId = 0L
    /**
     * Starts at 0 and onLoadMore increments before fetching, so the first fetch asks for page 1; a
     * refresh event sets it back to 1 directly.
     */
    private var page = 0
    private lateinit var loadMoreHandler: com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled
    private val chainList = mutableListOf<WordChain>()

    override fun handleIntent(intent: Intent) {
        val activity = getView() as ContactListView
        activity.showContacts(chainList)
        roomId = intent.getLongExtra("key_room_id", 0)

        // 监听接龙列表发生变化的回调
        val disposable = RxBus.getInstance().getSubject().ofType(ChainRefreshEvent::class.java).compose(createFlow())
        disposable.subscribe {
            // The refresh clears the list before refetching page 1, so entries from later pages
            // are dropped rather than shown twice.
            page = 1
            chainList.clear()
            loadChainList()
        }
    }

    override fun createModel(): ChatNoticeApi {
        return ChatNoticeApi()
    }

    /**
     * 显示窗口
     */
    fun showDeleteDialog(position: Int) {
        if (getAttachedActivity() is FragmentActivity) {
            val activity = getAttachedActivity() as FragmentActivity
            val warnDialog = WarnDialog(
                activity,
                getString(R.string.chat_dialog_title),
                getString(R.string.chat_dialog_delete_chain_tip),
                getString(R.string.check),
                "",
                true
            )
            warnDialog.setValidatedCallback(object : WarnDialog.ConfirmCallback {
                override fun onInput(content: String?) {
                    // The entry is looked up when the user confirms, not when the dialog opens; an
                    // index no longer in the list does nothing.
                    val wordChain = chainList.getOrNull(position)
                    if (wordChain != null) {
                        deleteChain(wordChain.id, position)
                    }
                }
            })
            warnDialog.show(activity.supportFragmentManager, "")
        }
    }

    /**
     * 删除接龙
     */
    private fun deleteChain(id: Long, position: Int) {
        val disposable =
            (getModel() as ChatNoticeApi).deleteNotice(id).compose(createFlow())
        disposable.subscribe { data, e ->
            if (data != null && e == null) {
                ErrorToast.showErrorToast(getString(R.string.mvp_delete_success))
                // Removes every entry with the deleted id rather than the one at the given index.
                chainList.removeAll { it.id == id }
                getView().hideContacts()
            } else {
                ErrorToast.extractErrorMessage(e)
            }
        }
    }

    /**
     * 加载接龙列表
     */
    private fun loadChainList() {
        val disposable =
            (getModel() as ChatNoticeApi).getNoticePage(roomId, page).compose(createFlow())
        disposable.subscribe { dataEntity, throwable ->
            if (dataEntity != null && throwable == null) {
                // Load more stays on only while a page is full: 20 or more items enables it, 19
                // disables it, and a null data list counts as 0.
                loadMoreHandler.setLoadMoreEnabled((dataEntity.data?.size ?: 0) >= 20)
                if (!EmptyUtils.getInstance().isEmpty(dataEntity.data)) {
                    chainList.addAll(dataEntity.data!!)
                }
            } else {
                ErrorToast.extractErrorMessage(throwable)
            }
            getView().hideContacts()
        }
    }

    // ----------------------- ViewModule -----------------------

    fun onLoadMore(loadMoreHandler: com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled) {
        this.loadMoreHandler = loadMoreHandler
        page++
        loadChainList()
    }

    fun openChainResult(position: Int = -1) {
        val intent = Intent().apply {
            putExtra("key_room_id", roomId)
            // With the default -1 no key_id extra is added; a position outside the list adds
            // key_id 0.
            if (position != -1) {
                val wordChain = chainList.getOrNull(position)
                putExtra("key_id", wordChain?.id ?: 0L)
            }
        }
        ChatNavigator.instance().startActivitySafe(getView(), WordChainResultActivity::class.java, intent)
    }
}
