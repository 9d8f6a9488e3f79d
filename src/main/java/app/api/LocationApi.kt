/*
 * Sends a check-in through workApi's submitCheckin, passing the address parts, coordinates, remark
 * and optional image list in the same order, without checks.
 */
package app.api

import app.base.StringProvider
import app.core.NetClient
import io.reactivex.Single

class LocationApi : StringProvider() {
    fun saveLocation(country: String, province: String, city: String, district: String, address: String,
                     position: String, longitude: Double, latitude: Double, remark: String,
                     imgs: List<String>?): Single<Any> {
        return NetClient.workApi().submitCheckin(country, province, city, district, address,
                position, longitude, latitude, remark, imgs)
    }
}
