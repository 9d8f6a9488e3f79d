package app.model

//私域朋友圈转发消息
data class CircleForwardInfo(
    val text : String? = null,
    val images : List<ImageInfo>? = null,
    val video : VideoInfo? = null,
)
