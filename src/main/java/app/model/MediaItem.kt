/*
 * Pairs a URL with a media kind: image 1 (default) or video 2.
 */
package app.model

data class MediaItem(
    val type: Int = image,
    val url: String = ""
) {
    companion object {
        const val image: Int = 1
        const val video: Int = 2
    }
}
