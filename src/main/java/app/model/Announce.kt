/*
 * Serializable announcement record that can also build its mobile notice page link.
 */
package app.model

import app.chat5.LoginManager
import java.io.Serializable

/**
 * 公告消息的内容
 */
data class Announce constructor(
        val id: Long,
        val title: String?,
        val send_at: Long,
        val created_at: Long,
        val staff_name: String?,
        val entity_name: String?,
        val forceRead: Boolean = false

) : Serializable {
    /**
     * The id and the current login token are read at call time; with no login info the template
     * writes the text null as the token.
     */
    fun link(): String {
        return "https://mobile.app.example/notice.html#/$id?token=${LoginManager.instance().loginInfo?.token}"
    }

    override fun toString(): String {
        return "AnnounceBean(id=$id, title=$title, send_at=$send_at, created_at=$created_at, staff_name=$staff_name, entity_name=$entity_name, forceRead=$forceRead)"
    }

}
