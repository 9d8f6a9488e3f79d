/*
 * Minimal list view callbacks that show an untyped list and refresh the display.
 */
package app.chat.callback

import mvp.MvpView

/**
 * 视图接口
 *
 */
interface SimpleListView : MvpView {
    fun showList(list: List<Any>)
    fun refresh()
}
