/*
 * Forwards attendance record and rule queries to the login service and returns its Singles
 * unchanged; the value inside each Single may be null.
 */
package app.api

import app.base.StringProvider
import app.model.CheckWorkBean2
import app.model.PunchInBean
import io.reactivex.Single

class CloudDateRepo : StringProvider() {

    /**
     * 按日期获取考勤记录
     */
    fun getByDate(date: String): Single<PunchInBean?> {
        return app.core.ServiceLocator.getLoginService().getMyAttendanceRecord(date)
    }

    /**
     * 获取考勤规则
     */
    fun getDeviceList(): Single<CheckWorkBean2?> {
        return app.core.ServiceLocator.getLoginService().getMyAttendanceRule()
    }

    fun queryByAddress(address: String): Single<PunchInBean?> {
        // Calls the service's endAttendance with the address, while queryByLocation below calls
        // beginAttendance.
        return app.core.ServiceLocator.getLoginService().endAttendance(address)
    }

    fun queryByLocation(address: String): Single<PunchInBean?> {
        return app.core.ServiceLocator.getLoginService().beginAttendance(address)
    }

}
