/*
 * Builds create and update requests for a shared space from a member selection list and sends them
 * through the login service. Both methods split the selection into staff IDs and user IDs in the
 * same way.
 */
package app.api

import app.base.StringProvider
import app.model.CloudStorageDisk
import app.model.GroupInfo
import app.model.SelectInfo
import io.reactivex.Single

/**
 * 文件夹相关
 */
class CloudFolderRepo: StringProvider() {
    /**
     * 创建文件夹
     */
    fun createFolder(
        name: String,
        desc: String,
        retList: MutableList<SelectInfo>,
        mCloudAvatar: String?
    ): Single<Any> {
        val staffIds = arrayListOf<Long>()
        val userIds = arrayListOf<Long>()
        // Staff_id above 0 makes an entry staff, even if it has a user_id; otherwise only a header
        // with user_id above 0 becomes a user. Example: staff_id 5 goes to staff, a header with
        // user_id 9 goes to users, a non-header with user_id 9 is dropped.
        retList.forEach {
            if (it.staff_id > 0) {
                staffIds.add(it.staff_id)
            } else {
                if (it.isHeader && it.user_id > 0) {
                    userIds.add(it.user_id)
                }
            }
        }
        return app.core.ServiceLocator.getLoginService().createSpace(
            name = name,
            desc = desc,
            staffIds.toLongArray(),
            userIds.toLongArray(),
            avatar = mCloudAvatar,
        )
    }

    /**
     * 更新文件夹
     */
    fun updateFolder(
        id: Long,
        mItem: CloudStorageDisk,
        name: String,
        desc: String,
        retList: MutableList<SelectInfo>,
        mCloudAvatar: String?
    ): Single<Any> {
        // Only name, desc and avatar that differ from mItem are set; unchanged ones stay as
        // GroupInfo() built them, while both member arrays are always sent.
        val groupInfo = GroupInfo()
        if (name != mItem.name) {
            groupInfo.name = name
        }
        if (desc != mItem.desc) {
            groupInfo.desc = desc
        }
        if (mCloudAvatar != mItem.avatar) {
            groupInfo.avatar = mCloudAvatar
        }
        val staffIds = arrayListOf<Long>()
        val userIds = arrayListOf<Long>()
        retList.forEach {
            if (it.staff_id > 0) {
                staffIds.add(it.staff_id)
            } else {
                if (it.isHeader && it.user_id > 0) {
                    userIds.add(it.user_id)
                }
            }
        }
        groupInfo.staff_ids = staffIds.toLongArray()
        groupInfo.entity_ids = userIds.toLongArray()
        return app.core.ServiceLocator.getLoginService().updateSpace(id, groupInfo)
    }
}
