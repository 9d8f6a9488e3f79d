package ui

import app.event.CountSign
import app.geo.LocationLatLng
import com.flyco.tablayout.listener.CustomTabEntity
import mvp.MvpView

// Other names of the 工作 screens' view interfaces.
typealias PunchInTabView = contract.PunchInTabView
typealias PunchInView = contract.PunchInView
typealias PunchInRuleView = contract.PunchInRuleView
typealias AttendanceView = contract.AttendanceView
typealias SpaceTimesView = contract.PunchInRuleDisplay
typealias SignInView = contract.SignView
typealias PhotoListView = contract.PhotoListView
typealias MemoEditView = contract.MemoEditView
typealias LocationSearchView = app.view.AddressView
typealias CloudMemoListView = app.view.CloudMemoSearchView

/** 签到: its tabs, 签到 and 团队签到. */
interface MoreTypeListener : MvpView {
    fun showTabs(tabEntities: ArrayList<CustomTabEntity>)
}

/** 团队签到: the day shown, the signed count and the last signed place. */
interface DatePickerView : MvpView {
    fun showDatePicker(year: Int, month: Int, day: Int, y: Int, m: Int, d: Int)

    fun showDate(date: String)

    fun updateCountSign(countSign: CountSign)

    fun showLocation(latLng: LocationLatLng)
}

/** 未签: the staff who have not signed in. */
interface StaffListView : MvpView {
    fun setStaffList(list: List<app.model.UnSignBean>)

    fun refreshList()
}
