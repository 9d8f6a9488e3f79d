/*
 * Builds a local Conversation entity from a server conversation model. It copies flags and read
 * markers, then takes the name and avatar from the chatroom or from the user depending on
 * isIs_room. It also copies the newest message into flat fields and derives talkId from them.
 * Finally it looks up the stored row with that talkId to keep draft, status and room_reads, so
 * talkId must be set before the lookup.
 */
package app.payment

import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.database.DbManager
import app.chat6.Conversation
import app.model.MedalInfo

object ConversationMapper {
    fun toConversation(resp: app.model.Conversation): Conversation {
        val n = Conversation()
        n.unread = resp.unread
        n.is_to_top = resp.isIs_to_top
        n.is_to_bottom = resp.isIs_to_bottom
        n.to_top_time = resp.to_top_time
        n.is_ignored = resp.isIs_ignored
        n.is_room = resp.isIs_room
        n.target_read_msg_id = resp.target_read_msg_id
        n.read_msg_id = resp.read_msg_id

        // A non-empty remark on the conversation wins; otherwise the friend's remark is used, or
        // null if there is none.
        n.remark =
            if (resp.remark.isNullOrEmpty()) {
                resp.user?.friend?.remark
            } else {
                resp.remark
            }
        // Rooms fix staff_id at 0 and read name and avatar from the chatroom; the room nickname is
        // overridden only by the conversation's own remark, not by a friend remark.
        if (resp.isIs_room) {
            n.staff_id = 0L
            n.nick_name =
                if (resp.remark.isNullOrEmpty()) {
                    resp.chatroom.nickname
                } else {
                    resp.remark
                }
            n.avatar = resp.chatroom?.roomAvatar
            n.oaName = "群聊"
            n.identity_type = resp.chatroom?.identity_type ?: 0
        } else {
            n.staff_id = resp.user?.staff_id ?: 0L
            n.nick_name = resp.user?.nickname
            n.avatar = resp.user?.avatar
            // Falls back to the user's nickname when there is no staff name.
            n.oaName = resp.user?.staff?.staff_name ?: resp.user?.nickname
            n.identity_type = resp.user?.identity_type ?: 0
            n.is_online = resp.user?.organizational?.is_online ?: false
            n.group_type = resp.user?.organizational?.group_type ?: 0
            n.user_type = resp.user?.type ?: 0
            // The shown medal is the first one flagged is_default, else the first in the list; for
            // example, [A, B(default), C(default)] gives B. An empty or null list leaves the medal
            // fields at their defaults.
            if (resp.user != null && resp.user?.medal != null) {
                resp.user?.medal?.let {
                    if (it.isNotEmpty()) {
                        val medalList = mutableListOf<MedalInfo>()
                        medalList.addAll(it.filter { x -> x.is_default })
                        if (medalList.isEmpty()) {
                            if (it.isNotEmpty()) {
                                medalList.add(it[0])
                            }
                        }
                        n.medal_id = medalList.getOrNull(0)?.id
                        n.medal_icon = medalList.getOrNull(0)?.icon
                        n.medal_name = medalList.getOrNull(0)?.name
                    }
                }
            }
        }
        // With no newest message, these fields keep Conversation's defaults, which the
        // conversation_type check below then reads.
        if (resp.newest_msg != null) {
            n.newest_msg_id = resp.newest_msg!!.id
            n.newest_msg_from_id = resp.newest_msg!!.from_id
            n.newest_msg_to_id = resp.newest_msg!!.to_id
            n.newest_msg_type = resp.newest_msg!!.type
            n.newest_msg_content = resp.newest_msg!!.content
            n.newest_msg_created_at = resp.newest_msg!!.created_at
            n.newest_msg_cancelled_by = resp.newest_msg!!.cancelled_by
            n.newest_msg_meta = resp.newest_msg!!.meta
        }
        // Uses the newest message's sender and receiver only when both are non-zero; otherwise
        // target_id is passed as both ends.
        n.talkId =
            if (resp.newest_msg != null
                && resp.newest_msg!!.from_id != 0L
                && resp.newest_msg!!.to_id != 0L
            ) {
                MessageUtils.buildTalkId(
                    resp.newest_msg!!.from_id,
                    resp.newest_msg!!.to_id,
                    resp.isIs_room
                )
            } else {
                MessageUtils.buildTalkId(resp.target_id, resp.target_id, resp.isIs_room)
            }
        // A newest message from id 1 to the logged-in user sets conversation_type to 1; otherwise
        // it stays at its default.
        if (n.newest_msg_from_id == 1L && n.newest_msg_to_id == LoginManager.getUserId()) {
            n.conversation_type = 1
        }

        // These three fields are not taken from the response. They are kept from the stored row
        // with the same talkId so remapping does not overwrite them, and without a stored row they
        // keep their defaults.
        val que = DbManager.getSession().conversationDao()
        val qu = que.findByTalkId(n.talkId)
        if (qu != null) {
            n.msg_draft = qu.msg_draft
            n.conversation_status = qu.conversation_status
            n.room_reads = qu.room_reads
        }
        // When there is no union task, these fields keep Conversation's defaults.
        resp.chatroom_union_task?.let {
            n.union_task_state = it.status
            n.union_task_follower_num = it.follower_num
        }
        return n
    }
}
