/*
 * Selection view that shows a flat list of SelectInfo entries with no level.
 */
package app.chat.callback

import app.model.SelectInfo

/**
 * 视图接口
 *
 */
interface InfoListView : SelectionBaseView {
    fun showInfoList(infoList: List<SelectInfo>)
}
