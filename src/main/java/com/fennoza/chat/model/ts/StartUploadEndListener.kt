package com.fennoza.chat.model.ts

/**
 * 开始上传结束监听器.
 *
 * @param receiver 视频合成接收器.
 */
private class StartUploadEndListener(private val receiver: IComposeListener) {

    /**
     * 调用监听器回调函数.
     *
     * @param result 视频合成结果.
     */
    suspend operator fun invoke(result: ComposeResult) {
        // The receiver is bound here, so the upload-end handler is given only the result.
        StartLambdas.invokeSuspendLambda1OnUploadEnd(receiver = receiver, result = result)
    }
}
