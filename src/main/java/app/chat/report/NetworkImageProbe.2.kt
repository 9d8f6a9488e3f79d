package app.chat.report

import com.fennoza.chat.model.syvirel.util.MediaSize

interface NetworkImageProbe {

    /**
     * Implementations return null when no positive width and height can be read.
     */
    suspend fun probeNetworkImage(url: String, contentType: String?): MediaSize.ImageSize?
}
