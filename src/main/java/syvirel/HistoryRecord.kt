package syvirel

/**
 * 微信沟通记录实体
 */
data class HistoryRecord(
    val id: String,
    val title: String,
    val createdAt: Long,
    val updatedAt: Long,
    val messageCount: Int = 0,
    val textCount: Int = 0,
    val linkCount: Int = 0,
    val imageCount: Int = 0,
    val videoCount: Int = 0,
    val voiceCount: Int = 0,
    val fileCount: Int = 0,
    val chatRecordCount: Int = 0,
    val mediaCount: Int = 0,
    val uploadedCount: Int = 0,
    val status: RecordStatus = RecordStatus.PARSING,
    val lastMessage: String = "",
    val archivePath: String = "",
    val mediaDir: String = "",
    val reportedAt: Long? = null,
    val error: String? = null,
    val schemaVersion: Int = 0,
) {
    val hasMedia: Boolean get() = mediaCount > 0
    val isParsing: Boolean get() = status == RecordStatus.PARSING
    val isUploading: Boolean get() = status == RecordStatus.UPLOADING
    val hasActiveWork: Boolean get() = isParsing || isUploading  // 是否有正在进行的工作

    /**
     * Order matters. Parsing wins first, and FAILED is checked before reportedAt, so a failed
     * record never shows "已上报". READY with no report and no media gives "".
     */
    fun statusText(): String = when {
        isParsing -> "解析中"
        // For example, 3 of 5 media uploaded shows "上传中 3/5".
        status == RecordStatus.UPLOADING -> "上传中 $uploadedCount/$mediaCount"
        status == RecordStatus.FAILED -> "失败"
        reportedAt != null -> "已上报"
        hasMedia -> "文件已上传完成"
        else -> ""
    }

    fun typeSummary(): String {
        if (isParsing) return "正在解析…"
        // A failed record that still has messages falls through and lists its counts.
        if (status == RecordStatus.FAILED && messageCount == 0) return "解析失败"

        val items = mutableListOf<String>()
        if (textCount > 0) items += "文本 $textCount"
        if (linkCount > 0) items += "链接 $linkCount"
        if (imageCount > 0) items += "图片 $imageCount"
        if (videoCount > 0) items += "视频 $videoCount"
        if (voiceCount > 0) items += "语音 $voiceCount"
        if (fileCount > 0) items += "文件 $fileCount"
        if (chatRecordCount > 0) items += "聊天记录 $chatRecordCount"

        // Zero counts are skipped. textCount 2 and imageCount 1 give "文本 2 · 图片 1", and all zeros
        // give "暂无消息".
        return items.joinToString(" · ").ifEmpty { "暂无消息" }
    }
}
