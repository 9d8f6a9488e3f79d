/*
 * Selection view that shows a level list of SelectInfo entries for a selection level.
 */
package app.chat.callback

import app.model.SelectInfo

/**
 * 视图接口
 *
 */
interface LevelListView : SelectionBaseView {
    fun showLevelList(selectLevel: Int, list: List<SelectInfo>)
}
