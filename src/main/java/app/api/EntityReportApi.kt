/*
 * Forwards date, entityId and groupId to workApi's getNoCheckinList and hands back the resulting
 * UnsignedStaffList Single untouched.
 */
package app.api

import app.base.StringProvider
import app.core.NetClient
import app.model.UnsignedStaffList
import io.reactivex.Single

class EntityReportApi : StringProvider() {

    fun fetchEntityReport(date: String, entityId: Long, groupId: Long): Single<UnsignedStaffList> {
        return NetClient.workApi().getNoCheckinList(date, entityId, groupId)
    }
}
