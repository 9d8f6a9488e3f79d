/*
 * Polls every five seconds while the scope is active to detect a stalled FFmpeg run. When the
 * shared deferred is still pending and lastStatisticsTime, which the caller must keep refreshing,
 * is older than stallThresholdMs, it cancels the composer's session and completes the deferred as
 * a cancellation.
 */
package com.fennoza.chat.model.ts

import app.chat3.XlogManager
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun watchdogJob(
    lastStatisticsTime: AtomicLong,
    stallThresholdMs: Long,
    deferred: CompletableDeferred<ComposeResult>,
    composer: VideoComposer,
    scope: CoroutineScope,
) {
    while (scope.isActive) {
        delay(5_000)
        val now = System.currentTimeMillis()
        VCLogger.logD("watchdogJob: ${now} - ${lastStatisticsTime.get()} > $stallThresholdMs")
        VCLogger.logD("FFmpeg 进度回调时间戳: " + System.currentTimeMillis())
        XlogManager.flushAppender()
        //进度回调超过阈值未更新，判定卡死
        if (!deferred.isCompleted && System.currentTimeMillis() - lastStatisticsTime.get() > stallThresholdMs) {
            VCLogger.logE("FFmpeg进度超过${stallThresholdMs / 1000}秒未更新，判定卡死，强制取消")
            composer.session?.cancel()  // 强制取消session
            deferred.complete(ComposeResult(error = "合成停止响应", isCancel = true))
            break
        }
    }
}
