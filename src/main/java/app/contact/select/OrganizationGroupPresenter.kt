/*
 * Shows organization groups as an expandable list. handleIntent gives the view the groups list
 * once, then loadGroups replaces its contents with the fetched top-level children. A child click
 * opens OrganizationGroupActivity with that child's name and id.
 */
package app.contact.select

import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.ItemListView
import app.chat.navigation.ChatNavigator
import app.model.OrganizationBean
import app.chat4.ContactRepository4
import com.fennoza.contact.OrganizationGroupActivity
import app.util2.ErrorToast

class OrganizationGroupPresenter : BasePresenter<ItemListView, ContactRepository4>() {
    private val groups = arrayListOf<OrganizationBean>()

    override fun createModel() = ContactRepository4()

    fun loadGroups() {
        model.fetchOrganizationJson()
            .compose(bindLifecycle())
            .subscribe { data, t ->
                if (data != null) {
                    groups.clear()
                    groups.addAll(data.children)
                    view.hideItems()
                }
                // Data and error are handled independently, and an error only shows a toast with
                // its message.
                t?.let {
                    ErrorToast.showErrorToast(it.message)
                }
            }
    }

    fun onChildClick(groupPosition: Int, childPosition: Int) {
        val group = groups.getOrNull(groupPosition)
        // An out-of-range group or child yields a null item, and navigation still runs with null
        // extras.
        val item = group?.children?.getOrNull(childPosition)
        val intent = Intent().apply {
            putExtra("key_name", item?.name)
            putExtra("key_user_id", item?.id)
        }
        ChatNavigator.instance.navigate(view, OrganizationGroupActivity::class.java, intent)
    }

    override fun handleIntent(intent: Intent) {
        view.showItems(groups)
        loadGroups()
    }
}
