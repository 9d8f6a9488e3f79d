/*
 * Serializable named place with address, string latitude and longitude, and an integer scope.
 */
package app.model

import java.io.Serializable

data class AttendanceGroupToLocation(
    val id: Int,
    val name: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val scope: Int
) : Serializable
