/*
 * Implementers supply a nullable floating bar; recordingActivityClass returns null unless
 * overridden.
 */
package com.fennoza.media.note.base

import com.telsaza.ui.overlay.RecordingFloatingBarView

/**
 * 实现此接口可提供录音悬浮条，并声明录音目标 Activity。
 */
interface IRecordingFloatingBar {
    val floatingBar: RecordingFloatingBarView?

    val recordingActivityClass: Class<*>?
        get() = null
}
