package com.fennoza.chat.model.ts

/**
 * 组合任务准备完成监听器.
 *
 * @param receiver 视频合成监听器.
 */
private class ComposeReadyListener(private val receiver: IComposeListener) {

    /**
     * 调用监听器处理合成准备完成事件.
     *
     * @param result 合成结果信息.
     */
    suspend operator fun invoke(result: ComposeResult) {
        // The receiver is bound at construction, so callers pass only the result.
        VideoComposer.composeOnReady(receiver = receiver, result = result)
    }
}
