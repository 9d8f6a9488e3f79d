/*
 * Builds a flat mixed list for one organization level. loadTree fetches the organization and
 * appends its child departments, then a literal 0 as a divider only when both departments and
 * users exist, then the users, and refreshes the view. The view receives the items list once in
 * handleIntent, so all updates change it in place. onItemClick branches on the element's runtime
 * type: an OrganizationBean opens OrganizationDepartmentActivity, and an OrganizationData loads
 * staff info and opens MateInfoActivity. The divider or an out-of-range position does nothing.
 */
package app.contact.select

import android.content.Intent
import app.base.BasePresenter
import app.chat.callback.SimpleListView
import app.chat.navigation.ChatNavigator
import app.model.OrganizationBean
import app.model.OrganizationData
import app.chat4.ContactRepository4
import app.chat5.UserInfoHelper
import app.tipdialog.TipDialogHelper
import com.fennoza.contact.OrganizationDepartmentActivity

class OrganizationDepartmentPresenter : BasePresenter<SimpleListView, ContactRepository4>() {
    private val items = arrayListOf<Any>()

    override fun createModel() = ContactRepository4()

    fun loadTree() {
        TipDialogHelper.show(view)
        model.fetchOrganizationList()
            .compose(bindLifecycle())
            .subscribe { data, t ->
                TipDialogHelper.dismiss(view)
                if (data != null && t == null) {
                    if (!data.children.isNullOrEmpty()) {
                        items.addAll(data.children)
                        // 0 is the divider between the departments and the members
                        if (!data.children.isNullOrEmpty()
                            && !data.users.isNullOrEmpty()
                        ) {
                            // For example, 2 departments and 3 users give [dept, dept, 0, user,
                            // user, user].
                            items.add(0)
                        }
                    }
                    if (!data.users.isNullOrEmpty()) {
                        items.addAll(data.users)
                    }
                    view.refresh()
                }
            }
    }

    fun onItemClick(position: Int) {
        // getOrNull returns null for a position outside items, so such clicks return here without
        // acting.
        val item = items.getOrNull(position) ?: return
        if (item is OrganizationBean) {
            val intent = Intent().apply {
                putExtra("key_position", position)
                putExtra("key_name", item.entity_name)
                putExtra("key_type", item.type)
                // This passes the first child's id, or 0L when the bean has no children.
                putExtra("key_department_id", item.children.getOrNull(0)?.id ?: 0L)
            }
            ChatNavigator.instance.navigate(view, OrganizationDepartmentActivity::class.java, intent)
        } else if (item is OrganizationData) {
            val member = items[position] as OrganizationData
            TipDialogHelper.show(view)
            UserInfoHelper.loadStaffInfo(member.id)
                .compose(bindLifecycle())
                .subscribe { data, t ->
                    TipDialogHelper.dismiss(view)
                    if (data != null && t == null) {
                        val intent = Intent().apply { putExtra("key_user_id", data.id) }
                        // The target screen is addressed by a class-name string, and it receives
                        // the id returned by the staff lookup rather than member.id.
                        ChatNavigator.instance.navigateByName(view, "com.fennoza.chat.MateInfoActivity", intent)
                    }
                }
        }
    }

    override fun handleIntent(intent: Intent) {
        view.showList(items)
        loadTree()
    }
}
