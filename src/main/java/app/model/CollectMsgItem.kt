/*
 * Room entity for a collected chat message, stored in table collectedmsgitem and keyed by id.
 */
package app.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import app.chat6.ChatMsgItem
import app.chat6.UserProfile

@Keep
@Entity(tableName = "collectedmsgitem")
data class CollectMsgItem(
    @PrimaryKey
    val id: Long = 0,
    val msg: ChatMsgItem? = null,
    @Ignore
    var msgMeta: MsgMeta? = null,
    val from: String? = null,
    var remark: String? = null,
    @Ignore
    var fromItem: UserProfile? = null,
    val created_at: Long = 0,
    @Ignore
    var isShow: Boolean = false,
    @Ignore
    var isSelect: Boolean = false
)
