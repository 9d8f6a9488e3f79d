package com.fennoza.chat.model.ts

/**
 * 视频合成开始监听器.
 *
 * @param receiver 视频合成接收器.
 */
private class ComposeStartListener(private val receiver: IComposeListener) {

    /**
     * 视频合成开始回调.
     *
     * @return
     *   操作结果，成功执行返回 Unit.
     */
    suspend operator fun invoke() = VideoComposer.composeOnComposeStart(receiver = receiver)
}
