package com.fennoza.chat.model.ts

/**
 * 开始备用合成结束监听器.
 *
 * @param receiver 视频合成监听器.
 */
private class StartAltComposeEndListener(private val receiver: IComposeListener) {

    /**
     * 调用备用合成结束事件处理器.
     *
     * @param result 合成结果数据.
     */
    suspend operator fun invoke(result: ComposeResult) {
        // The receiver is bound here, so the alternate compose-end handler gets only the result.
        StartLambdas.invokeSuspendLambda4OnComposeEnd2(receiver = receiver, result = result)
    }
}
