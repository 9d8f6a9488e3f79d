package com.fennoza.chat.model.ts

/**
 * 合成进度监听器.
 *
 * @param receiver 视频合成结果回调监听器对象.
 */
private class ComposeProgressListener(private val receiver: IComposeListener) {

    /**
     * 合成进度回调方法.
     *
     * @param result 合成结果对象，包含合成的相关信息.
     */
    suspend operator fun invoke(result: ComposeResult) {
        // Every progress update is forwarded with the receiver captured at construction.
        VideoComposer.composeOnProgress5(receiver, result)
    }
}
