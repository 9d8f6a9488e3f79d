package app.imagepicker

import android.content.Intent
import com.luck.picture.lib.PictureSelector

/** The local paths of the images an image picker's result hands back. */
object ImageResultParser {
    fun parseResult(data: Intent?): List<String>? =
        PictureSelector.obtainMultipleResult(data)?.map { if (it.realPath.isNullOrEmpty()) it.path else it.realPath }
}
