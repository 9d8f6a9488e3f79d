/*
 * Logs a verbose message only when closing auto-reply fails; the result value is ignored.
 */
package app.chat

import app.chat3.XlogManager

// 关闭自动回复回调
internal val CloseAutoReplyCallback = { _: Any?, error: Throwable? ->
    if (error != null) {
        XlogManager.verbose("SingleChatPresenter", "closeAutoReply failed: ${error.message}")
    }
}
