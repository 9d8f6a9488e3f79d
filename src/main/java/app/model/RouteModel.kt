package app.model

/**
 * 路由模型
 */
data class RouteModel(
    val page_route: String = "",
    val text: String? = null,
    val images: List<ImageInfo>? = null,
    val video: VideoInfo? = null

)
