package contract

import app.view.CloudFileListView

/**
 * 多选：勾选文件后删除、移动、复制、保存或彻底删除。
 */
interface CloudStorageMoreView : CloudFileListView {
    /** The action bar for the list type; actions on files of others are off while [size] > 0. */
    fun updateSelectionState(fromType: Int, accessLevel: Int, size: Int)

    fun setSelectAllChecked(isAll: Boolean)

    fun notifyDataChanged()
}
