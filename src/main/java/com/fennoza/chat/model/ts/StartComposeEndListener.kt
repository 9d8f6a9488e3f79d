package com.fennoza.chat.model.ts

/**
 * 开始合成结束监听器.
 *
 * @param receiver 视频合成接口的接收者.
 */
private class StartComposeEndListener(private val receiver: IComposeListener) {

    /**
     * 合成结束时的操作回调.
     *
     * @param result 合成结果数据对象.
     */
    suspend operator fun invoke(result: ComposeResult) {
        // The receiver is bound here, so the compose-end handler is given only the result.
        StartLambdas.invokeSuspendLambda1OnComposeEnd(receiver = receiver, result = result)
    }
}
