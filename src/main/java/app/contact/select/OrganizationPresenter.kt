/*
 * Loads an organization listing into allItems, either one department's sub-departments and members
 * or the users matching a name, as the intent decides. displayList is the list handed to the view,
 * and clicks and searches act on it. Taps open a sub-department screen, or fetch a staff profile
 * before opening its detail screen. handleIntent must run first, since it sets the keyword,
 * departmentId and type that the loaders and search read.
 */
package app.contact.select

import android.content.Intent
import android.text.TextUtils
import app.base.BasePresenter
import app.model.OrganizationChildren
import app.model.OrganizationData
import app.model.OrganizationGroupBean
import app.model.OrganizationStaffBean
import app.chat.callback.NameListView
import com.fennoza.contact.OrganizationGroupActivity
import app.tipdialog.TipDialogHelper
import app.chat6.UserProfile
import app.chat5.UserInfoHelper
import app.chat.navigation.ChatNavigator
import app.chat4.SearchRepository
import io.reactivex.disposables.Disposable

class OrganizationPresenter : BasePresenter<NameListView, SearchRepository>() {

    /**
     * Zero means no department, and search then filters allItems locally instead of querying the
     * server for members.
     */
    var departmentId: Long = 0L

    var type: Int = 0

    /**
     * Unfiltered result of the last load, which can mix sub-department items, an Int divider and
     * member items; an empty search restores the display from it.
     */
    var allItems: MutableList<Any> = mutableListOf()

    val displayList: MutableList<Any> = mutableListOf()

    var keyword: String = ""

    /**
     * Pending search call, disposed when a new search starts so that an older response cannot
     * overwrite newer results.
     */
    private var searchRequest: Disposable? = null

    override fun createModel(): SearchRepository {
        return SearchRepository()
    }

    fun loadDepartment(departmentId: Long) {
        // The dialog is dismissed in the callback on success and on failure alike; on failure both
        // lists keep their contents.
        TipDialogHelper.show(view)
        model.loadDepartment(departmentId)
            .compose(getTransformer())
            .subscribe { department: OrganizationGroupBean?, error: Throwable? ->
                if (department != null && error == null) {
                    allItems.clear()
                    if (!department.children.isNullOrEmpty()) {
                        allItems.addAll(department.children)
                    }
                    // divider item between sub-departments and members
                    if (!department.children.isNullOrEmpty() && !department.users.isNullOrEmpty()) {
                        // The divider is an Int, so onItemClick matches neither item type and
                        // ignores taps on it.
                        allItems.add(0)
                    }
                    if (!department.users.isNullOrEmpty()) {
                        allItems.addAll(department.users)
                    }
                    displayList.addAll(allItems)
                    view.notifyDataChanged()
                }
                TipDialogHelper.dismiss(view)
            }
    }

    fun loadUsers() {
        TipDialogHelper.show(view)
        // Searches by the keyword taken from the intent's name extra; only the users in the result
        // are kept, and sub-departments are dropped.
        model.loadDepartmentsByName(keyword)
            .compose(getTransformer())
            .subscribe { data: OrganizationGroupBean?, error: Throwable? ->
                if (data != null && error == null) {
                    allItems.clear()
                    if (!data.users.isNullOrEmpty()) {
                        allItems.addAll(data.users)
                    }
                    displayList.addAll(allItems)
                    view.notifyDataChanged()
                }
                TipDialogHelper.dismiss(view)
            }
    }

    fun onItemClick(position: Int) {
        // getOrNull turns an out-of-range position into a no-op.
        val item = displayList.getOrNull(position)
        if (item is OrganizationChildren) {
            Intent().let {
                it.putExtra("key_name", item.name)
                it.putExtra("key_user_id", item.id)
                ChatNavigator.getInstance().startActivitySafe(
                    view,
                    OrganizationGroupActivity::class.java, it
                )
            }
        } else if (item is OrganizationData) {
            TipDialogHelper.show(view)
            // A member tap first fetches the full profile; the detail screen opens only if that
            // call succeeds, and it gets the profile's id.
            UserInfoHelper.loadStaffInfo(item.id)
                .compose(getTransformer())
                .subscribe { result: UserProfile?, error: Throwable? ->
                    TipDialogHelper.dismiss(view)
                    if (result != null && error == null) {
                        Intent().apply {
                            putExtra("key_user_id", result.id)
                            ChatNavigator.getInstance().startActivityByNameThrottled(
                                view, "com.fennoza.chat.MateInfoActivity", this)
                        }
                    }
                }
        }
    }

    // 搜索，如果为空则重置
    fun search(keyword: String?) {
        searchRequest?.dispose()
        // A null or empty keyword shows allItems again without making a request.
        if (TextUtils.isEmpty(keyword)) {
            displayList.clear()
            displayList.addAll(allItems)
            view.notifyDataChanged()
        } else {
            if (departmentId != 0L) {
                // Inside a department the server searches its members, and the data list of the
                // result replaces what is shown.
                searchRequest = model.loadMembers(keyword, departmentId)
                    .compose(getTransformer())
                    .subscribe { data: OrganizationStaffBean?, error: Throwable? ->
                        if (data != null && error == null) {
                            displayList.clear()
                            displayList.addAll(data.data)
                            view.notifyDataChanged()
                        }
                    }
            } else {
                // Without a department, the model filters the already loaded allItems instead.
                searchRequest = model.filterList(allItems, keyword)
                    .compose(getTransformer())
                    .subscribe { data: List<Any>?, error: Throwable? ->
                        if (data != null && error == null) {
                            displayList.clear()
                            displayList.addAll(data)
                            view.notifyDataChanged()
                        }
                    }
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        keyword = intent.getStringExtra("key_name").orEmpty()
        // The view receives the displayList reference itself, so later in-place changes appear
        // after notifyDataChanged.
        view.showNamedList(keyword, displayList)
        departmentId = intent.getLongExtra("key_department_id", 0L)
        type = intent.getIntExtra("key_type", 0)
        // Type 1 loads a department only when an id was given; every other type runs the name
        // search with keyword.
        if (type == 1) {
            if (departmentId != 0L) {
                loadDepartment(departmentId)
            }
        } else {
            loadUsers()
        }
    }
}
