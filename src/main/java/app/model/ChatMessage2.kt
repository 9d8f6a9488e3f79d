/*
 * Holds one chat message with its rendered text forms and derives a displayable avatar and a
 * conversation id. The avatar getter filters user_avatar through EmptyUtils and AppUrls, and
 * talkId falls back to MessageUtils when no id is stored.
 */
package app.model

import android.text.Spanned
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.core.AppUrls
import app.util2.EmptyUtils

/**
 * The vars such as msg_content and msgItem are constructor properties, so mutating them changes
 * equals and hashCode. The JvmName on msgItem renames its getter so it does not clash with
 * getMsgItem on the JVM.
 */
data class ChatMessage2(val chatroom_name: String,
                        val created_at: Long,
                        val from_id: Int,
                        val id: Long,
                        val is_room:  Boolean,
                        val msg_type: Int,
                        var msg_content: String,
                        val msg_created_at: Long,
                        val msg_id: Long,
                        var msg_meta: String?,
                        val to_id: Int,
                        val user_avatar: String,
                        val user_name: String,

                        var showContent: String,
                        var textContent: Spanned,

                        var talk_d: String,

                        var contentSpan: Spanned? = null,
                        @get:JvmName("msgItemValue") var msgItem: ChatMsgItem) {

    // Callers read the message through this function as well as through the property.
    fun getMsgItem(): ChatMsgItem = msgItem

    val avatar: String?
        get() {
            // Blank and invalid URLs both become an empty string, so this getter never returns
            // null.
            return if (EmptyUtils.isBlank(user_avatar)) {
                ""
            } else if (!AppUrls.isValidUrl(user_avatar)) {
                ""
            } else {
                user_avatar
            }
        }

    /**
     * An empty talk_d makes each read rebuild the id from both user ids, widened to Long, and the
     * room flag.
     */
    val talkId: String?
        get() = if (talk_d.isNullOrEmpty()) MessageUtils.buildTalkId(from_id.toLong(), to_id.toLong(), is_room) else talk_d


    override fun toString(): String {
        return "WaitDisposeBean(chatroom_name=$chatroom_name, created_at=$created_at, from_id=$from_id, id=$id, is_room=$is_room, msg_type=$msg_type, msg_content=$msg_content, msg_created_at=$msg_created_at, msg_id=$msg_id, msg_meta=$msg_meta, to_id=$to_id, user_avatar=$user_avatar, user_name=$user_name, showContent=$showContent, textContent=$textContent, talk_d=$talk_d, contentSpan=$contentSpan, msgItem=$msgItem)"
    }


}
