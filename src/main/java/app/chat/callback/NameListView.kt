/*
 * View callbacks that show an untyped list under a name and ask for a redraw when the data
 * changes.
 */
package app.chat.callback

import mvp.MvpView

/**
 * 视图接口
 *
 */
interface NameListView : MvpView {
    fun notifyDataChanged()
    fun showNamedList(name: String, list: List<Any>)
}
