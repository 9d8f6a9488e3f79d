/*
 * Shows a contact screen's friend groups and the friends in each, and opens other screens or
 * dialogs when the user acts on them. lazyInit shows the list, then starts a local chain
 * (loadGroups, then loadFriends) and a server chain (loadGroupsFromNet, then loadFriendsFromNet),
 * where each friend load runs only after its group load succeeds. RxBus events for group changes,
 * user info and group sync clear the friend lists and reload them. showItemMenu sets
 * selectedPosition, which picks the group that rename, delete, regroup and the prompts act on.
 * Lookups by position go through getOrNull, so an index out of range gives null instead of
 * throwing.
 */
package app.contact.select

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BasePresenter
import app.chat.callback.ChatDialogView
import app.chat.navigation.ChatNavigator
import app.chat4.ContactRepository3
import app.chat6.FriendGroupItem
import app.chat6.UserProfile
import app.database.DbManager
import app.device.ScanCodeUtils
import app.event.GroupChangedEvent
import app.event.GroupSyncEvent
import app.event.UserInfoHolder
import app.util2.DebugLog
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.RxBus
import app.util2.registerToBus
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanBase
import com.fennoza.contact.R

/**
 * 显示联系人分组
 */
class ContactGroupPresenter : BasePresenter<ChatDialogView, ContactRepository3>() {

    /**
     * Every load changes this one list in place with clear and addAll and never reassigns it;
     * lazyInit hands this same instance to view.showGroups before any load fills it.
     */
    private val groups = mutableListOf<FriendGroupItem>() // 所有分组

    /**
     * It is not reset when groups reloads, so after a reload it may point to another group or past
     * the end, where getOrNull yields null.
     */
    private var selectedPosition = 0


    /**
     * The empty list is shown first, then the local and server loads both start. Each bus
     * subscription is tied to this presenter through registerToBus.
     */
    override fun lazyInit(bundle: Bundle?) {
        super.lazyInit(bundle)
        // 更新显示
        view.showGroups(groups)

        // 加载数据
        this.loadGroups()

        // 从网上加载
        this.loadGroupsFromNet()

        // 使用RxBus订阅事件
        // 分组内容变化
        RxBus.source.ofType(GroupChangedEvent::class.java)
            .compose(createFlow())
            .subscribe { this.refreshGroups() }
            .registerToBus(this)

        // 用户信息变化
        RxBus.source.ofType(UserInfoHolder::class.java)
            .compose(createFlow())
            .subscribe { this.refreshFriends() }
            .registerToBus(this)

        // 分组同步
        RxBus.source.ofType(GroupSyncEvent::class.java)
            .compose(createFlow())
            .subscribe { this.refreshGroups() }
            .registerToBus(this)
    }


    /**
     * 选择群分组成员
     */
    fun openRegroupActivity() {
        // If no group exists at selectedPosition, both name and groupId are null and are put into
        // the intent as null.
        val group = groups.getOrNull(selectedPosition)
        val name = group?.name
        val groupId = groups.getOrNull(selectedPosition)?.id
        val intent = Intent().apply {
            putExtra("key_name", name)
            putExtra("key_user_id", groupId)
        }
        ChatNavigator.instance
            .startActivityByNameThrottled(view, "com.fennoza.contact.ContactRegroupMemberActivity", intent)
    }

    /**
     * 打开 PriraTo2Activity
     */
     fun openPriraTo() {
        ChatNavigator.instance
            .startActivityByNameThrottled(view, "com.fennoza.message.PriraTo2Activity")
    }

    /**
     * 扫一扫
     */
    fun handleScanResult(data: Intent) {
        // A missing extra gives null, and then the method does nothing.
        val obj: HmsScan? = data.getParcelableExtra("key_scan_result")
        if (obj != null) {
            DebugLog.debug(
                "onActivityResult : HmsScan =" +
                        obj.scanTypeForm + " " + obj.getOriginalValue()
                        + "  " + obj.getSmsContent() + " " + obj.telPhoneNumber
            )
            // A URL scan goes to ScanCodeUtils and OTHER_FORM shows a toast. Any other form, such
            // as an SMS or phone code, opens a text screen with the raw scanned value.
            if (obj.scanTypeForm == HmsScan.URL_FORM) {
                ScanCodeUtils.handleScanResult(view, obj)
            } else if (obj.getScanTypeForm() == HmsScan.OTHER_FORM) {
                view.toastMsg("无法识别该二维码")
            } else {
                val intentTextView = Intent().apply {
                    putExtra("key_content", obj.getOriginalValue())
                }
                ChatNavigator.instance
                    .startActivityByNameThrottled(view, "com.fennoza.contact.TextViewActivity", intentTextView)
            }
        }
    }


    /**
     * 确定删除分组
     */
    fun confirmDeleteGroup() {
        val title = getString2(R.string.contact_delete)
        // If there is no group at selectedPosition, the text "null" appears inside the brackets.
        val content = "即将删除分组【${groups.getOrNull(selectedPosition)?.name}】是否确定?"
        view.showPrompt(title, content)
    }

    /**
     * 显示重命名
     */
    fun showRenameDialog() {
        val title =  getString2(R.string.contact_rename)
        val content =  groups.getOrNull(selectedPosition)?.name
        view.showNotice(title, content)
    }

    /**
     * 将好友加入其所属的分组
     */
    fun assignFriendToGroup(user: UserProfile) {
        // Only the first group whose id equals the user's cate_id gets the user. The contains
        // check keeps repeated loads from adding the same user twice, judged by UserProfile
        // equality.
        for (contactGroup in groups) {
            if (contactGroup.id == user.friend?.cate_id) {
                if (!contactGroup.friendList.contains(user)) {
                    contactGroup.friendList.add(user)
                }
                break
            }
        }
    }

    /**
     * 创建联系人分组
     */
    fun createGroup(groupName: String?) {
        // Null or blank names stop here, so the !! below cannot throw.
        if (EmptyUtils.isBlank(groupName)) {
            // 提示分组名称不能为空
            ErrorToast.showErrorToast(appContext.getString(R.string.c_group_name))
            return
        }
        // 先向后台申请新的分组
        model.createContact(groupName!!).compose(createFlow())
            .subscribe { group, error ->

                // 然后将新分组加入列表并显示
                if (group != null && error == null) {
                    // The new group is added at the end of groups with no friends loaded into it.
                    groups.add(group)
                    view.hideProgress()

                } else {
                    view.hideProgress()
                    ErrorToast.extractErrorMessage(error)
                }
            }
    }


    override fun createModel(): ContactRepository3 {
        return ContactRepository3()
    }

    /**
     * 删除分组
     */
    fun deleteGroup() {
        // With no group at selectedPosition, id 0 is sent.
        model.deleteContact(groups.getOrNull(selectedPosition)?.id?:0L)
            .compose(createFlow()).subscribe(DeleteGroupCallback)
    }

    /**
     * 执行加载好友数据
     */
    fun loadFriends() {
        // Each user is placed into its group, then every list with more than one friend is sorted
        // newest first by created_at. For example, created_at values 5, 9 and 7 become 9, 7, 5.
        // map returns Unit, so on success result is non-null.
        model.loadFriendItems().compose(createFlow())
            // The lists the screen shows change on the main thread only.
            .map { users ->
                synchronized(groups) {
                    for (user in users) {
                        this.assignFriendToGroup(user)
                    }
                    for (group in groups) {
                        // The size check skips sorting for empty or single-friend lists.
                        if (group.friendList != null && group.friendList.size > 1) {
                            group.friendList.sortWith(compareByDescending { it.friend?.created_at })
                        }
                    }
                }
            }
            .subscribe { result, error ->
                if (result != null && error == null) {
                    DebugLog.debug("load ContactFriendItem list success")
                    view.hideProgress()
                } else {
                    ErrorToast.extractErrorMessage(error)
                }
            }
    }

    /**
     * 从服务端加载好友信息
     */
    fun loadFriendsFromNet() {
        // This uses the same merge and sort as loadFriends, but with the server's list. On failure
        // it only logs and shows no toast.
        model.loadGroupsFromServer().compose(createFlow())
            // The lists the screen shows change on the main thread only.
            .map { users ->
                synchronized(groups) {
                    for (user in users) {
                        this.assignFriendToGroup(user)
                    }
                    for (group in groups) {
                        if (group.friendList != null && group.friendList.size > 1) {
                            group.friendList.sortWith(compareByDescending { it.friend?.created_at })
                        }
                    }
                }
            }
            .subscribe { result, error ->
                if (result != null && error == null) {
                    DebugLog.debug("load ContactFriendItem list from net success")
                    view.hideProgress()
                } else {
                    DebugLog.debug("load ContactFriendItem list from net fail")
                }
            }
    }

    /**
     * 加载联系人分组
     */
    fun loadGroups() {
        // On success the whole list is replaced before loadFriends refills the friend lists. On
        // failure groups keeps its old contents.
        model.loadContactGroupList().compose(createFlow())
            .subscribe { resultList, error ->
                if (resultList != null && error == null) {
                    DebugLog.debug("load ContactGroupItem list success")
                    groups.clear()
                    groups.addAll(resultList)
                    view.hideProgress()
                    loadFriends()
                } else {
                    ErrorToast.extractErrorMessage(error)
                }
            }
    }

    /**
     * 从服务器获取分组列表
     */
    fun loadGroupsFromNet() {
        // The old groups' friend lists are emptied first, then the list is replaced by the
        // server's groups. loadFriendsFromNet runs only if this succeeds.
        model.syncGroups().compose(createFlow())
            // The lists the screen shows change on the main thread only.
            .map { friendGroups ->
                synchronized(groups) {
                    // 将以前的好友数据清掉
                    for (i in groups.indices) {
                        groups[i].friendList.clear()
                    }
                }
                // 把现在的分组列表进行存储
                groups.clear()
                groups.addAll(friendGroups)
            }
            
            .subscribe { resultList, error ->
                if (resultList != null && error == null) {
                    DebugLog.debug("load ContactGroupItem from net success")
                    view.hideProgress()
                    // 刷新联系人好友的列表
                    loadFriendsFromNet()

                } else {
                    DebugLog.debug("load ContactGroupItem from net fail")
                }
            }
    }


    /**
     * 好友详情
     */
    fun openFriendInfo(gPosition: Int, cPosition: Int) {
        val intent = Intent()
        // This is null if either index is out of range, and the extra is then null.
        val userId = groups.getOrNull(gPosition)?.friendList?.getOrNull(cPosition)?.id
        intent.putExtra("key_user_id", userId)
        ChatNavigator.instance
            .startActivityByNameThrottled(view, "com.fennoza.chat.MateInfoActivity", intent)
    }

    /**
     * 群发消息
     */
    fun openGroupChatAll() {
        ChatNavigator.instance
            .startActivityByNameThrottled(view, "com.fennoza.contact.GroupChatAllActivity")
    }

    /**
     * 展示按钮层
     */
    fun showItemMenu(view: View, position: Int) {
        // The position is stored as given, even if it is negative. Any value of 0 or less shows
        // the menu for item 0, so -1 stores -1 but the view gets 0.
        selectedPosition = position
        if (position > 0) {
            this.view.showItemView(selectedPosition, view)
        } else {
            this.view.showItemView(0, view)
        }
    }

    /**
     * 刷新好友分组的列表
     */
    fun refreshFriends() {
        // Clearing first means friends missing from the new load do not stay behind, because
        // assignFriendToGroup only ever adds.
        synchronized(groups) {
            for (i in groups.indices) {
                groups[i].friendList.clear()
            }
        }
        // 重新刷新
        loadFriends()
    }

    /**
     * 刷新群/分组
     */
    fun refreshGroups() {
        // Friend lists are cleared, then loadGroups replaces the groups and calls loadFriends
        // again.
        synchronized(groups) {
            for (i in groups.indices) {
                groups[i].friendList.clear()
            }
        }
        loadGroups()
    }

    /**
     * 修改分组名称
     */
    fun renameGroup(groupName: String?) {
        if (EmptyUtils.isBlank(groupName)) {
            // 分组名称不能为空
            ErrorToast.showErrorToast(appContext.getString(R.string.c_group_name))
            return
        }

        // These two arrays run in parallel: index i in both belongs to the same friend, so a group
        // with two friends gives two arrays of length 2.
        val friendUserIds = ArrayList<Long>()
        val friendStaffIds = ArrayList<Long>()
        val contactGroup = groups.getOrNull(selectedPosition)
        val friends = contactGroup?.friendList
        if (friends != null) {
            for (user in friends) {
                friendUserIds.add(user.id)
                friendStaffIds.add(user.staff_id)
            }
        }
        // 提交到后台分组
        val groupId = contactGroup?.id ?: 0L
        // The request sends the group id, the new name and every current member. Only the success
        // branch is handled.
        model.shareContent(groupId, groupName!!,
            friendUserIds.toLongArray(),
            friendStaffIds.toLongArray()
        ).compose(createFlow())
            .subscribe { result, error ->
                if (result != null && error == null) {
                    // 保存在数据库中
                    // The group is found again by its id, since the list may have been reloaded or
                    // reordered while the request ran. The name is taken from the server reply
                    // before the group is written to the local database.
                    groups.firstOrNull { it.id == groupId }?.let { group ->
                        group.name = result.name
                        // insertOrReplace writes the renamed group to the shared database session,
                        // overwriting any stored row with the same key.
                        DbManager.getSession().friendGroupItemDao.insertOrReplace(group)
                    }
                    view.hideProgress()
                }
            }
    }

    /**
     * 打开新的组织
     */
    fun openOrganizationNew() {
        ChatNavigator.instance
            .startActivityByNameThrottled(view, "com.fennoza.contact.OrganizationNewActivity")
    }

    /**
     * Incoming intents are ignored by this presenter.
     */
    override fun handleIntent(intent: Intent) {
    }


    /**
     * This is a stateless callback passed to subscribe for deletes. On success it posts
     * GroupChangedEvent, which the lazyInit subscription turns into refreshGroups, so the deleted
     * group drops out after the reload.
     */
    internal object DeleteGroupCallback : (Any?, Throwable?) -> Unit {
        override fun invoke(contactGroup: Any?, error: Throwable?) {
            // 删除成功后进行刷新
            if (contactGroup != null && error == null) {
                RxBus.post(GroupChangedEvent())
            }
            if (error != null) {
                // Any error shows its message, whether or not a result arrived.
                ErrorToast.showErrorToast(error.message)
            }
        }
    }
}
