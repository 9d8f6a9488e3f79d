package com.telsaza.recording.upload

import android.net.Uri
import com.telsaza.recording.repository.RecordingMetadata

/**
 * 录音上传策略接口。
 *
 * 用于隔离上传实现，替换上传方案时仅需实现此接口。
 */
interface RecordingUploader {

    /**
     * 将录音数据上传至服务端。
     *
     * @param fileUri  录音文件的 Uri
     * @param metadata 录音元数据（state、总时长等）
     * @return [UploadResult] 成功附带 remoteUrl，失败附带错误信息
     */
    suspend fun upload(fileUri: Uri, metadata: RecordingMetadata): UploadResult
}
