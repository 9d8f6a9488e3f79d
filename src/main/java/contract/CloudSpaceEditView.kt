/*
 * The space detail screen, which shows a space with its access level and type, and lists its
 * member scopes.
 */
package contract

import app.model.CloudStorageDisk
import app.model.StaffScope
import mvp.MvpView

/**
 * 空间详情：名称、简介与成员。
 */
interface CloudSpaceEditView : MvpView {
    fun showScopes(list: List<StaffScope>)

    fun showSpace(bean: CloudStorageDisk, accessLevel: Int, type: Int)

    fun refreshView()
}
