/*
 * Wraps a list of app entries and decides, by app name, whether a room manager or room owner flag
 * is needed to show it.
 */
package app.model

data class ChatRoomApp(
    val data: List<AppList>
) {
    override fun toString(): String {
        return "ChatRoomApp(data=$data)"
    }

    companion object {
        // 权限
        val ROOM_MGR_PERMISSIONS = arrayOf("联动带群", "群提醒") // 群管理权限
        val ROOM_OWNER_PERMISSIONS = arrayOf("群推送") // 群主权限

        /**
         * Names outside ROOM_MGR_PERMISSIONS always pass, and listed names pass only when
         * isRoomMgr is true, so 群提醒 with false gives false.
         */
        fun isRoomMgrPermissions(isRoomMgr: Boolean, name: String?): Boolean {
            return if (ROOM_MGR_PERMISSIONS.contains(name)) isRoomMgr else true
        }

        /**
         * Same check against the owner list: 群推送 needs isRoomOwner, and any other name, null
         * included, gives true.
         */
        fun isRoomOwnerPermissions(isRoomOwner: Boolean, name: String?): Boolean {
            return if (ROOM_OWNER_PERMISSIONS.contains(name)) isRoomOwner else true
        }

        const val KEY_CHAT_ROOM_APPS = "chat_room_apps"
        const val KEY_CHAT_ROOM_NAME = "群应用"
    }
}
