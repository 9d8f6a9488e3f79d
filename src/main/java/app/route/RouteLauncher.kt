package app.route

import android.app.Activity
import android.content.Intent
import app.core.AppUrls
import app.util2.ErrorToast

/**
 * Opens a group feature by its path key ([GroupRoutes]) with the given extras; the screens are named
 * by class, as in [ActivityRoutes]. A path that no screen serves gets the code's own "开发中" notice.
 */
object RouteLauncher {

    private val screens = mapOf(
        GroupRoutes.groupManager to "com.fennoza.chat.RoomManagerActivity",
        GroupRoutes.groupRemind to "com.fennoza.chat.ChatRemindActivity",
        GroupRoutes.groupChains to "com.fennoza.chat.WordChainActivity",
        GroupRoutes.groupNotice to "com.fennoza.chat.RoomSignActivity",
        GroupRoutes.groupVote to "com.fennoza.chat.RoomVoteActivity",
        GroupRoutes.groupBroadcast to ActivityRoutes.selectRoomRebroadcastActivity,
        GroupRoutes.groupFile to ActivityRoutes.roomFileListActivity,
    )

    /** The features that are web pages, opened in the web screen with their address. */
    private val pages = mapOf(GroupRoutes.groupPk to AppUrls.pkListUrl)

    fun launch(activity: Activity, path: String, vararg extras: Pair<String, Any?>) {
        val page = pages.entries.firstOrNull { path.contains(it.key) }?.value
        if (page != null) {
            activity.startActivity(Intent().setClassName(activity, ActivityRoutes.webView2Activity).putExtra("key_url", page))
            return
        }
        val screen = screens.entries.firstOrNull { path.contains(it.key) }?.value
        if (screen == null) {
            ErrorToast.showErrorToast("开发中，敬请期待")
            return
        }
        val intent = Intent().setClassName(activity, screen)
        for ((key, value) in extras) {
            when (value) {
                is Long -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
            }
        }
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            ErrorToast.showErrorToast("startActivity fail")
        }
    }
}
