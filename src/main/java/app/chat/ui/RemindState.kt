/*
 * Tracks the members picked for @mentions while a message is composed, plus the @所有人 flag. A
 * mention appears in the text as "@" + display name + U+2005. The methods check for that token to
 * keep remindList in step with what is still in the text. replaceMentions rewrites each remaining
 * name token to "@id" and drops stale members. buildAtUserList turns the list into AtUser entries
 * carrying the same display names.
 */
package app.chat.ui

import android.text.TextUtils

import app.chat6.ChatRoomItem
import app.chat6.UserProfile
import app.model.AtUser
import app.util2.EmptyUtils

class RemindState {

    companion object {
        const val THIN_SPACE = "\u2005"

        const val EVERYONE_LABEL = "所有人"
    }

    var remindList: MutableList<UserProfile> = ArrayList()

    var atAll: Boolean = false

    fun containsAtAll(text: String): Boolean {
        return text.indexOf("@$EVERYONE_LABEL$THIN_SPACE", 0) >= 0
    }

    /**
     * Returns true only while the member's token is still in the text. Null returns false and
     * leaves the list unchanged.
     */
    fun removeIfNotMentioned(text: String, item: UserProfile?): Boolean {
        if (item == null) {
            return false
        }
        if (text.indexOf("@" + getDisplayName(item) + THIN_SPACE, 0) < 0) {
            remindList.remove(item)
            return false
        }
        return true
    }

    fun clearRemind() {
        remindList.clear()
        atAll = false
    }

    fun findMember(roomItem: ChatRoomItem?, remindId: Long): UserProfile? {
        val users = roomItem?.memberList ?: return null
        for (m in users) {
            if (m.id == remindId) {
                return m
            }
        }
        return null
    }

    /**
     * Uses the remark, else the nickname, else oaName, each followed by oaName in parentheses.
     * With no remark or nickname and oaName "b", this gives "b(b)".
     */
    fun getDisplayName(item: UserProfile): String {
        val m = item.member
        return when {
            m != null && !TextUtils.isEmpty(m.remark) -> "${m.remark}(${item.oaName})"
            !TextUtils.isEmpty(item.nickname) -> "${item.nickname}(${item.oaName})"
            else -> "${item.oaName}(${item.oaName})"
        }
    }

    fun buildAtUserList(): List<AtUser> {
        val list: MutableList<AtUser> = ArrayList()
        for (u in remindList) {
            list.add(AtUser(u.id, getDisplayName(u)))
        }
        return list
    }

    fun onRemindRemoved(remindName: String) {
        if ("@$EVERYONE_LABEL$THIN_SPACE" == remindName) {
            atAll = false
        } else if (remindList.size > 0) {
            remindList.removeAt(remindList.size - 1)
        }
    }

    // Swaps each mentioned display name for the member id; members no longer mentioned are dropped.
    fun replaceMentions(text: String?): String {
        var result = text ?: ""
        if (EmptyUtils.isEmpty(remindList)) {
            return result
        }
        val remove: MutableList<UserProfile> = ArrayList()
        for (u in remindList) {
            if (result.indexOf("@" + getDisplayName(u) + THIN_SPACE, 0) < 0) {
                remove.add(u)
            } else {
                result = result.replace("@" + getDisplayName(u) + THIN_SPACE, "@" + u.id + THIN_SPACE)
            }
        }
        remindList.removeAll(remove)
        // atAll is only cleared here, never set.
        if (result.indexOf("@$EVERYONE_LABEL$THIN_SPACE", 0) < 0) {
            atAll = false
        }
        return result
    }
}
