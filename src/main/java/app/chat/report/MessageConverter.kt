/*
 * Converts chat messages in two directions, recursing into nested messages each way.
 * toDisplayMessages prepares stored messages for display: a media message whose content is a link
 * is marked as already uploaded, and each message gets a formatted time. toReportMessages takes
 * display messages back to the reporting form: uploaded media content becomes the upload link, and
 * the shown time becomes the timestamp.
 */
package app.chat.report

import app.model.ChatMessage3
import app.model.MediaType
import app.model.UploadStatus

object MessageConverter {

    private fun fileNameOf(url: String): String {
        val clean = url.substringBefore('?').substringBefore('#')
        val name = clean.substringAfterLast('/')
        return name.ifBlank { "" }.take(60)
    }

    private fun toDisplayMessage(bean: ChatMessage3, index: Int): ChatMessage3 {
        val mediaType = ChatMessage3.mediaTypeOf(bean.type)
        val content = bean.content ?: ""
        // 媒体消息的 content 即远端链接，作为 uploadedUrl；非媒体消息或空链接时为 null。
        val remoteUrl = if (mediaType == MediaType.NONE) null else content.takeIf { it.isNotBlank() }
        return bean.copy(
            content = if (bean.isChatRecord) "" else content,
            messages = bean.messages?.takeIf { it.isNotEmpty() }?.let { toDisplayMessages(it) },
            index = index,
            mediaName = if (mediaType != MediaType.NONE) fileNameOf(content) else "",
            uploadState = if (remoteUrl != null) UploadStatus.SUCCESS else UploadStatus.NONE,
            uploadedUrl = remoteUrl,
            localPath = null,
            mediaSize = 0,
            displayTime = TimeFormatter2.format(bean.time),
            showTime = false,
        )
    }

    fun toDisplayMessages(messages: List<ChatMessage3>): List<ChatMessage3> {
        // Holds the previous item's displayTime across the map, so times "…10:01", "…10:01",
        // "…10:02" give showTime true, false, true; an empty displayTime never shows.
        var previousDisplayedTime = ""
        return messages.mapIndexed { index, item ->
            val converted = toDisplayMessage(item, index)
            // 与上一条展示时间相同时不再重复显示时间
            converted.showTime = converted.displayTime.isNotEmpty() &&
                (index == 0 || previousDisplayedTime != converted.displayTime)
            previousDisplayedTime = converted.displayTime
            converted
        }
    }

    private fun toReportContent(message: ChatMessage3): String {
        if (message.isChatRecord) return "聊天记录"
        if (message.hasMedia && !message.uploadedUrl.isNullOrEmpty()) {
            return message.uploadedUrl ?: ""
        }
        return message.content ?: ""
    }

    private fun toReportMessage(message: ChatMessage3): ChatMessage3 {
        val nested = message.nestedMessages()
        val content = toReportContent(message)
        // 有媒体但没有上传地址时，类型改为 1
        val type = if (message.hasMedia && message.uploadedUrl.isNullOrEmpty()) 1 else message.type
        // Reads the minute-precision display time back, so any seconds in the original time are
        // lost; if the display time is blank or cannot be parsed, the result is 0 and the original
        // time is kept.
        val displayMillis = TimeFormatter2.toEpochMillis(message.displayTime).takeIf { it > 0L }
        return message.copy(
            type = type,
            content = content,
            time = displayMillis ?: message.time,
            messages = if (nested.isEmpty()) null else toReportMessages(nested),
        )
    }

    /**
     * 转换为上报用的消息：
     * - 合并聊天记录的内容为"聊天记录"；
     * - 已上传的媒体消息内容换成上传地址；
     * - 时间优先取自展示时间；
     * - 递归处理嵌套消息。
     */
    fun toReportMessages(messages: List<ChatMessage3>): List<ChatMessage3> =
        messages.map { message -> toReportMessage(message) }
}
