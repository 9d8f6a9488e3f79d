/*
 * Stands in for a real uploader: it logs the file Uri, recording state and accumulated duration,
 * then returns NotImplemented so callers skip upload handling.
 */
package com.telsaza.recording.upload

import android.net.Uri
import com.telsaza.recording.repository.RecordingMetadata
import com.fennoza.media.note.utils.NoteLogger

/**
 * 空实现上传器。
 * 不做服务端上传，仅记录日志并返回 NotImplemented。
 */
class NoopRecordingUploader : RecordingUploader {

    override suspend fun upload(fileUri: Uri, metadata: RecordingMetadata): UploadResult {
        NoteLogger.i(
            "RecordingUpload",
            "noop upload called for $fileUri (state=${metadata.state}, duration=${metadata.accumulatedElapsedMs}ms) → NotImplemented"
        )
        // Never yields Success or Failure, so no remote URL is ever produced.
        return UploadResult.NotImplemented
    }
}
