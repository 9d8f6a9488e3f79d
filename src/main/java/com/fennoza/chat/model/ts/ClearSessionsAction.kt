/*
 * Wraps FFmpegKit's session clearing as a no-argument callable object.
 */
package com.fennoza.chat.model.ts

import com.arthenica.ffmpegkit.FFmpegKitConfig

/**
 * 清除会话动作.
 */
private object ClearSessionsAction : () -> Unit {
    override fun invoke() = FFmpegKitConfig.clearSessions()
}
