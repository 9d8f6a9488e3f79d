/*
 * User notification preferences for showing content and muting notices, every field defaulting to
 * zero or false.
 */
package app.model

data class NoticeSetting(
        val id: Long = 0,
        val user_id: Long = 0,
        val is_show_msg_content: Boolean = false,
        val is_stop_msg_notice: Boolean = false,
        val created_at: Long = 0,
        val updated_at: Long = 0
)
