/*
 * Describes one recording request: an action string plus elapsed time, float visibility, upload
 * URL, progress and router.
 */
package com.fennoza.media.note.bean

data class RecordingCommand(
    val action: String,
    var elapsedMs: Long = 0L,
    val showFloat: Boolean = false,
    val uploadUrl: String? = "",
    val progress: Int = 0,
    var router: String? = ""
) {
    /**
     * Expected action values; the constructor accepts any string.
     */
    companion object {
        const val ACTION_START = "START"
        const val ACTION_PAUSE = "PAUSE"
        const val ACTION_RESUME = "RESUME"
        const val ACTION_STOP = "STOP"
        const val ACTION_CANCEL = "CANCEL"
    }
}
