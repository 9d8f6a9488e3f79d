/*
 * Selection view that shows a titled level list, taking the list as a MutableList.
 */
package app.chat.callback

interface TitledLevelMenuView : SelectionBaseView {
    fun showTitledLevels(title: String?, selectLevel: Int, mList: MutableList<Any>)
}
