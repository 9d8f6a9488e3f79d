/*
 * An event for a long press on a TextView, with its Int tag as the position.
 */
package app.chat.span

import android.view.View

class TextClickEvent(val view: View, val position: Int)
