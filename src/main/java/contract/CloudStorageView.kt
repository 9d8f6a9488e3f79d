package contract

import app.model.CloudStorageDisk
import app.view.CloudFileListView

/**
 * 云文件首页：空间入口（含回收站）与最近文件。
 */
interface CloudStorageView : CloudFileListView {
    fun showSpaces(list: List<CloudStorageDisk>)

    /** The space list has loaded. */
    fun onLoadFinished()

    fun notifyDataChanged()
}
