/*
 * Describes how one keyword is highlighted; handleMobileVal can replace its color, url and href
 * with their mobile counterparts.
 */
package app.model

/**
 * Flex高亮模型
 */
data class HighlightStyle(
    val keyword: String? = null,
    var color: String? = null,
    val mobile_color: String? = null,
    val clickType: Int = 0,
    var url: String? = null,
    val mobile_url: String? = null,
    var href: String? = null,
    val mobile_href: String? = null,
    val oaStaffId: String? = null
) {

    /**
     * Copies each non-null mobile value over its counterpart, so a null mobile field keeps the
     * existing value, and a second call changes nothing further.
     */
    fun handleMobileVal() {
        mobile_color?.let { color = it }
        mobile_url?.let { url = it }
        mobile_href?.let { href = it }
    }

    override fun toString(): String {
        return "FlexHighLight(keyword=$keyword, color=$color, mobile_color=$mobile_color, " +
                "clickType=$clickType, url=$url, mobile_url=$mobile_url, href=$href, " +
                "mobile_href=$mobile_href, oaStaffId=$oaStaffId)"
    }

}
