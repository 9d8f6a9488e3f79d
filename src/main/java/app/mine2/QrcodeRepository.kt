/*
 * Looks up the staff accounts bound to a scanned QR code, then binds a chosen staff id to that
 * code through the profile service.
 */
package app.mine2

import app.core.ServiceLocator
import app.model.OaLoginBean
import app.util2.DebugLog
import app.base.StringProvider
import io.reactivex.Single

class QrcodeRepository : StringProvider() {

    fun getOaAccounts(qrcode: String): Single<List<OaLoginBean>> {
        return ServiceLocator.getProfileService().getBoundStaffList(qrcode)
            // 默认选中第一条记录
            .doOnSuccess { records ->
                if (!records.isNullOrEmpty()) records[0].select = true
            }
            // 失败时记录日志
            .doOnError { e -> DebugLog.debug(e.message) }
    }

    fun bindQrcode(staffId: Long, qrcode: String): Single<Any> {
        return ServiceLocator.getProfileService().selectOaStaff(staffId, qrcode)
    }
}
