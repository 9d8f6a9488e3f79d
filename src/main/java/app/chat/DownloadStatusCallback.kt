/*
 * Posts each download progress update to the app handler and shows a success or failure toast
 * there; other statuses show nothing.
 */
package app.chat

import app.context.AppContext
import download.DownloadListener
import download.DownloadStatus
import app.util2.ErrorToast

// 下载状态回调 - 处理下载状态更新
internal class DownloadStatusCallback : DownloadListener {

    override fun onProgress(status: DownloadStatus) {
        AppContext.getHandler().post { showSaveResult(status) }
    }

    private fun showSaveResult(status: DownloadStatus) {
        // Complete wins if both flags are set.
        when {
            status.isComplete -> ErrorToast.showErrorToast("保存成功")
            status.isFailed -> ErrorToast.showErrorToast("保存失败")
        }
    }
}
