package app.api

import app.base.StringProvider
import app.core.NetClient
import app.model.CheckinTime
import io.reactivex.Single

class QuotaApi : StringProvider() {

    /**
     * Reads getCheckinStatus from workApi on each call and takes no arguments.
     */
    fun fetchQuota(): Single<CheckinTime> {
        return NetClient.workApi().getCheckinStatus()
    }
}
