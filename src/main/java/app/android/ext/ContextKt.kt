/*
 * Context helpers that fetch a typed system service and lend a styled-attribute TypedArray to a
 * lambda, recycling it afterwards.
 */
package app.android.ext

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

inline fun <reified T : Any> Context.systemService(): T {
    // The !! turns an unavailable service into a NullPointerException instead of a null result.
    return ContextCompat.getSystemService(this, T::class.java)!!
}

fun Context.withStyledAttributes(
    @StyleRes resourceId: Int,
    attrs: IntArray,
    block: TypedArray.() -> Unit
) {
    obtainStyledAttributes(resourceId, attrs).run {
        // Recycling follows block, so the array must not escape it.
        block()
        recycle()
    }
}

fun Context.withStyledAttributesSet(
    set: AttributeSet? = null,
    attrs: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes).run {
        block()
        recycle()
    }
}
