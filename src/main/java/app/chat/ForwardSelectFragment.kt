/*
 * Presents a paged, selectable list of collected message items for a CollectView, backed by a
 * MsgSearchRepo. handleIntent hands the items list to the view and reads msgId. loadPage then
 * fills items page by page and seeds the selection from items that are already flagged.
 * toggleSelect and selectAll keep each item's isSelect flag in step with the selected list, and
 * forwardSelected passes the selection to the model's deleteByIds and drops those items from items
 * on success.
 */
package app.chat

import android.content.Intent
import android.view.View
import app.base.BasePresenter
import app.chat7.MsgSearchRepo
import app.event.ListHolder
import app.model.CollectMsgItem
import app.room.callback.CollectView
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import java.util.LinkedList

class ForwardSelectFragment : BasePresenter<CollectView, MsgSearchRepo>() {
    /**
     * Backing list for the view; selected holds a subset of these same instances.
     */
    private val items = mutableListOf<CollectMsgItem>()
    /**
     * Kept from the last loadPage call so the result callback can switch load-more on or off.
     */
    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled
    var msgId: Long = 0
    var page = 0
    var category = 0
    var keyword = ""
    private var selected = LinkedList<CollectMsgItem>()
    var selectedPosition = 0

    override fun createModel(): MsgSearchRepo = MsgSearchRepo()

    fun dismiss() {
        getView().refreshList()
    }

    fun forwardSelected() {
        TipDialogHelper.show(getView())
        getModel().deleteByIds(selected)
                .compose(createFlow())
                .doOnSuccess { items.removeAll(selected) }
                .subscribe { r, e ->
                    TipDialogHelper.dismiss(getView())
                    // The tip dialog is dismissed on any outcome, but only success clears the
                    // selection, reports a count of 0 and posts ListHolder.
                    if (r != null && e == null) {
                        selected.clear()
                        getView().showCount(selected.size)
                        RxBus.post(ListHolder())
                    }
                }
    }

    fun loadPage(loadMore: LoadMoreAdapter.Enabled) {
        this.loadMoreEnabled = loadMore
        // page is raised before the request, so the first call asks for page 1. A failed request
        // steps page back so the same page is asked for again.
        page++
        getModel().searchMsgs(page, category, keyword, msgId)
                .compose(createFlow())
                .doOnSuccess { r ->
                    r.data?.apply {
                        forEach {
                            // Items the server returns already flagged join selected, so the count
                            // shown afterwards matches their flags.
                            if (it.isSelect) {selected.add(it)
                            }
                        }
                    }
                }
                .subscribe { r, e ->
                    if (r != null && e == null) {
                        // a full page of 100 means more may follow
                        loadMoreEnabled.setLoadMoreEnabled((r.data?.size ?: 0) >= 100)
                        if (!EmptyUtils.isEmpty(r.data)) {
                            items.addAll(r.data!!)
                        }
                    } else {
                        ErrorToast.show("加载失败")
                        page--
                    }
                    // Runs on success and on failure alike.
                    getView().showCount(selected.size)
                }
    }

    fun toggleSelect(position: Int, view: View?) {
        selectedPosition = position
        val item = items.getOrNull(position) ?: return

        item.isSelect = !item.isSelect
        // Membership follows the flag just flipped: an item already in selected is removed, and
        // otherwise it is added.
        if (selected.contains(item)) {
            selected.remove(item)
        } else {
            selected.add(item)
        }
        getView().notifyItemChanged(selectedPosition, selected.size)
        // For example, 3 of 3 loaded items selected gives true; the comparison counts loaded items
        // only.
        getView().showAll(selected.size == items.size)
    }

    fun selectAll(isAll: Boolean) {
        // Clearing first means calling this with true twice never adds an item twice.
        selected.clear()
        items.forEach {
            it.isSelect = isAll
        }
        if (isAll) {
            selected.addAll(items)
        }
        getView().showCount(selected.size)
    }

    override fun handleIntent(intent: Intent) {
        getView().showCollectList(items)
        // A missing extra leaves msgId at 0.
        msgId = intent.getLongExtra("key_msg_id", 0L)
    }
}
