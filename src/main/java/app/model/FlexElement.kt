/*
 * Holds one node of a flex-style layout tree, with desktop values in mutable fields and mobile_
 * counterparts in read-only ones. handleMobileVal rewrites the node in place: it copies usable
 * mobile values over the defaults, spreads a single numeric margin onto sides that are still
 * unset, and then calls handleMobileVal on each HighlightStyle in highLight. It does not visit the
 * nested elements list, so a caller must call it on each child itself.
 */
package app.model

/**
 * 视图模型
 */
data class FlexElement(

    val id: String? = null,
    val appName: String? = null,
    val title: String? = null,
    val imageName: String? = null,
    val livePopup: Boolean? = null,
    val liveHideButton: Boolean? = null,// true:隐藏按钮模式
    val live_id: Long? = 0,
    val direction: String? = null,

    var width: Float = 0F,
    val mobile_width: Float = 0F,
    var height: Float = 0F,
    val mobile_height: Float = 0F,
    val type: String? = null,
    val text: String? = null,
    val highLight: List<HighlightStyle>? = null,
    val meta: FlexMeta? = null,

    var margin: String? = null,
    val mobile_margin: String? = null,
    var marginBottom: Float = 0F,
    val mobile_marginBottom: Float = 0F,
    var marginTop: Float = 0F,
    val mobile_marginTop: Float = 0F,
    var marginLeft: Float = 0F,
    val mobile_marginLeft: Float = 0F,
    var marginRight: Float = 0F,
    val mobile_marginRight: Float = 0F,
    var padding: Any = 0F,
    val mobile_padding: Float = 0F,
    var paddingBottom: Float = 0F,
    val mobile_paddingBottom: Float = 0F,
    var paddingTop: Float = 0F,
    val mobile_paddingTop: Float = 0F,
    var paddingLeft: Float = 0F,
    val mobile_paddingLeft: Float = 0F,
    var paddingRight: Float = 0F,
    val mobile_paddingRight: Float = 0F,

    var fontSize: Float = 0F,
    val mobile_fontSize: Float = 0F,
    var bold: Boolean = false,
    val mobile_bold: Boolean = false,
    val exceptMobile: Boolean = false,// 该元素在移动端会隐藏
    var color: String? = null,
    val mobile_color: String? = null,
    val flex: Float = 0f,
    val justifyContent: String? = null,
    val alignItems: String? = null,
    val alignContent: String? = null,
    val flexWrap: String? = null,
    val flexShrink: String? = null,
    val clickType: Int = 0, // 点击相应类型
    var url: String? = null,
    val mobile_url: String? = null,
    var href: String? = null,
    val mobile_href: String? = null,
    val oaStaffId: String? = null,
    val token: String? = null,

    val elements: List<FlexElement>? = null,
    val countDown: Long? = 0
) {

    // Integer codes from 1 to 8; clickType defaults to 0, which matches none of them.
    companion object {
        const val click_staff = 1
        const val click_web = 2
        const val click_img = 3
        const val click_question = 4
        const val click_report = 5// 工作小结
        const val click_pk_invite = 6// 绩效pk
        const val click_punch_detail = 7// 拉新详情
        const val click_punch_in = 8// 每日任务
    }

    // 用移动端的取值覆盖对应的默认取值
    fun handleMobileVal() {
        // Each numeric override applies only when the mobile value is above zero. The mobile
        // default of 0, or a negative value, leaves the desktop value in place, so a mobile value
        // can never set a field to zero.
        if(mobile_width > 0) {
            width = mobile_width
        }
        if(mobile_height > 0) {
            height = mobile_height
        }
        if(mobile_marginBottom > 0) {
            marginBottom = mobile_marginBottom
        }
        if(mobile_marginTop > 0) {
            marginTop = mobile_marginTop
        }
        if(mobile_marginLeft > 0) {
            marginLeft = mobile_marginLeft
        }
        if(mobile_marginRight > 0) {
            marginRight = mobile_marginRight
        }
        // padding is typed Any, so after this override it holds a Float, whatever type it held
        // before.
        if(mobile_padding > 0) {
            padding = mobile_padding
        }
        if(mobile_paddingBottom > 0) {
            paddingBottom = mobile_paddingBottom
        }
        if(mobile_paddingTop > 0) {
            paddingTop = mobile_paddingTop
        }
        if(mobile_paddingLeft > 0) {
            paddingLeft = mobile_paddingLeft
        }
        if(mobile_paddingRight > 0) {
            paddingRight = mobile_paddingRight
        }
        if(mobile_fontSize > 0) {
            fontSize = mobile_fontSize
        }
        // Only null is rejected here, so an empty mobile_color still replaces color.
        if(mobile_color != null) {
            color = mobile_color
        }
        // Only true is copied, so mobile_bold can turn bold on but never off.
        if(mobile_bold) {
            bold = mobile_bold
        }
        if(mobile_url != null) {
            url = mobile_url
        }
        if(mobile_href != null) {
            href = mobile_href
        }

        // margin is a string, and mobile_margin replaces it only if it parses to a positive
        // number. For example, "8" replaces it, while "0", "8 4" or "auto" do not.
        if((if(mobile_margin.isNullOrEmpty()) 0f else mobile_margin.toFloatOrNull() ?: 0f) > 0) {
            margin = mobile_margin
        }
        // This runs after the per-side overrides, so any side margin already above zero wins. For
        // example, margin "10" with marginLeft 0 and marginTop 5 gives left 10 and top 5. If
        // mobile_margin was rejected above, the desktop margin string is spread instead.
        if((margin?.toFloatOrNull() ?: 0f) > 0 && marginLeft <= 0) {
            marginLeft = margin?.toFloatOrNull() ?: 0f
        }
        if((margin?.toFloatOrNull() ?: 0f) > 0 && marginTop <= 0) {
            marginTop = margin?.toFloatOrNull() ?: 0f
        }
        if((margin?.toFloatOrNull() ?: 0f) > 0 && marginRight <= 0) {
            marginRight = margin?.toFloatOrNull() ?: 0f
        }
        if((margin?.toFloatOrNull() ?: 0f) > 0 && marginBottom <= 0) {
            marginBottom = margin?.toFloatOrNull() ?: 0f
        }

        // Highlight entries get their own mobile overrides through their own handleMobileVal.
        if(highLight != null) {
            for(highLightItem in highLight) {
                highLightItem.handleMobileVal()
            }
        }
    }
}
