/*
 * Adds to MateFilterView a notice that the member at a position was selected or deselected.
 */
package app.chat.listener

interface MateSelectView : MateFilterView {
    fun onMemberSelected(select: Boolean, position: Int)
}
