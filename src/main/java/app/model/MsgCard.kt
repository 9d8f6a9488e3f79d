package app.model

import androidx.annotation.Keep

/**
 * Check is_room first because it decides whether user_id means a person or a group.
 */
@Keep
data class MsgCard(
    // 单聊：个人 | 群聊：群 id
    var user_id: Long = 0,
    // 单聊：个人名称 | 群聊：群名称
    var nickname: String? = null,
    // 单聊：个人头像 | 群聊：群头像
    var avatar: String? = null,
    // 单聊：否 | 群聊：是
    var is_room:Boolean =false
)
