/*
 * Holds a video's integer width and height, its Double duration and an optional url, all
 * immutable.
 */
package app.model

data class VideoInfo(
        val width: Int,
        val height: Int,
        val duration: Double,
        val url: String? = null
) {
    override fun toString(): String {
        return "VideoInfo(width=$width, height=$height, duration=$duration, url=$url)"
    }
}
