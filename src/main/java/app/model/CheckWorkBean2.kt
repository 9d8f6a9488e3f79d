package app.model

/**
 * The attendance rule of the current staff: working times per weekday and the places where
 * punching in counts (use_address 0 means anywhere).
 */
data class CheckWorkBean2(
    val id: Int,
    val name: String?,
    val use_address: Int,
    val times: List<CheckWorkBean>,
    val addresses: List<Addresses>?,
    val begin_limit: String = ""
)
