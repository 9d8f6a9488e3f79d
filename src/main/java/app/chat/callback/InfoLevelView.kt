/*
 * Selection view that shows SelectInfo entries together with the current selection level.
 */
package app.chat.callback

import app.model.SelectInfo

/**
 * 视图接口
 *
 */
interface InfoLevelView : SelectionBaseView {
    fun showInfoLevel(selectLevel: Int, infoList: List<SelectInfo>)
}
