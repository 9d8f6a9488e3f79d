/*
 * Drives a paged memo list. startLoading fetches a page from ItemRepository, and onPageLoaded
 * merges it into memos and turns load-more on or off. Each change ends with view.updateEmptyState.
 * showItemMenu records clickedPosition, which deleteMemo, openMultiSelect and shareMemo read
 * later, so the menu must be opened before those actions. handleIntent hands memos to the view and
 * listens on RxBus for FinishState, which resets to page 1 and reloads.
 */
package presenter

import android.content.Intent
import android.view.View
import app.api.ItemRepository
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.event.FinishState
import app.model.CloudMemoBean
import app.model.CloudMemoPage
import app.util2.KeyboardUtils2
import app.util2.RxBus
import app.util2.bindDisposable
import app.view.CloudMemoListView
import com.fennoza.work.CloudMemoMultiSelectActivity
import com.fennoza.work.CloudMemoSearchActivity
import com.fennoza.work.NewCloudMemoActivity

class CloudMemoListPresenter : BasePresenter<CloudMemoListView, ItemRepository>() {

    /**
     * Index of the row whose menu was opened last; only showItemMenu sets it.
     */
    private var clickedPosition = 0

    private var total = 0
    /**
     * Changed in place and never reassigned, so it stays the same object given to view.showMemos
     * in handleIntent.
     */
    private var memos = arrayListOf<CloudMemoBean>() // 备忘录记录集合
    /**
     * Stored by startLoading and reused by the FinishState reload in handleIntent. A finish event
     * that arrives before the first startLoading reads this lateinit while unset and throws.
     */
    private lateinit var loadMoreListener: com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled

    /**
     * Next page to request; while it is 1, the next response replaces memos instead of appending
     * to them.
     */
    private var page = 1
    private var pageSize = 100

    override fun createModel(): ItemRepository {
        return ItemRepository()
    }

    fun deleteMemo() {
        // The memo object is captured before the request, so the callback removes that object
        // rather than whatever sits at the index by then.
        val deletedMemo = memos[clickedPosition]
        model.deleteItem(deletedMemo.id)
                .compose(createFlow())
                .subscribe { t, t2 ->
                    if (null != t && null == t2) {
                        if (memos.contains(deletedMemo)) {
                            memos.remove(deletedMemo)
                        }
                        view.updateEmptyState()
                    }
                }
    }

    fun startLoading(loadMore: com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled) {
        loadMoreListener = loadMore
        model.getItems(page, pageSize)
                .compose(createFlow())
                .subscribe { response, ex ->
                    if (null != response && null == ex) {
                        onPageLoaded(response)
                    } else {
                        // On failure, paging is switched off and the empty state is checked
                        // against whatever memos already holds.
                        loadMoreListener.setLoadMoreEnabled(false)
                        view.updateEmptyState()
                    }
                }
    }

    private fun onPageLoaded(response: CloudMemoPage) {
        total = response.total

        // 更新当前页
        if (page == 1) {
            // 刷新逻辑
            memos.clear()
        }

        val current = response.data

        if (!current.isNullOrEmpty()) {
            // page advances only when data arrived, so an empty response leaves the same page to
            // be requested next time.
            page++
            memos.addAll(current)
        }

        // The remaining count decides load-more. With total 250 and 200 memos held, flag is 50 and
        // paging stays on; at 250 held, flag is 0 and paging stops.
        val flag = total - memos.size
        loadMoreListener.setLoadMoreEnabled(flag >= 1)

        view.updateEmptyState()
    }

    fun openMemo(position: Int) {
        //跳转到备忘录详情
        val memo = memos[position]
        val intent = Intent()
        intent.putExtra("key_memo_id", memo.id)
        intent.putExtra("key_is_share", memo.is_share)
        ChatNavigator.getInstance().startActivitySafe(view, NewCloudMemoActivity::class.java, intent)
    }

    /**
     *  点击更多按钮，显示更多菜单栏
     */
    fun showItemMenu(position: Int, adapterView: View) {
        clickedPosition = position
        view.showPopupMenu(position, adapterView)
    }

    fun refreshView() {
        view.showDeleteDialog()
    }

    fun openNewMemo() {
        ChatNavigator.getInstance().startActivitySafe(view, NewCloudMemoActivity::class.java)
    }

    fun openMultiSelect() {
        val item = memos[clickedPosition] ?: return
        val intent = Intent()
        intent.putExtra("key_id", item.id)
        intent.putExtra("key_search_word", "")
        ChatNavigator.getInstance().startActivitySafe(view, CloudMemoMultiSelectActivity::class.java, intent)
    }

    fun openSearch() {
        ChatNavigator.getInstance().startActivitySafe(view, CloudMemoSearchActivity::class.java)
    }

    fun shareMemo() {
        val item = memos[clickedPosition]
        model.getItemByUuid(item.uuid)
                .compose(createFlow())
                .subscribe { t1, t2 ->
                    if (null != t1 && null == t2) {
                        // Copies a share address built from the memo uuid plus the sign and ts
                        // returned for it; nothing is copied when the request fails.
                        KeyboardUtils2.copyText("https://memo.example/?uuid=${item.uuid}&sign=${t1.sign}&ts=${t1.ts}")
                    }
                }
    }

    override fun handleIntent(intent: Intent) {
        view.showMemos(memos)

        val disposable = RxBus.getInstance().subject
                .ofType(FinishState::class.java)
                .subscribe {
                    if (it.isFinish) {
                        // Setting page back to 1 makes onPageLoaded clear the list and refill it
                        // from the first page.
                        page = 1
                        memos.clear()
                        view.updateEmptyState()
                        startLoading(loadMoreListener)
                    }
                }
        bindDisposable(disposable, this)
    }
}
