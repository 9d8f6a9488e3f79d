/*
 * Lists the staff accounts from StaffListRepository and switches to the account chosen by
 * position. The view holds the same staffList object that loadStaff clears and refills. After a
 * successful switch, the list is loaded again.
 */
package app.chat.ui2

import android.content.Intent
import app.base.BasePresenter
import app.model.OAAccount
import app.mine2.StaffListRepository
import app.util2.ErrorToast
import view.SecondListView

class StaffPresenter : BasePresenter<SecondListView, StaffListRepository>() {

    var selectedIndex = 0
    var staffList = mutableListOf<OAAccount>()

    override fun createModel(): StaffListRepository {
        // 创建数据仓库实例
        return StaffListRepository()
    }

    fun loadStaff() {
        getModel().fetchStaffList().compose(bindToLifecycle()).subscribe { data, error ->
            if (data != null && error == null) {
                staffList.clear()
                staffList.addAll(data)
                getView().onEmpty();
            } else {
                ErrorToast.showErrorToast(error.message)
            }
        }
    }


    fun switchStaff(position: Int) {
        // A position outside the list returns without making a request.
        val staff = staffList.getOrNull(position) ?: return
        getModel().fetchStaffInfo(staff.staff_id).compose(bindToLifecycle()).subscribe { data, error ->
            if (data != null && error == null) {
                // After a switch the full list is fetched again, so staffList shows the server's
                // current state.
                loadStaff()
                ErrorToast.showErrorToast("切换成功")
            }else{
                ErrorToast.showErrorToast(error.message)
            }
        }
    }

    override fun handleIntent(intent: Intent) {
        // The view is bound to the empty list first, then loadStaff fills it in place.
        getView().showList(staffList)
        loadStaff()
    }
}
