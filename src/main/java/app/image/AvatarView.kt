/*
 * Small view helpers: a screen-coordinate hit test for any View, and avatar loading for an
 * ImageView that either draws a generated picture from the nickname or loads the avatar URL with
 * rounded corners.
 */
package app.image

import android.view.View
import android.widget.ImageView
import app.util2.AvatarGenerator
import app.util2.DimensionUtils
import app.util2.EmptyUtils
import app.util2.ImageLoader
import com.fennoza.base.R

/**
 * Both edges are inclusive, using the measured size, so a point on the right or bottom border
 * counts as inside.
 */
fun View.isPointInsideView(x: Int, y: Int): Boolean {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val viewX = location[0]
    val viewY = location[1]
    return (x >= viewX && x <= viewX + this.measuredWidth
            && y >= viewY && y <= viewY + this.measuredHeight)
}

/** [loadAvatar] with the image view as the first argument, as some callers write it. */
@JvmName("loadAvatarInto")
fun loadAvatar(imageView: ImageView, nickname: String?, avatar: String?, isGray: Boolean? = null) =
    imageView.loadAvatar(nickname, avatar, isGray)

fun ImageView.loadAvatar(nickname: String?, avatar: String?, isGray: Boolean? = null) {
    val radius = DimensionUtils.dpToPx(8f)
    // With no avatar, a bitmap is generated from the nickname; isGray only picks its color, and
    // null counts as false.
    if (EmptyUtils.isBlank(avatar)) {
        val bitmap = AvatarGenerator.createAvatar(
            nickname,
            if (isGray == true) R.color.color_avatar else R.color.colorAccent
        )
        ImageLoader.loadBitmapInto(this, bitmap)
    } else {
        // A gray avatar uses the blurred, rounded loader; otherwise the plain avatar loader is
        // used, both with the 8dp radius.
        if (isGray == true) {
            ImageLoader.loadBlurredRounded(avatar ?: "", this, radius)
        } else {
            ImageLoader.loadAvatarImage(avatar, this, radius)
        }
    }
}
