/*
 * View callbacks that show a list of OrganizationBean items or hide it.
 */
package app.chat.callback

import app.model.OrganizationBean
import mvp.MvpView

/**
 * 视图接口
 *
 */
interface ItemListView : MvpView {
    fun showItems(list: List<OrganizationBean>)

    fun hideItems()
}
