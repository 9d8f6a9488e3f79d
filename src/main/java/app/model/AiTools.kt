/*
 * Describes an AI tool entry; name, type and placeholder are all optional and default to null.
 */
package app.model

data class AiTools(
    val name: String? = null,
    val type: String? = null,
    val placeholder: String? = null
) {

    /**
     * Compile-time label constants for the quick actions.
     */
    object QuickAction {
        const val RecentlySigned = "最近签收"
        const val RecentlyBirth = "最近生日"
        const val SearchOrder = "查订单"
        const val SearchLogistics = "查物流"
        const val SearchCs = "查客户"
        const val SearchPerformance = "查业绩"
    }
}
