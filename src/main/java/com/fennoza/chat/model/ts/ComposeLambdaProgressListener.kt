package com.fennoza.chat.model.ts

/**
 * 视频合成进度 Lambda 2 监听器.
 *
 * @param receiver 视频合成监听器.
 */
private class ComposeLambdaProgressListener(private val receiver: IComposeListener) {

    /**
     * 调用 Lambda 2 处理合成进度.
     *
     * @param result 合成结果对象.
     */
    suspend operator fun invoke(result: ComposeResult) {
        // The receiver is bound once, so each progress event supplies only its result.
        VideoComposer.composeLambda2OnProgress(receiver = receiver, result = result)
    }
}
