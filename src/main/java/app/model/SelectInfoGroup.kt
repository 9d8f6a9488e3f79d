/*
 * Mutable group of SelectInfo entries; selectStatus defaults to 0, which equals SELECT_NONE, and
 * the companion also defines SELECT_PART as 1 and SELECT_ALL as 2.
 */
package app.model

data class SelectInfoGroup(
    var id: Long? = null,
    var name: String? = null,
    var selectStatus: Int = 0,
    var infoList: MutableList<SelectInfo> = mutableListOf(),
) {
    companion object {
        // 全不选
        const val SELECT_NONE = 0

        // 部分选择
        const val SELECT_PART = 1

        // 全选
        const val SELECT_ALL = 2
    }
}
