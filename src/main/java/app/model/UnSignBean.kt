/*
 * Holds a staff id, name and raw avatar string, and derives a displayable avatar from that string.
 */
package app.model

import app.core.AppUrls
import app.util2.EmptyUtils

data class UnSignBean(
        val staff_avatar: String,
        val staff_id: Int,
        val staff_name: String
) {
    val avatar: String
        get() {
            if (!EmptyUtils.instance.isBlank(staff_avatar) && AppUrls.isHttpUrl(staff_avatar)) {
                return staff_avatar
            }
            // Blank values, or ones isHttpUrl rejects, yield an empty string rather than null.
            return ""
        }
}
