package app.mine2

import app.base.StringProvider
import app.core.ServiceLocator
import app.model.OAAccount
import app.util2.DebugLog
import us.k0_2

class StaffListRepository : StringProvider() {

    /**
     * Forwards staffId to the profile service unchanged.
     */
    fun fetchStaffInfo(staffId: Long): k0_2<Any> {
        return ServiceLocator.getProfileService().resetStaffHostAccount(staffId)
    }

    /**
     * The success callback does nothing; only a failure causes a side effect, a debug log of its
     * message.
     */
    fun fetchStaffList(): k0_2<List<OAAccount>> {
        return ServiceLocator.getProfileService().getBoundEmployees()
            .doOnSuccess { }
            // 失败时记录日志
            .doOnError { e -> DebugLog.debug(e.message) }
    }
}
