package com.fennoza.chat.model.ts

/**
 * 执行回调函数.
 *
 * @property f 回调函数.
 */
private class DoCallbackNoArgs(private val f: suspend () -> Unit) {

    /**
     * 调用回调函数.
     */
    suspend operator fun invoke() = f()
}
