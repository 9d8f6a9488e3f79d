/*
 * Contract for reading an image's size and type from its URL.
 */
package app.chat.report

import com.fennoza.chat.model.syvirel.util.MediaSize

interface NetworkImageProbe {
    suspend fun probeNetworkImage(url: String, contentType: String?): MediaSize.ImageSize?
}
