/*
 * Models one chat message in a compliance report: the serialized fields (nickname, type, content,
 * time, nested messages) sit beside @Transient fields that hold local media details, upload
 * progress and display state. Derived properties classify the message from its numeric type, its
 * content prefix and its link URL. flatten walks nested chat-record messages, and preview builds
 * list text from the same classification. The companion object maps protocol type codes to
 * MediaType and back.
 */
package app.model.bean

import app.model.LinkContentType
import app.model.MediaType
import app.model.UploadStatus

/**
 * 合规上报中的单条聊天消息。
 *
 * @property type 消息类型：2图片、4语音、5视频、6文件、18链接、19聊天记录，其余视为无媒体
 * @property content 消息内容；以 [VIDEO_CHANNEL_PREFIX] 或 [LINK_CONTENT_PREFIX] 开头时按视频号/链接预览
 * @property linkUrl 链接地址，非空时视为链接消息
 * @property messages 聊天记录子消息，消息类型 19 时使用
 */
data class ComplianceReportMsgBean(
    val nickname: String? = null,
    val type: Int = 0,
    val content: String? = null,
    val time: Long = 0L,
    val messages: List<ComplianceReportMsgBean>? = null,
    @Transient val index: Int = 0,
    @Transient val mediaName: String = "",
    @Transient val mediaEntry: String? = null,
    @Transient val localPath: String? = null,
    @Transient val mediaSize: Long = 0L,
    @Transient var mediaWidth: Int = 0,
    @Transient var mediaHeight: Int = 0,
    @Transient val mediaDuration: Long = 0L,
    @Transient var uploadState: UploadStatus = UploadStatus.NONE,
    @Transient var uploadProgress: Int = 0,
    @Transient var uploadedUrl: String? = null,
    @Transient var uploadError: String? = null,
    @Transient var displayTime: String = "",
    @Transient var showTime: Boolean = false,
    @Transient val linkUrl: String? = null,
) {
    val mediaType: MediaType
        get() = mediaTypeOf(type)

    /**
     * True only for type codes 2, 4, 5 and 6, because links (18), chat records (19) and every
     * other code map to NONE.
     */
    val hasMedia: Boolean
        get() = mediaType != MediaType.NONE

    /**
     * Anything that is not a video channel falls through to LINK, including plain text, so callers
     * should check isLink first.
     */
    val linkContentType: LinkContentType
        get() = if (isVideoChannel) LinkContentType.VIDEO_CHANNEL else LinkContentType.LINK

    val isChatRecord: Boolean
        get() = type == 19 // 聊天记录

    /**
     * A message of any type counts as a link once linkUrl is non-empty, but preview ignores
     * linkUrl and tests only type 18 or the content prefix.
     */
    val isLink: Boolean
        get() = type == 18 || linkUrl.isNullOrEmpty().not() // 链接类型或带链接地址

    /**
     * Leading whitespace is trimmed first, and null content is treated as empty, which gives
     * false.
     */
    val isVideoChannel: Boolean
        get() = (content ?: "").trimStart().startsWith(VIDEO_CHANNEL_PREFIX) // 视频号

    /**
     * Needs both a media type and a non-empty local file path.
     */
    val isUploadable: Boolean
        get() = hasMedia && localPath.isNullOrEmpty().not()

    val isUploading: Boolean
        get() = uploadState == UploadStatus.UPLOADING

    /**
     * SUCCESS alone is not enough; an empty or null uploadedUrl keeps this false.
     */
    val isUploaded: Boolean
        get() = uploadState == UploadStatus.SUCCESS && uploadedUrl.isNullOrEmpty().not()

    fun nestedMessages(): List<ComplianceReportMsgBean> = messages.orEmpty()

    /** 将自身及嵌套的子消息摊平为线性消息列表。 */
    fun flatten(): List<ComplianceReportMsgBean> = mutableListOf<ComplianceReportMsgBean>().apply {
        // The parent is added before its children, giving pre-order, so a record with two leaf
        // children yields three items.
        add(this@ComplianceReportMsgBean)
        nestedMessages().forEach { addAll(it.flatten()) }
    }

    /** 列表预览文本。 */
    fun preview(): String = when {
        isChatRecord -> {
            // Counts every descendant but not the record itself: a leaf plus a nested record with
            // two leaves gives 1 + 3 = 4.
            val count = nestedMessages().sumOf { it.flatten().size }
            if (count > 0) "[聊天记录] $count 条消息" else "[聊天记录]"
        }

        else -> when (mediaType) {
            MediaType.IMAGE -> "[图片] ${mediaName.ifEmpty { "图片" }}"
            MediaType.VOICE -> "[语音] ${mediaName.ifEmpty { "语音" }}"
            MediaType.VIDEO -> "[视频] ${mediaName.ifEmpty { "视频" }}"
            MediaType.FILE -> "[文件] ${mediaName.ifEmpty { "文件" }}"
            MediaType.NONE -> {
                // Newlines become spaces before trimming, so the prefix checks and the
                // 60-character cut see a single line.
                val rawText = (content ?: "").replace("\n", " ").trim()
                // The video channel test comes first, so it wins even when type is 18; text
                // matching neither case is cut to 60 characters.
                when {
                    rawText.startsWith(VIDEO_CHANNEL_PREFIX) -> {
                        val videoChannelName = rawText.removePrefix(VIDEO_CHANNEL_PREFIX).trim()
                        if (videoChannelName.isNotEmpty()) "[视频号] $videoChannelName" else "[视频号]"
                    }

                    type == 18 || rawText.startsWith(LINK_CONTENT_PREFIX) -> {
                        val linkTitle = rawText.removePrefix(LINK_CONTENT_PREFIX).trim()
                        if (linkTitle.isNotEmpty()) "[链接] $linkTitle" else "[链接]"
                    }

                    else -> rawText.take(60)
                }
            }
        }
    }

    companion object {
        const val CHAT_RECORD_CONTENT = "聊天记录"     // 聊天记录固定标识
        const val LINK_CONTENT_PREFIX = "[链接]"           // 链接预览前缀
        const val VIDEO_CHANNEL_PREFIX = "[视频号]"            // 视频号内容预览前缀

        /** 按协议类型映射媒体分类。 */
        fun mediaTypeOf(type: Int): MediaType = when (type) {
            2 -> MediaType.IMAGE
            4 -> MediaType.VOICE
            5 -> MediaType.VIDEO
            6 -> MediaType.FILE
            else -> MediaType.NONE
        }

        /** 由媒体分类推导协议类型。 */
        fun msgTypeOf(mediaType: MediaType): Int = when (mediaType) {
            MediaType.IMAGE -> 2
            MediaType.VOICE -> 4
            MediaType.VIDEO -> 5
            MediaType.FILE -> 6
            // Because NONE maps to 1, only codes 2, 4, 5 and 6 survive a round trip through
            // mediaTypeOf; 18 comes back as 1.
            MediaType.NONE -> 1
        }
    }
}
