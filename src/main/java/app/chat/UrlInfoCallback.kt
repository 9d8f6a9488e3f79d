/*
 * Writes the result of a link-info load to the log under the chat presenter's tag and changes no
 * state; a null meta counts as a failure even without an error.
 */
package app.chat

import app.chat3.XlogManager
import app.model.MsgMeta

// 链接信息回调 - 预览已由 LinkPreviewFetcher 存入数据库，这里只记下结果
internal class UrlInfoCallback : (MsgMeta?, Throwable?) -> Unit {

    override fun invoke(meta: MsgMeta?, error: Throwable?) {
        if (meta == null || error != null) {
            XlogManager.verbose("SingleChatPresenter", "loadUrlInfo failed: ${error?.message}")
        } else {
            XlogManager.verbose("SingleChatPresenter", "loadUrlInfo: ${meta.title}")
        }
    }
}
