/*
 * View callbacks that show OrganizationData items under a name and signal when the data changes.
 */
package app.chat.callback

import app.model.OrganizationData
import mvp.MvpView

/**
 * 视图接口
 *
 */
interface NamedItemsView : MvpView {
    fun showNamedItems(name: String, list: List<OrganizationData>)

    fun notifyDataChanged()
}
