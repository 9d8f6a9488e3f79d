/*
 * Returns the login service's attendance rule call, unchanged, as getStorageInfo.
 */
package app.api

import app.base.StringProvider
import app.model.CheckWorkBean2
import io.reactivex.Single

class CloudStorageInfoRepo : StringProvider() {
    fun getStorageInfo(): Single<CheckWorkBean2?> {
        return app.core.ServiceLocator.getLoginService().getMyAttendanceRule()
    }
}
