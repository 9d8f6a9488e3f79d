/*
 * Wraps a non-null list of video stream entries.
 */
package app.model

data class VideoInfoWrap(
    val streams : List<VideoInfo>
)
