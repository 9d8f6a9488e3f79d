/*
 * Holds Int friend-kind codes as compile-time constants; the codes are not contiguous, since 2 has
 * no constant.
 */
package app.model

class FriendKind {

    companion object {
        //        0正常好友，1小助手，3已注销
        const val Friend: Int = 0
        const val LittleHelper = 1
        const val Resign = 3
    }
}
