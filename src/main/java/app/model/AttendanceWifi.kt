/*
 * Serializable value holding an id, a name and a nullable mac_addr string.
 */
package app.model

import java.io.Serializable

data class AttendanceWifi(
        val id: String,
        val name: String,
        val mac_addr: String?
) : Serializable
