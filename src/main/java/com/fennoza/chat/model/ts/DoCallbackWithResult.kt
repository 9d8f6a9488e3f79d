package com.fennoza.chat.model.ts

/**
 * 执行回调函数，传入合成结果.
 *
 * @property f 回调函数，接受一个 ComposeResult 参数并返回 Unit.
 * @property result 合成结果对象.
 */
private class DoCallbackWithResult(private val f: suspend (result: ComposeResult) -> Unit, private val result: ComposeResult) {

    /**
     * 执行回调函数.
     */
    suspend operator fun invoke() = f(result)
}
