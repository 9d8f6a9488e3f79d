/*
 * Presenter for a paged list of AnnounceItem entries. loadNextPage fetches the next page and
 * appends it, openLink opens an item's link in a web view activity, and handleIntent passes the
 * accumulated list to the view.
 */
package presenter

import android.content.Intent
import app.api.PageRepository
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.model.AnnounceItem
import app.view.LinkListView
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter

class LinkListPresenter : BasePresenter<LinkListView, PageRepository>() {
    private val items = mutableListOf<AnnounceItem>()
    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled
    /**
     * Starts at 0 and is incremented before each request, so the first call asks for page 1. It
     * advances even when a request fails.
     */
    private var page = 0

    override fun createModel(): PageRepository = PageRepository()

    fun loadNextPage(loadMore: LoadMoreAdapter.Enabled) {
        this.loadMoreEnabled = loadMore
        page++
        model.getPage(page).compose(createFlow()).subscribe { result, throwable ->
            if (result != null && result.data!=null&& throwable == null) {
                // A page with fewer than 10 items turns load-more off.
                this.loadMoreEnabled.setLoadMoreEnabled(result.data!!.size >= 10)
                items.addAll(result.data!!)
            } else {
                this.loadMoreEnabled.setLoadMoreEnabled(false)
            }
            view.refreshView()
        }
    }

    fun openLink(position: Int) {
        val item = items[position]
        val intent = Intent()
        intent.putExtra("key_url", item.link())
        ChatNavigator.getInstance().startActivityByNameThrottled(view, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
    }

    override fun handleIntent(intent: Intent) {
        view.showAnnounces(items)
    }
}
