/*
 * Pairs an int type with an unreal count; the constants supply type values 1 and 2.
 */
package app.model

data class EventCircleMessage(val type: Int, val unreal: Int) {
    companion object {
        const val type_circle_msg_unread = 1
        const val type_circle_new_unread = 2
    }
}
