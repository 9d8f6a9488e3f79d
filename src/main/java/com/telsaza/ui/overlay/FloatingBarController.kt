package com.telsaza.ui.overlay

import com.telsaza.recording.repository.RecordingState

/**
 * 悬浮框控制器接口，统一悬浮框的生命周期管理。
 *
 * - 状态变化通过 [update] 推送
 */
internal interface FloatingBarController {

    /**
     * 显示悬浮框。
     * @param state 初始录音状态
     * @param elapsedMs 初始已录时长（毫秒）
     * @param isShow 是否立即显示
     */
    fun show(state: RecordingState, elapsedMs: Long, isShow: Boolean = true)

    /**
     * 重新显示已隐藏的悬浮框。
     */
    fun show()

    /**
     * 更新悬浮框状态。
     * @param state 新的录音状态
     * @param elapsedMs 新的已录时长（毫秒）
     */
    fun update(state: RecordingState, elapsedMs: Long)

    /**
     * 隐藏悬浮框（保留 View 但设为 GONE / 停止重建）。
     */
    fun hide()

    /**
     * 销毁悬浮框（移除 View、清理资源）。
     */
    fun dismiss()
}
