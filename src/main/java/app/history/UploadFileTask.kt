/*
 * Uploads one file through HistoryManager.uploadModel and returns the string the upload yields.
 * Progress is reported back onto the given message.
 */
package app.history

import app.model.ChatMessage3
import app.model.UploadStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 上传单个文件；进度回调只在消息仍处于上传中时，把限制在 0..100 的百分比写回消息并通知。
 */
internal class UploadFileTask(
    private val path: String,
    private val message: ChatMessage3,
    private val recordId: String
) : suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = HistoryManager.uploadModel.uploadFile(path) { percent ->
        HistoryManager.scope.launch {
            if (message.uploadState == UploadStatus.UPLOADING) {
                message.uploadProgress = percent.coerceIn(0, 100)
                HistoryManager.notifyMessage(recordId, message)
            }
        }
    }
}
