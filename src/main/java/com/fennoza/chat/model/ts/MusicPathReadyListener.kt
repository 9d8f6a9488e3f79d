package com.fennoza.chat.model.ts

/**
 * 音乐路径准备完成监听器.
 *
 * @param receiver 视频合成监听器.
 */
private class MusicPathReadyListener(private val receiver: IComposeListener) {

    /**
     * 回调函数.
     *
     * @param result 合成结果数据对象.
     */
    suspend operator fun invoke(result: ComposeResult) {
        // The receiver stays fixed for every call; only the ready result varies.
        VideoComposer.composeLambda4OnReady3(receiver = receiver, result = result)
    }
}
