/*
 * Declares what a presenter can ask of a cloud space list screen: show spaces, refresh, open a
 * space's more menu, confirm a delete.
 */
package view

import app.model.CloudSpaceBean
import app.model.DrawableItem
import mvp.MvpView

/**
 * 回收站搜索结果。
 */
interface CloudStorageListView : MvpView {
    fun showSpaces(mList: MutableList<CloudSpaceBean>)

    fun refreshList()

    fun showMoreMenu(moreList: List<DrawableItem>, cloudSpaceBean: CloudSpaceBean)

    /** Asks before deleting for good. */
    fun confirmDelete()
}
