/*
 * Passes the date, entity, group and paging values straight to workApi's getCheckinGroupList and
 * returns its Single<SignPage> unchanged.
 */
package app.api

import app.base.StringProvider
import app.core.NetClient
import app.model.SignPage
import io.reactivex.Single

class DailyReportApi : StringProvider() {

    fun fetchDailyReport(date: String, entityId: Long, groupId: Long, page: Int, perPage: Int): Single<SignPage> {
        return NetClient.workApi().getCheckinGroupList(date, entityId, groupId, page, perPage)
    }
}
