package com.fennoza.contact

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** True when [this] view or one below it is a shown text view whose text is [text]. */
fun View.shows(text: String): Boolean =
    isShown && (this is TextView && this.text.toString() == text ||
        this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

/** The shown text view below [this] whose text is [text], or null. */
fun View.findText(text: String): TextView? = when {
    !isShown -> null
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

/** Taps the text [text] below [this] as a finger does: the nearest view that listens for clicks takes it. */
fun View.tap(text: String) {
    var v: View? = findText(text) ?: throw AssertionError("\"$text\" is not shown")
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    (v ?: throw AssertionError("nothing listens for a tap on \"$text\"")).performClick()
}

/** Taps [target] inside the list row (a direct child of a list) that shows [rowText]. */
fun View.tapIn(rowText: String, target: String) {
    var row: View = findText(rowText) ?: throw AssertionError("\"$rowText\" is not shown")
    while ((row.parent as? View) !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    row.tap(target)
}
