package com.fennoza.chat.model.ts

/**
 * 视频合成完成监听器.
 *
 * @param receiver 视频合成接收器.
 */
private class StartFinishListener(private val receiver: IComposeListener) {

    /**
     * 当视频合成完成时执行操作.
     */
    suspend operator fun invoke() = StartLambdas.invokeSuspendLambda1OnFinish(receiver = receiver)
}
