/*
 * Notification payload, serialized to JSON into the tap Intent under KEY_NOTIFY_ITEM.
 */
package app.notification

class NotifyItem {
    var talkId: String = ""
    var senderName: String? = null
    var content: String? = null
    var type: Int = 1

    companion object {
        const val KEY_NOTIFY_ITEM = "key_notify_item"
    }
}
