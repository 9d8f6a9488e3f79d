/*
 * Selection view that shows SelectInfoGroup entries for a given selection level.
 */
package app.chat.callback

import app.model.SelectInfoGroup

/**
 * 视图接口
 *
 */
interface GroupLevelView : SelectionBaseView {
    fun showGroupLevel(selectLevel: Int, groupList: List<SelectInfoGroup>)
}
