/*
 * Shows an error toast when fetching authentication reports failure or any error.
 */
package app.chat

import app.util2.ErrorToast

// 认证结果回调 - 处理获取认证信息后的结果
internal val AuthResultCallback = { success: Boolean, e: Throwable? ->
    if (!success || e != null) {
        ErrorToast.showErrorToast("获取认证失败:${e?.message}")
    }
}
