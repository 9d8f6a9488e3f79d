/*
 * Holds one chat's display data and messages, filtering the avatar through avatarUrl.
 */
package app.model

import app.chat6.ChatMsgItem
import app.core.AppUrls
import app.util2.EmptyUtils

class TalkInfo(
    var talkId: String? = null,
    var isRoom: Boolean = false,
    var name: String? = null,
    var avatar: String? = null,
    var keyword: String? = null,

    var oaName: String? = null,
    var identity: Int? = null,
    var msgList: MutableList<ChatMsgItem> = ArrayList(),

    ) {
    /**
     * Returns avatar when it is non-blank and accepted by AppUrls.isHttpUrl, and an empty string
     * otherwise, so the result is never null.
     */
    val avatarUrl: String get() {
        return if (!EmptyUtils.isBlank(avatar) && AppUrls.isHttpUrl(avatar)) {
            avatar!!
        } else {
            ""
        }
    }

}
