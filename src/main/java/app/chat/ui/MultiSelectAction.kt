/*
 * Holds one multi-select action: its key, icon resource and label.
 */
package app.chat.ui

data class MultiSelectAction(
    val key: String,
    val iconRes: Int,
    val name: String
)
