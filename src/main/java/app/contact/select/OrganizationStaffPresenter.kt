/*
 * Lists one department's subdepartments and staff, with search. handleIntent reads the title and
 * department id, binds displayItems to the view, and calls loadStaff. loadStaff fills allItems
 * with the children, then a 0 divider when both kinds exist, then the users, and copies them into
 * displayItems. search replaces displayItems with server results, or restores allItems when the
 * keyword is blank. Only the latest search request stays live because each call disposes the
 * previous one. Clicking an OrganizationChildren entry opens another OrganizationStaffActivity for
 * that department, and clicking an OrganizationData entry loads staff info and opens
 * MateInfoActivity.
 */
package app.contact.select

import android.content.Intent
import android.text.TextUtils
import app.base.BasePresenter
import app.chat.callback.TitledListView
import app.chat.navigation.ChatNavigator
import app.model.OrganizationChildren
import app.model.OrganizationData
import app.chat4.DepartmentRepository
import app.chat5.UserInfoHelper
import app.tipdialog.TipDialogHelper
import com.fennoza.contact.OrganizationStaffActivity
import io.reactivex.disposables.Disposable

class OrganizationStaffPresenter : BasePresenter<TitledListView, DepartmentRepository>() {
    /**
     * Holds the department id read from key_user_id, which is 0 when the extra is absent.
     */
    private var userId = 0L
    private var allItems: MutableList<Any> = ArrayList()
    private var displayItems: MutableList<Any> = ArrayList()
    private var searchRequest: Disposable? = null

    override fun createModel() = DepartmentRepository()

    fun loadStaff() {
        TipDialogHelper.show(view)
        model.loadDepartmentById(userId)
            .compose(bindLifecycle())
            .subscribe { data, t ->
                TipDialogHelper.dismiss(view)
                if (data != null && t == null) {
                    allItems.addAll(data.children)
                    val users = data.users
                    if (!users.isNullOrEmpty()) {
                        // 0 is the divider between the departments and the staff
                        if (!data.children.isNullOrEmpty()) {
                            // For example, 1 child and 2 users give [child, 0, user, user]. With
                            // no children the divider is skipped.
                            allItems.add(0)
                        }
                        allItems.addAll(data.users)
                    }
                    displayItems.addAll(allItems)
                    view.refresh()
                }
            }
    }

    fun onItemClick(position: Int) {
        val item = displayItems.getOrNull(position)
        if (item is OrganizationChildren) {
            val intent = Intent().apply {
                putExtra("key_name", item.name)
                putExtra("key_user_id", item.id)
            }
            // This opens the same screen type again, scoped to the clicked child department.
            ChatNavigator.instance.navigate(view, OrganizationStaffActivity::class.java, intent)
        } else if (item is OrganizationData) {
            TipDialogHelper.show(view)
            UserInfoHelper.loadStaffInfo(item.id)
                .compose(bindLifecycle())
                .subscribe { data, t ->
                    TipDialogHelper.dismiss(view)
                    if (data != null && t == null) {
                        val intent = Intent().apply { putExtra("key_user_id", data.id) }
                        ChatNavigator.instance.navigateByName(view, "com.fennoza.chat.MateInfoActivity", intent)
                    }
                }
        }
    }

    override fun handleIntent(intent: Intent) {
        val name = intent.getStringExtra("key_name").orEmpty()
        userId = intent.getLongExtra("key_user_id", 0L)
        view.showTitledList(name, displayItems)
        loadStaff()
    }

    fun search(keyword: String?) {
        // Cancels any in-flight search so that an older, slower response cannot overwrite newer
        // results.
        searchRequest?.dispose()
        // A null or empty keyword restores the full list locally without a request.
        if (TextUtils.isEmpty(keyword)) {
            displayItems.clear()
            displayItems.addAll(allItems)
            view.refresh()
        } else {
            // The search is scoped to the current department id.
            searchRequest = model.searchMembers(keyword, userId)
                .compose(bindLifecycle())
                .subscribe { data, t ->
                    if (data != null && t == null) {
                        displayItems.clear()
                        displayItems.addAll(data.data)
                        view.refresh()
                    }
                }
        }
    }
}
