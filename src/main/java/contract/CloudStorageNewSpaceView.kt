/*
 * The screen for creating or editing a space, which shows its name, intro and avatar, and lists
 * its members.
 */
package contract

import app.model.SelectInfo
import mvp.MvpView

/**
 * 新建或编辑空间：名称、简介、头像与成员。
 */
interface CloudStorageNewSpaceView : MvpView {
    fun setAvatar(mCloudAvatar: String)

    fun showSpaceInfo(title: String, content: String, avatar: String?, type: Int)

    fun setList(list: List<SelectInfo>)

    fun refreshMembers()
}
