/*
 * Shows a short or long toast from a Context, given either text or a string resource id, and
 * returns the shown Toast to the caller.
 */
package io

import android.content.Context
import android.widget.Toast

fun Context.showShortToast(message: CharSequence): Toast {
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

/**
 * The Int overloads pass a string resource id to makeText.
 */
fun Context.showShortToast(message: Int): Toast {
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

fun Context.showLongToast(message: CharSequence): Toast {
    val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
    toast.show()
    return toast
}

fun Context.showLongToast(message: Int): Toast {
    val toast = Toast.makeText(this, message, Toast.LENGTH_LONG)
    toast.show()
    return toast
}
