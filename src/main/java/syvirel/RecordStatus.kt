package syvirel

/**
 * READY has no text of its own. statusText falls back to reportedAt and mediaCount.
 */
enum class RecordStatus {
    PARSING,     // 解析中
    UPLOADING,   // 媒体上传中
    READY,
    FAILED,      // 失败
}
