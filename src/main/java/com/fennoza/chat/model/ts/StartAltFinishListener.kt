package com.fennoza.chat.model.ts

/**
 * 开始完成备选监听器.
 *
 * @param receiver 视频合成监听器的接收者.
 */
private class StartAltFinishListener(private val receiver: IComposeListener) {

    /**
     * 带有挂起 lambda 的调用方法.
     *
     * 该方法使用挂起函数 `invokeSuspendLambda4OnFinish3` 来处理视频合成完成后的回调.
     */
    suspend operator fun invoke() = StartLambdas.invokeSuspendLambda4OnFinish3(receiver = receiver)
}
