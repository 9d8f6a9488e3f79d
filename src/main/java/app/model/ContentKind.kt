package app.model

/**
 * Kind of shared content; only links and video channel entries exist.
 */
enum class ContentKind {
    LINK,//链接
    VIDEO_CHANNEL,//视频号
}
