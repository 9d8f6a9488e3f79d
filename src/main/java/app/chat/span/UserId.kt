/*
 * Immutable wrapper holding one user id value, assigned once in the init block.
 */
package app.chat.span

class UserId(userId: Long) {

    val userId: Long

    init {
        this.userId = userId
    }
}
