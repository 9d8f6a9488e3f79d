/*
 * Pages through organization entries from ContactRepository5 in chunks of 1000 for a user, and
 * lets a view filter and restore them. allItems accumulates every fetched entry, while items holds
 * what the view shows and is refilled in place before each notifyDataChanged call. handleIntent
 * supplies userId and hands items to the view. loadPage must run before search or showAllItems
 * because it sets the load-more switch. openUserInfo looks up the tapped entry's staff info and
 * opens a detail screen.
 */
package app.contact.select

import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.NamedItemsView
import app.chat.navigation.ChatNavigator
import app.chat4.ContactRepository5
import app.chat5.UserInfoHelper
import app.model.OrganizationData
import app.tipdialog.TipDialogHelper
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import io.reactivex.Single

class UserListActivity : BasePresenter<NamedItemsView, ContactRepository5>() {

    /**
     * One-based number of the next page to request, advanced only when a page returns rows.
     */
    private var page = 1
    private var userId = 0L
    private val items = mutableListOf<OrganizationData>()
    private val allItems = mutableListOf<OrganizationData>()
    /**
     * Assigned only in loadPage, so search or showAllItems called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled

    override fun createModel(): ContactRepository5 = ContactRepository5()

    public fun loadPage(loadMore: LoadMoreAdapter.Enabled) {
        this.loadMoreEnabled = loadMore
        model().fetchPage(userId, page, 1000).compose(createFlow())
            .subscribe { bean, err ->
                if (bean != null && err == null) {
                    onPageLoaded(bean.data)
                } else {
                    this.loadMoreEnabled.setLoadMoreEnabled(false)
                    view().notifyDataChanged()
                }
            }
    }

    private fun onPageLoaded(bean: List<OrganizationData>) {
        // Page 1 replaces both lists instead of appending, which is how a reset from search
        // reloads from scratch.
        if (page == 1) {
            items.clear()
            allItems.clear()
        }
        // A full page suggests more rows remain, e.g. 1000 rows keeps loading on and 999 turns it
        // off.
        this.loadMoreEnabled.setLoadMoreEnabled(1000 == bean.size)
        if (bean.isNotEmpty()) {
            page++
            items.addAll(bean)
            allItems.addAll(bean)
        } else {
            this.loadMoreEnabled.setLoadMoreEnabled(false)
        }
        view().notifyDataChanged()
    }

    public fun openUserInfo(position: Int) {
        TipDialogHelper.show(view())
        // A position outside items falls back to id 0.
        UserInfoHelper.loadStaffInfo(items.getOrNull(position)?.id ?: 0L)
            .compose(createFlow()).subscribe { contact, err ->
                TipDialogHelper.dismiss(view())
                if (contact != null && err == null) {
                    val intent = Intent()
                    intent.putExtra("key_user_id", contact.id)
                    ChatNavigator.getInstance().startActivityByNameThrottled(view(), "com.fennoza.chat.MateInfoActivity", intent)
                }
            }
    }

    public fun search(keyword: String) {
        page = 1
        items.clear()
        Single.create<List<OrganizationData>> {
            // Case-insensitive name match; matches are tagged with the keyword
            val result = mutableListOf<OrganizationData>()
            for (item in allItems) {
                if (item is OrganizationData) {
                    val name = item.name?.uppercase() ?: ""
                    // The keyword is trimmed and uppercased for matching, but the untrimmed text
                    // is stored on the item; a blank keyword matches every entry.
                    if (name.contains(keyword.uppercase().trim())) {
                        item.keyword = keyword
                        result.add(item)
                    }
                }
            }
            it.onSuccess(result)
        }.compose(createFlow()).subscribe { data, err ->
            if (data != null && err == null) {
                this.items.addAll(data)
                this.loadMoreEnabled.setLoadMoreEnabled(false)
                view().notifyDataChanged()
            } else {
                this.loadMoreEnabled.setLoadMoreEnabled(false)
                view().notifyDataChanged()
            }
        }
    }

    public fun showAllItems() {
        // Resumes paging after the loaded rows, e.g. 2500 entries gives 2500/1000+1 = 3.
        page = allItems.size / 1000 + 1
        items.clear()
        allItems.forEach { item ->
            item.keyword = ""
        }
        items.addAll(allItems)
        // Only a whole number of full pages can have more, e.g. 2000 enables loading and 2500 does
        // not.
        loadMoreEnabled.setLoadMoreEnabled(allItems.isNotEmpty() && allItems.size % 1000 == 0)
        view().notifyDataChanged()
    }

    override fun handleIntent(intent: Intent) {
        val title = intent.getStringExtra("key_name").orEmpty()
        userId = intent.getLongExtra("key_user_id", 0)
        // Passes the same items list that the other methods mutate.
        view().showNamedItems(title, items)
    }

}
