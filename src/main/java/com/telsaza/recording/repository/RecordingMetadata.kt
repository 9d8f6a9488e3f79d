/*
 * Holds one recording's start time, file path, accumulated elapsed time and state, along with the
 * preferences file name and the key names used to store them.
 */
package com.telsaza.recording.repository

/**
 * SP 序列化的录音元数据；4 个字段与 4 个 KEY 一一对应。
 */
data class RecordingMetadata(
    val startedAtMs: Long,
    val filePath: String,
    val accumulatedElapsedMs: Long,
    val state: RecordingState
) {
    companion object {
        const val PREF_FILE = "telsaza_recording"
        const val PREF_KEY = "recording_metadata"
        const val KEY_STARTED_AT_MS = "startedAtMs"
        const val KEY_FILE_PATH = "filePath"
        const val KEY_ACCUMULATED_ELAPSED_MS = "accumulatedElapsedMs"
        const val KEY_STATE = "state"
    }
}
