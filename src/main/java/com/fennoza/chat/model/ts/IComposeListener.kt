/*
 * Callbacks for the stages of a video task: start, resource readiness, compose progress and end,
 * upload start and end, and finish.
 */
package com.fennoza.chat.model.ts

/**
 * 合成状态变化
 */
interface IComposeListener {
    /**
     * 任务开始
     */
    fun onComposeStart()

    /**
     * 合成进度
     */
    fun onProgress(result: ComposeResult)

    /**
     * 合成完成
     */
    fun onComposeEnd(result: ComposeResult)

    fun onUploadStart()

    fun onUploadEnd(result: ComposeResult)

    fun onReady(result: ComposeResult)

    fun onFinish()
}
