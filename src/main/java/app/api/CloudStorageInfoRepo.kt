package app.api

import app.base.StringProvider
import app.model.CheckWorkBean2

class CloudStorageInfoRepo : StringProvider() {
    /**
     * Issues the same attendance-rule request as CloudDateRepo.getDeviceList.
     */
    fun getStorageInfo(): us.k0_2<CheckWorkBean2?> {
        return app.core.ServiceLocator.getLoginService().getMyAttendanceRule()
    }
}
