/*
 * Holds one mutable row of a search result list, where the type field picks one of the integer row
 * kinds declared in the companion. A new row starts as the "search more" kind. getAvatarUrl passes
 * the avatar on only when AppUrls accepts it as an HTTP URL.
 */
package app.model

import app.core.AppUrls
import app.util2.EmptyUtils

data class PriraToInfo(
    var id: Long = 0,
    var name: String? = null,
    var intro: String? = null,
    var avatar: String? = null,
    //列表项类型，取值见 type_* 常量
    var type: Int = type_search_more,

    var keyword: String? = null,
    var oaName: String? = null,
    var identity: Int? = null,
    var route: String? = null,
    var url: String? = null,
    var platform: String? = null,
    var path: String? = null,
    var origin_id: String? = null,
    var group_type: Int? = 0,
    var is_online: Boolean? = false,
    var show_join: Boolean? = null,
    var permit_required:Boolean = false,
    var permit_notice:String? = null,
    var userType: Int? = 0
) {

    fun getAvatarUrl(): String {
        // Returns "" for an empty or non-HTTP avatar, so callers always get a non-null string they
        // can load directly.
        return if (EmptyUtils.isEmpty(avatar)) "" else if (AppUrls.isHttpUrl(avatar)) avatar!! else ""
    }

    companion object {

        //标题
        const val type_contact_title: Int = 1

        //联系人
        const val type_contact_item: Int = 2

        //跟多联系人
        const val type_contact_more: Int = 3

        //会话标题
        const val type_room_title: Int = 4

        //会话项
        const val type_room_item: Int = 5

        //更多会话
        const val type_room_more :Int = 6

        //组织
        const val type_organize_title: Int = 7

        //组织人员项
        const val type_organize_item: Int = 8

        //更多组织
        const val type_organize_more: Int = 9

        //应用标题
        const val type_app_title: Int = 10

        //应用项
        const val type_app_item = 11

        //更多应用
        const val type_app_more: Int  = 12

        /**
         * Default kind for type when a row is built without one.
         */
        const val type_search_more: Int = 13

        //消息通话记录
        const val type_record_item: Int = 14

        //yum的圈子
        const val type_yum_item: Int = 15

        /**
         * Highest kind value, since the kinds run from 1 to 16 with no gaps or repeats.
         */
        const val type_room_net: Int = 16
    }
}
