/*
 * Logs whether a tech-support flush succeeded; success needs a non-null response and a null error,
 * and then logs the response's session id.
 */
package app.chat

import app.chat3.XlogManager
import app.model.TechSupportFlushResponse

// AgentLoop 触发回调
internal val AgentLoopCallback = { techResponse: TechSupportFlushResponse?, error: Throwable? ->
    if (techResponse != null && error == null) {
        XlogManager.verbose("consultTechSupport", "触发AgentLoop成功: session_id=${techResponse.data?.session_id}")
    } else {
        XlogManager.verbose("consultTechSupport", "触发AgentLoop失败: ${error?.message}")
    }
}
