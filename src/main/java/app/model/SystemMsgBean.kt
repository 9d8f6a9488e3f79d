/*
 * Carries one system message's ids, type and creation time together with its user profile and chat
 * room item.
 */
package app.model

import app.chat6.ChatRoomItem
import app.chat6.UserProfile

/**
 * The numeric fields default to 0, but userItem and roomItem have no default, so every
 * construction must pass both.
 */
data class SystemMsgBean(
    //系统信息包含的需要的数据, msg_id, request_id, msg_type,room_id,user_id, create_at,verify,source
    var msg_id: Long = 0,
    var request_id: Long = 0,
    var msg_type: Int = 0,
    var user_id: Long = 0,
    var room_id: Long = 0,
    var create_at: Long = 0,
    var verify: String? = "", //加好友验证消息
    var source: String? = "", //好友申请来源
    var userItem: UserProfile,
    var roomItem: ChatRoomItem
)
