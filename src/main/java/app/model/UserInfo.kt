/*
 * Holds a user's token, id, nickname, sign and nullable avatar.
 */
package app.model

data class UserInfo(
        val token: String,
        val id: Long,
        val nickname: String,
        val sign: String,
        val avatar: String?
) {

    /**
     * Returns Any's class-name-and-hash form, not the property values.
     */
    override fun toString(): String {
        return super.toString()
    }
}
