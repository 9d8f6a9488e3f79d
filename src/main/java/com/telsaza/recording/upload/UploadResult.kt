package com.telsaza.recording.upload

/**
 * 上传结果。
 *
 * - [Success]：上传成功
 * - [Failure]：上传失败
 * - [NotImplemented]：空实现（无上传逻辑），调用方跳过
 */
sealed class UploadResult {

    /** 上传成功，[remoteUrl] 为服务端返回的文件地址。 */
    data class Success(val remoteUrl: String) : UploadResult()

    /** 上传失败，[error] 为错误描述。 */
    data class Failure(val error: String) : UploadResult()

    /** 空实现标记：不做上传。 */
    object NotImplemented : UploadResult()
}
