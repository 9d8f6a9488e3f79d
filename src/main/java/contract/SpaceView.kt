/*
 * The screen for a space or a folder inside it, which lists files with time sorting and offers the
 * upload menu, the space menu and delete confirmation.
 */
package contract

import app.view.CloudFileListView

/**
 * 空间（或其中的文件夹）：文件列表、排序、上传菜单与空间菜单。
 */
interface SpaceView : CloudFileListView {
    fun showMoreDetailDialog(moreDetailList: MutableList<String>)

    fun showTimeList(timeList: MutableList<String>)

    fun notifyDataChanged()

    fun setTimeText(timeContent: String)

    fun showUploadMenu(type: Int)

    fun confirmDelete(title: String, content: String)
}
