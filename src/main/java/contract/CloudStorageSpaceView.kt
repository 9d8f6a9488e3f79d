/*
 * The screen listing uploads and refreshing as they change.
 */
package contract

import app.chat6.CloudUploadItem
import mvp.MvpView

/**
 * 上传列表。
 */
interface CloudStorageSpaceView : MvpView {
    fun setUploadList(list: List<CloudUploadItem>)

    fun notifyDataChanged()
}
