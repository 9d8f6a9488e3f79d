/*
 * Wraps two profile-service calls: resetting the host account for a staff id, and listing bound
 * employees with failures logged.
 */
package app.mine2

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.OAAccount
import app.util2.DebugLog
import io.reactivex.Single

class StaffListRepository : StringProvider() {

    /**
     * Calls resetStaffHostAccount for the given id and returns its Single untouched.
     */
    fun fetchStaffInfo(staffId: Long): Single<Any> {
        return ServiceLocator.getProfileService().resetStaffHostAccount(staffId)
    }

    fun fetchStaffList(): Single<List<OAAccount>> {
        return ServiceLocator.getProfileService().getBoundEmployees()
            .doOnSuccess { }
            // 失败时记录日志
            .doOnError { e -> DebugLog.debug(e.message) }
    }
}
