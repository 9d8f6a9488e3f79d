/*
 * Reads a font resource from a styled attribute array at the given index and needs API 26; a
 * missing font throws instead of returning null.
 */
package app.font

import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes

/** Loader for fonts from a TypedArray.  */
@RequiresApi(26)
object FontLoader {

    @JvmStatic
    @DoNotInline
    fun loadFont(
        typedArray: TypedArray,
        @StyleableRes index: Int
    ): Typeface {
        return typedArray.getFont(index)!!
    }
}
