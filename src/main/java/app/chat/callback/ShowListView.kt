/*
 * Selection view that adds one call for showing a SelectInfo list to the base selection callbacks.
 */
package app.chat.callback

import app.model.SelectInfo

/**
 * 视图接口
 *
 */
interface ShowListView : SelectionBaseView {
    fun showShowList(showList: List<SelectInfo>)
}
