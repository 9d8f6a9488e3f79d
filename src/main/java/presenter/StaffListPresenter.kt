/*
 * Loads the staff sign report for a date into a mutable list that handleIntent gives to the view
 * before the first load. The entity and group ids come from login info at construction, and a zero
 * entity id stops the load with a toast. Each load clears the list and refreshes, then appends the
 * report's staff_list and posts a CountSign with its total over RxBus.
 */
package presenter

import app.chat5.LoginManager
import android.content.Intent
import app.api.EntityReportApi
import app.base.BasePresenter
import app.model.UnSignBean
import com.fennoza.work.R
import app.event.CountSign
import ui.StaffListView
import app.util2.DateFormatter
import app.util2.ErrorToast
import app.util2.RxBus

class StaffListPresenter : BasePresenter<StaffListView, EntityReportApi>() {
    var staffList: MutableList<UnSignBean> = mutableListOf()
    var date = DateFormatter.today()
    var entityId = 0L
    var groupId = 0L

    init {
        entityId =
            LoginManager.getLoginInfo().staff.entity_id
        groupId =
            LoginManager.getLoginInfo().staff.group_id
    }

    override fun createModel(): EntityReportApi {
        return EntityReportApi()
    }

    fun loadStaffList(date: String) {
        if (entityId == 0L) {
            ErrorToast.showErrorToast(getString2(R.string.w_entity_null_tip))
            return
        }
        // The list is cleared before the request, so it stays empty when the request fails.
        staffList.clear()
        view.refreshList()
        model
            .fetchEntityReport(date, entityId, groupId)
            .compose(createFlow())
            .subscribe { bean, error ->
                if (bean != null && error == null) {
                    staffList.addAll(bean.staff_list)
                    view.refreshList()
                    RxBus.post(CountSign(bean.total,false))
                }
            }
    }

    override fun handleIntent(intent: Intent) {
        view.setStaffList(staffList)
        loadStaffList(date)
    }
}
