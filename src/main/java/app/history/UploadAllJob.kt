/*
 * Runs one upload pass over a record's pending media through HistoryManager, then stores the
 * resulting record status, counts and messages. Each message's result comes from uploadOne; any
 * non-null result marks the whole record FAILED.
 */
package app.history

import app.model.ChatMessage3
import app.model.UploadStatus
import syvirel.RecordStatus
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * 逐个上传尚未成功的媒体，完成后回写记录状态与统计字段并保存消息。
 *
 * 无论成败，结束时都从 uploadJobs 移除该记录并通知。
 */
internal class UploadAllJob(
    private val pending: List<ChatMessage3>,
    private val recordId: String,
    private val rootMessages: List<ChatMessage3>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            var anyFailed = false
            for (message in pending) {
                // Messages that already succeeded are skipped, so a rerun only retries the rest.
                if (message.uploadState == UploadStatus.SUCCESS) continue
                // 非空结果表示该条上传失败
                if (HistoryManager.uploadOne(recordId, message) != null) {
                    anyFailed = true
                }
            }
            // If the record is gone by now, nothing is saved, but the finally block still runs.
            val record = HistoryManager.findRecord(recordId) ?: return
            HistoryManager.replaceRecord(
                HistoryManager.withStats(
                    record = record,
                    messages = rootMessages,
                    status = if (anyFailed) RecordStatus.FAILED else RecordStatus.READY,
                    error = if (anyFailed) "部分媒体上传失败，可点击失败项重试" else null
                )
            )
            HistoryManager.persistMessages(recordId, rootMessages)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            HistoryManager.failRecord(recordId, e.message ?: "媒体上传失败")
        } finally {
            HistoryManager.uploadJobs.remove(recordId)
            HistoryManager.notifyWork()
        }
    }
}
