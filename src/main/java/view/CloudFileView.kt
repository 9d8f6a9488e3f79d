package view

import app.model.CloudSpaceBean
import app.view.CloudFileListView

/**
 * 云文件搜索结果。
 */
interface CloudFileView : CloudFileListView {
    fun notifyDataChanged()

    /** The file was deleted: offer to clear its record. */
    fun showDeletedTip(item: CloudSpaceBean)
}
