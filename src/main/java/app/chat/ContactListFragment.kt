/*
 * Presenter that pages GitData rows from ChatNoticePageApi into one list that it shares with the
 * view, and puts a placeholder row at the front on the first page. loadData stores the load-more
 * adapter that handleResult and refresh use later, so refresh has no effect until loadData has run
 * once. Any GitStatus event on RxBus calls refresh, which restarts at page 1.
 */
package app.chat

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.base.BasePresenter
import app.chat7.ChatNoticePageApi
import app.event.GitDataEvent
import app.event.GitStatus
import app.model.GitData
import app.model.PagedList
import app.room.callback.EmojiListView
import app.util2.RxBus
import app.util2.bindDisposable
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter

class ContactListFragment : BasePresenter<EmojiListView, ChatNoticePageApi>() {
    /**
     * Total row count from the last response, compared with the loaded row count to decide whether
     * load-more stays on.
     */
    private var total = 0
    private var items = mutableListOf<GitData>()
    /**
     * Next page to request, starting at 1; it goes up only after a response that has rows, and
     * refresh sets it back to 1.
     */
    var page = 1
    var pageSize = 50
    private lateinit var loadMoreHelper: LoadMoreAdapter.Enabled

    override fun createModel() = ChatNoticePageApi()

    private fun handleResult(item: PagedList) {
        total = item.total
        if (page == 1) {
            items.clear()
        }
        // The placeholder is inserted into item.data itself, so moreItems is never empty on page 1
        // and page always moves past 1, even when the server sends no rows.
        if (page == 1) {
            // the first page starts with a placeholder entry
            item.data.add(0, GitData(-1, "", "", 0, 0))
        }
        val moreItems = item.data
        if (!moreItems.isNullOrEmpty()) {
            page++
            items.addAll(moreItems)
        }
        // The placeholder counts toward items.size, so it is left out here. With total 60 and 50
        // rows on page 1, size is 51 and 60 - 50 = 10 > 0, so this passes true.
        loadMoreHelper.setLoadMoreEnabled(total - (items.size - 1) > 0)
        mvpView.hideEmojiPanel()
    }


    fun refresh() {
        // Without a stored adapter there is nothing to report load-more state to, so the call is
        // skipped.
        if (::loadMoreHelper.isInitialized) {
            page = 1
            loadData(loadMoreHelper)
        }
    }

    /**
     * On an error or a null result, load-more is turned off and the panel hidden, but items and
     * page stay as they were, so the next call asks for the same page again.
     */
    fun loadData(loadMore: LoadMoreAdapter.Enabled) {
        loadMoreHelper = loadMore
        model.getPage(page, pageSize)
            .compose(createFlow())
            .subscribe { d, error ->
                if (d != null && error == null) {
                    handleResult(d)
                } else {
                    loadMoreHelper.setLoadMoreEnabled(false)
                    mvpView.hideEmojiPanel()
                }
            }
    }

    fun openDetail(position: Int) {
        val item = items[position]
        RxBus.instance.post(GitDataEvent(item))
    }


    fun onItemTouch(view: View, position: Int, event: MotionEvent?) {
        // Position 0 holds the placeholder row, which has no link to pass on.
        if (position == 0) {
            return
        }
        val item = items[position]
        mvpView.onLinkTouch(item.url, view, event)
    }

    override fun handleIntent(intent: Intent) {
        mvpView.showEmojiList(items)

        // Each GitStatus posted on the bus reloads from page 1; bindDisposable ties the
        // subscription to this presenter.
        RxBus.instance.toObservable().ofType(GitStatus::class.java)
            .compose(createFlow())
            .subscribe {
                refresh()
            }.bindDisposable(this)
    }

}
