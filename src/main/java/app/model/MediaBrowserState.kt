/*
 * Holds a media browser's current page, zero by default, and an optional item list that starts
 * null.
 */
package app.model

data class MediaBrowserState(
    val currentPage: Int = 0 ,
    val dataSource: List<MediaItem>?=null
) {
    override fun toString(): String {
        return "MediaBrowserModel(currentPage=$currentPage, dataSource=$dataSource)"
    }
}
