/*
 * Keeps a paged, keyword-filtered list of cloud memos in step with the server and handles what the
 * user does with a chosen item. init gives the view the same items list, then listens on RxBus: a
 * FinishState with isFinish set resets to page 1 and reloads. loadPage asks the model for pages of
 * 100, and handleResponse merges each page, moves the page counter on and switches load-more on or
 * off. onItemClick records selectedPosition, which deleteMemo, shareMemo and openMultiSelect read
 * later. search and the bus reload reuse the load-more switch stored by the last loadPage call.
 */
package presenter

import android.content.Intent
import android.view.View
import app.api.KeywordRepository
import app.base.BasePresenter
import app.model.CloudMemoBean
import app.model.CloudMemoPage
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.fennoza.work.CloudMemoMultiSelectActivity
import com.fennoza.work.NewCloudMemoActivity
import app.event.FinishState
import app.chat.navigation.ChatNavigator
import ui.CloudMemoListView
import app.util2.KeyboardUtils2
import app.util2.RxBus
import app.util2.registerToBus

class CloudMemoListPresenter2 : BasePresenter<CloudMemoListView, KeywordRepository>() {

    /**
     * The view holds this same list instance from init, so clearing, adding or removing here
     * changes what it shows once refreshEmptyState runs.
     */
    private var items = mutableListOf<CloudMemoBean>()

    /**
     * The server's total count for the current keyword, compared with items.size to decide whether
     * more pages remain.
     */
    private var total            = 0
    /**
     * The next page to request. It starts at 1 and grows only when a response carries data.
     */
    private var page             = 1
    private val pageSize         = 100
    private var keyword          = ""
    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled
    /**
     * Index into items, set by onItemClick and read by deleteMemo, shareMemo and openMultiSelect.
     */
    private var selectedPosition = 0


    override fun createModel(): KeywordRepository = KeywordRepository()

    override fun init(intent: Intent) {
        view.showList(items)
        RxBus.instance.subject.ofType(FinishState::class.java)
            .subscribe { state ->
                if (state.isFinish){
                    // With page back at 1, handleResponse clears the list again before adding the
                    // first page.
                    page = 1
                    items.clear()
                    view.refreshEmptyState()
                    loadPage(loadMoreEnabled)
                }
            }.registerToBus(this)
    }

    fun loadPage(loadMore: LoadMoreAdapter.Enabled) {
        // Kept so that search and the bus reload can pass the same switch back in.
        loadMoreEnabled = loadMore
        model.searchKeyword(page, pageSize, keyword)
            .compose(createFlow())
            .subscribe { resp, t ->
                if (resp != null && t == null) {
                    handleResponse(resp)
                } else {
                    // On an error or a null response, load-more is turned off so the adapter stops
                    // asking for pages.
                    loadMoreEnabled.setLoadMoreEnabled(false)
                    view.refreshEmptyState()
                }
            }
    }


    fun open(index: Int) {
        val item = items[index]
        val intent = Intent()
        intent.putExtra("key_memo_id", item.id)
        intent.putExtra("key_is_share", item.is_share)
        ChatNavigator.instance.startActivitySafe(
                view,
                NewCloudMemoActivity::class.java,
                intent
        )
    }

    /**
     * Example: total 250 and pages of 100. After page 1, items holds 100, page becomes 2 and 150
     * remain, so load-more stays on. After a third page of 50, items holds 250, 0 remain and
     * load-more turns off.
     */
    private fun handleResponse(resp: CloudMemoPage) {
        total = resp.total
        if (page == 1) {
            items.clear()
        }
        if (!resp.data.isNullOrEmpty()) {
            // An empty page leaves page unchanged, so the next request asks for the same page
            // number.
            page++
            items.addAll(resp.data as Collection<CloudMemoBean>)
        }
        // 已加载数量少于总数时还可加载更多
        loadMoreEnabled.setLoadMoreEnabled(total - items.size >= 1)
        // An empty page also turns load-more off, even when total says more items remain.
        if (resp.data.isNullOrEmpty()) {
            loadMoreEnabled.setLoadMoreEnabled(false)
        }
        view.refreshEmptyState()
    }

    /**
     * 删除备忘录
     */
    fun deleteMemo() {
        // The bean is captured before the request, so the removal targets this memo even if
        // selectedPosition changes while the call is pending.
        val item = items[selectedPosition]
        model.removeItem(item.id)
            .compose(createFlow())
            .subscribe { result, t ->
                if (result != null && t == null) {
                    // A reload may clear the list while the delete is pending, so removal happens
                    // only if the bean is still there.
                    if (items.contains(item)) {
                        items.remove(item)
                    }
                    view.refreshEmptyState()
                }
            }
    }

    /**
     * 搜索备忘录
     * @param keyword String
     */
    fun search(keyword: String) {
        this.keyword = keyword
        page = 1
        items.clear()
        loadPage(loadMoreEnabled)
    }

    /**
     * 点击Item
     * @param position Int
     */
    fun onItemClick(position: Int, view: View?) {
        selectedPosition = position
        this.view.showPopup(position, view)
    }

    fun finish() {
        this.view.showDeleteDialog()
    }

    /**
     * 分享备忘录
     */
    fun shareMemo() {
        val cloudMemoBean = items[selectedPosition]
        // On success, the copied text is built from the memo's uuid plus the sign and ts that this
        // call returns.
        model.getItemByUuid(cloudMemoBean.uuid)
                .compose(createFlow())
                .subscribe { t1, t2 ->
                    if (t1 != null && t2 == null) {
                        KeyboardUtils2.copy("https://memo.example/?uuid=" + cloudMemoBean.uuid + "&sign=" + t1.sign + "&ts=" + t1.ts)
                    }
                }
    }

    /**
     * 开启多选
     */
    fun openMultiSelect() {
        val cloudMemoBean = items[selectedPosition] ?: return
        val intent        = Intent()
        // Passes the item id and the current search keyword to the multi-select screen.
        intent.putExtra("key_id", cloudMemoBean.id)
        intent.putExtra("key_search_word", keyword)
        ChatNavigator.instance.startActivitySafe(
                view,
                CloudMemoMultiSelectActivity::class.java,
                intent
        )
    }
}
