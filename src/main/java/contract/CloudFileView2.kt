/*
 * The screen for picking a target folder, which shows a titled list of entries for a space type
 * and can finish with an OK result.
 */
package contract

import app.model.CloudSpaceBean
import mvp.MvpView

/**
 * 选择目标文件夹（分享、复制、移动、保存到）。
 */
interface CloudFileView2 : MvpView {
    fun showFileList(title: String, mList: MutableList<CloudSpaceBean>, spaceType: Int)

    fun refreshList()

    fun finishWithOk()

    fun showContent()
}
