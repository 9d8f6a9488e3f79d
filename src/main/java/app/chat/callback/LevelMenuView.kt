/*
 * Selection view that shows an untyped list as a menu for a given selection level.
 */
package app.chat.callback

/**
 * 视图接口
 *
 */
interface LevelMenuView : SelectionBaseView {
    fun showLevelMenu(selectLevel: Int, mList: List<Any>)
}
