/*
 * Serializable holder for optional AndroidExtra data plus a mutable staff flag.
 */
package app.upgrade

import java.io.Serializable

data class ExtraInfo(
    val android: AndroidExtra? = null,
    var isStaff: Boolean = false
) : Serializable
