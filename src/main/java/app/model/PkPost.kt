/*
 * Holds the settings of a group contest with every field nullable and defaulting to null, and maps
 * the numeric method code to a display label using the companion constants.
 */
package app.model

data class PkPost(
        val start_at: Long? = null,  // 开始时间
        val end_at: Long? = null,  // 截至时间
        val method: Int? = null,
        val rule: String? = null,  // 规则描述
        val creator: String? = null,
        val group_name: String? = null,   // 群名称
        val members: Int? = null,  // 群人数
        val background: String? = null,
        val create_by: Long? = null) {    // 创建人Id

    fun methodInfo(): String {
        // A null method or any code other than 1, 2 and 3 falls to else, so method = 7 gives the
        // last label.
        return when (method) {
            METHOD_NEW -> "新客户业绩"
            METHOD_FARE -> "续费业绩"
            METHOD_CAPITA -> "人均业绩"
            else -> "总业绩"
        }
    }

    override fun toString(): String {
        return "MsgPkPost(start_at=$start_at, end_at=$end_at, method=$method, rule=$rule, creator=$creator, group_name=$group_name, members=$members, background=$background, create_by=$create_by)"
    }

    companion object {
        const val METHOD_NEW = 1
        const val METHOD_FARE = 2
        const val METHOD_CAPITA = 3
    }
}
