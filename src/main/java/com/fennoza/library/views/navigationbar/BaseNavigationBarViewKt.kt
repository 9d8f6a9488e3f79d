package com.fennoza.library.views.navigationbar

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

/**
 * Resolves a color resource id to a color int through ContextCompat.
 */
fun Context.color(colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.text(textRes: Int): String {
    return resources.getString(textRes)
}

/**
 * The View forms use the view's own context.
 */
fun View.color(colorRes: Int): Int {
    return context.color(colorRes)
}

fun View.text(textRes: Int): String {
    return context.text(textRes)
}
