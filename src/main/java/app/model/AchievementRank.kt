/*
 * Holds ranking lists of AchieveRankItem, one list per grouping. Nested objects supply string
 * constants for target type and amount kind, and integer constants for date unit.
 */
package app.model

/**
 * summary and data default to null and the three dq lists are nullable, while the five other lists
 * must always be supplied.
 */
data class AchievementRank(
    val summary: String? = null,
    val data: List<AchieveRankItem>? = null,
    val staffs: List<AchieveRankItem>,
    val staff_new_amounts: List<AchieveRankItem>,
    val entitys: List<AchieveRankItem>,
    val entity_new_amounts: List<AchieveRankItem>,
    val entity_renjun_yejis: List<AchieveRankItem>,
    val dq: List<AchieveRankItem>?,
    val dq_new_amounts: List<AchieveRankItem>?,
    val dq_renjun_yejis: List<AchieveRankItem>?
) {
    object TargetType {
        const val staff: String = "staff"
        const val entity: String = "entity"
    }
    object AmountKind {
        const val new_amount: String = "new_amount"
        const val amount: String = "amount"
        const val vip_amount: String = "vip_amount"
        const val new_cus_total: String = "new_cus_total"
        const val new_order_total: String = "new_order_total"
        const val renjun_yeji: String = "renjun_yeji"
    }
    /**
     * These are integer codes, unlike the string constants above: month is 0 and day is 1.
     */
    object DateUnit {
        const val month: Int = 0
        const val day: Int = 1
    }
}
