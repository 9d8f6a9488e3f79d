/*
 * Uploads a file and suspends until the callback-style uploader reports back, turning the outcome
 * into one ComposeResult. It signals upload start on the composer's listener, exports the file and
 * waits briefly. It then forwards each progress value to the listener and completes a deferred
 * from the subscription: a token becomes the result path, and anything else becomes an empty path
 * with an error naming the file.
 */
package com.fennoza.chat.model.ts

import core.AppContext
import app.emoji.AppLabelHelper
import app.payment.FileUploader
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import app.util2.ErrorToast

internal suspend fun uploadFile(filePath: String, composer: VideoComposer): ComposeResult {
    VCLogger.logD("开始上传文件: $filePath")
    with(composer) {
        doCallback(listener::onUploadStart)
        AppLabelHelper.exportFile(AppContext.MainHandler.context(), filePath)
        // 稍微延迟
        delay(300)
        val resultDeferred = CompletableDeferred<ComposeResult>()
        val observable = FileUploader.uploadFileWithProgress(
            filePath,
            onProgress = { _, progress ->
                listener.onProgress(
                    ComposeResult(
                        progress = progress, description = "视频上传中..."
                    )
                )
            },
        )

        observable.subscribe { token, error ->
            if (token != null && error == null) {
                VCLogger.logD("上传结果: $token")
                resultDeferred.complete(ComposeResult(path = token, error = null))
            } else {
                val url = error
                VCLogger.logD("上传结果: $url")
                val message = ErrorToast.extractErrorMessage(error)
                resultDeferred.complete(
                    ComposeResult(
                        path = "",
                        error = "${filePath}上传失败: $message",
                    )
                )
            }
        }
        return resultDeferred.await()
    }
}
