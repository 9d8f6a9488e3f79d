/*
 * Holds integer codes for expand states: 0, 1 and 3, and no constant takes 2.
 */
package app.model

class ExpandState {
    companion object {
        const val Expanded = 0
        const val UnExpanded = 1
        const val Selected = 3
    }
}
