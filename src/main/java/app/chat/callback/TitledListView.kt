/*
 * View callbacks that show an untyped list under a title and refresh it.
 */
package app.chat.callback

import mvp.MvpView

/**
 * 视图接口
 *
 */
interface TitledListView : MvpView {
    fun refresh()
    fun showTitledList(title: String, mList: List<Any>)
}
