/*
 * Immutable record of a staff member's entry with address parts, coordinates, optional images and
 * time fields, plus an accessor that filters the stored avatar address.
 */
package app.model

import app.core.AppUrls
import app.util2.EmptyUtils

/**
 * images is the only nullable field, so every other property must be given at construction.
 */
data class SignNewBean(
    val address: String,
    val city: String,
    val country: String,
    val created_at: Long,
    val district: String,
    val entity_name: String,
    val group_name: String,
    val position: String,
    val id: Int,
    val images: List<String>?,
    val location: String,
    val province: String,
    val remark: String,
    val staff_avatar: String,
    val staff_id: Int,
    val staff_name: String,
    val time: Int,
    val longitude: Double,
    val latitude: Double
) {
    // Only a non-empty http(s) avatar address is returned; anything else yields ""
    fun getAvatar(): String {
        // Both checks must pass, and the emptiness test runs first.
        if(!EmptyUtils.isEmpty(staff_avatar) && AppUrls.isHttpUrl(this.staff_avatar)) {
            return this.staff_avatar
        }
        return ""
    }
}
