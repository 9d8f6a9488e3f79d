/*
 * The recycle bin screen, which lists deleted files, offers sorting by time and a more-actions
 * popup for one file, and confirms a permanent delete.
 */
package contract

import app.model.CloudSpaceBean
import app.model.DrawableItem
import mvp.MvpView

/**
 * 回收站：列表、排序、还原与彻底删除。
 */
interface CloudStorageRecycleView : MvpView {
    fun showRecycleFiles(mList: List<CloudSpaceBean>)

    fun notifyDataChanged()

    fun showSortDialog(timeList: List<String>)

    fun setSortText(timeContent: String)

    fun showMorePopup(list: MutableList<DrawableItem>, cloudSpaceBean: CloudSpaceBean)

    fun showDeleteForeverDialog()
}
