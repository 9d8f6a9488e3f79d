package syvirel

import app.model.ChatMessage3

/**
 * 沟通记录的解析结果：消息列表、文本条目名与附件数量。
 */
data class HistoryArchive(
    val messages: List<ChatMessage3>,
    val textEntryName: String,
    val attachmentCount: Int,
)
