/*
 * The screen for picking a target space, set up with the source type and the spaces to choose
 * from.
 */
package contract

import app.model.CloudStorageDisk
import mvp.MvpView

/**
 * 选择目标空间。
 */
interface ShareSpaceView : MvpView {
    fun setup(fromType: Int, diskList: MutableList<CloudStorageDisk>)

    fun notifyDataChanged()
}
