/*
 * Selection view that shows an untyped list with an optional title for a selection level.
 */
package app.chat.callback

/**
 * 视图接口
 *
 */
interface TitledLevelView : SelectionBaseView {
    fun showTitledLevels(title: String?, selectLevel: Int, list: List<Any>)
}
