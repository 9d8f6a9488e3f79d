package app.upgrade

/**
 * All fields have defaults, so it builds empty; isStaff stays mutable.
 */
data class ExtraInfo(
    val android: AndroidExtra? = null,
    var isStaff: Boolean = false
)
