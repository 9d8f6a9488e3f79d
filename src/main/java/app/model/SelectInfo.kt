package app.model

import app.core.AppUrls
import app.util2.EmptyUtils

data class SelectInfo(
        var isHeader: Boolean = false,
        var cate_id: Long = 0,

        var user_id: Long = 0,
        var staff_id: Long = 0,
        var avatar: String? = null,
        var name: String? = null,
        var oaName: String? = null,

        //chatroom
        var isRoom: Boolean = false,
        var is_to_top: Boolean = false,
        var is_to_bottom: Boolean = false,
        var to_top_time: String? = null,

        var identity_type: Int = 0,

        var level: Int = 0,

        var selected: Int = 0, // 0 normal 1.disable 2.disable but ischcke

        //过滤关键字
        var keyword: String? = null,

        var positionJob: String? = null,

        var talkId: String? = null,
        var roomCounts: Int = 0,

        var organizationSize: Int = 0, //comp size
        var organizationType: Int = 1,//1 为单位
        var type: Int = type_default,//data type
        var cloudOnly: Int = 0//必须用保留云端

) {

    /**
     * Values for type; type_default (0) is the constructor default.
     */
    companion object {
        const val type_default = 0
        const val type_select_contact = 1//人员
        const val type_select_group = 2//分组
        const val type_select_chatroom = 3//会话
        const val type_title = 4//数据类型为标题
    }

    val avatarUrl: String
        get() {
            // Only a non-blank avatar that AppUrls accepts as an http URL is returned; anything
            // else yields an empty string, never null.
            if (!EmptyUtils.instance.isBlank(avatar) && AppUrls.isHttpUrl(avatar)) {
                return avatar!!
            }
            return ""
        }

    override fun equals(other: Any?): Boolean {
        return if (other is SelectInfo) {
            // Two entries match by staff_id when both have one above zero, otherwise by user_id
            // when both do; any other pair is equal only if it is the same instance.
            if (staff_id > 0 && other.staff_id > 0) {
                this.staff_id == other.staff_id
            } else if (user_id > 0 && other.user_id > 0) {
                this.user_id == other.user_id
            } else {
                super.equals(other)
            }
        } else {
            super.equals(other)
        }
    }

    override fun hashCode(): Int {
        // equals matches by staff_id or by user_id, whichever both sides carry, so an entry can
        // equal two others that share neither id: no field may split equal entries, and every
        // entry shares one hash for equals to decide.
        return 0
    }
}
