/*
 * Selection view that shows an untyped list with an optional title for a selection level.
 */
package app.chat.callback

interface TitledLevelListView : SelectionBaseView {
    fun showTitledLevels(title: String?, selectLevel: Int, mList: List<Any>)
}
