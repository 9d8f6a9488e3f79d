/*
 * Recording settings; every field defaults to null except the stop-button flag, which defaults to
 * true.
 */
package com.fennoza.media.note.bean

import android.os.Bundle

data class RecordingConfig(
    var targetClass: Class<*>? = null,
    var extra: Bundle? = null,
    var recordWebUrl: String? = null,
    var showNotifyRecordingStopBtn: Boolean = true
)
