/*
 * Builds on MateListView by adding one callback for a selected name, which may be null.
 */
package app.room.callback

interface NameListener : MateListView {
    fun onNameSelected(name: String?)
}
