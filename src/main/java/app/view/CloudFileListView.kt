/*
 * Presenters drive every cloud file list screen through these callbacks. The last two have empty
 * defaults, so screens without renaming or selection can leave them out.
 */
package app.view

import app.model.CloudSpaceBean
import app.model.DrawableItem
import mvp.MvpView

/**
 * 云文件列表页（首页、空间、搜索、多选）共有的界面：文件列表、更多菜单、重命名与删除对话框。
 */
interface CloudFileListView : MvpView {
    fun showFileList(type: Int, title: String, mList: List<CloudSpaceBean>, accessLevel: Int)

    fun showMoreMenu(moreItemList: List<DrawableItem>, item: CloudSpaceBean)

    /**
     * The item may be null, so implementations must handle a delete dialog without a file.
     */
    fun showDeleteDialog(item: CloudSpaceBean?)

    /** Only screens whose menu offers 重命名 show the dialog. */
    fun showRenameDialog(item: CloudSpaceBean) {}

    fun onItemSelected(item: CloudSpaceBean) {}
}
