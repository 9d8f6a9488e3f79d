/*
 * Turns search results, rebroadcast targets, chat rooms, conversations, friends and organization
 * data into SelectInfo rows for a contact-selection list, and sends share and forward requests
 * built from those rows through ServiceLocator's cache and message services. Selection is shared
 * through SelectInfoCache.selectedList: toListItems reads it to mark rows as selected, and
 * transpondSend and forwardSend read it to decide who receives a message. loadRoomMembers stores
 * its last successful result in friendItems. fetchContact writes to DbManager and posts a
 * UserInfoHolder event on RxBus, so other parts of the app see the refreshed profile.
 */
package app.chat4

import app.base.StringProvider
import app.chat5.MessageUtils
import app.chat5.SelectInfoCache
import app.chat6.ChatRoomItem
import app.chat6.Conversation
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.event.UserInfoHolder
import app.model.OrganizationBean
import app.model.OrganizationChildren
import app.model.OrganizationData
import app.model.OrganizationOut
import app.model.Rebroadcast
import app.model.SearchOaWorkerBean
import app.model.SelectInfo
import app.payment.ConversationMapper
import app.util2.RxBus
import com.fennoza.net.data.db.gen.ChatRoomItemDao
import core.AppContext
import io.reactivex.Single
import java.io.File
import java.io.IOException

abstract class ContactRepository : StringProvider() {

    /**
     * Starts empty and is replaced only when loadRoomMembers succeeds, so it holds the member list
     * of the last room that loaded without error.
     */
    var friendItems: List<UserProfile> = ArrayList()

    /**
     * The path joins the app cache directory with a hidden file name. It is built when the
     * companion is first used, so AppContext.context must be set up by then.
     */
    companion object {
        /**
         * 缓存文件路径
         */
        val cacheFilePath = AppContext.context.cacheDir.absolutePath + File.separator + ".OrganizationFile"
    }

    /**
     * Builds a selectable staff row from a search result. Unlike toStaffItem, it also uses the
     * first entity name and keeps the server's select flag.
     */
    fun toListItemFromUser(user: SearchOaWorkerBean): SelectInfo {
        val item = SelectInfo()
        item.staff_id = user.id
        item.avatar = user.avatarImg
        item.name = user.name
        item.oaName = user.name
        item.identity_type = user.identity_type
        item.keyword = user.keyword
        val entitys = user.employees_to_entity
        val positions = user.employees_to_position
        // positionJob uses only the first entity and the first position: entity "Sales" with
        // position "Manager" gives "Sales Manager", either one alone gives just its name, and with
        // neither the field is left unset.
        if (!entitys.isNullOrEmpty() && !positions.isNullOrEmpty()) {
            item.positionJob = entitys[0].name + " " + positions[0].name
        } else if (!entitys.isNullOrEmpty()) {
            item.positionJob = entitys[0].name
        } else if (!positions.isNullOrEmpty()) {
            item.positionJob = positions[0].name ?: ""
        }
        item.type = 2
        item.selected = user.select
        return item
    }


    /**
     * Rebroadcast rooms are marked as rooms and are always pre-selected, with selected = 1, no
     * matter what is already in SelectInfoCache.
     */
    fun toRoomItem(bean: Rebroadcast): SelectInfo {
        val item = SelectInfo()
        item.user_id = bean.id
        item.avatar = bean.avatarUrl
        item.name = bean.nickname
        item.oaName = bean.nickname
        item.identity_type = bean.identity_type
        item.isRoom = true
        item.level = bean.level
        item.roomCounts = bean.size
        item.selected = 1
        return item
    }

    /**
     * Unlike toRoomItem, selected is left at its default, and keyword is copied so the row can be
     * matched in a search.
     */
    fun toRoomListItem(item: ChatRoomItem): SelectInfo {
        val items = SelectInfo()
        items.avatar = item.roomAvatar
        items.user_id = item.id
        items.name = item.showName()
        items.oaName = item.showName()
        items.identity_type = item.identity_type
        items.keyword = item.keyword
        items.isRoom = true
        items.level = item.level
        items.roomCounts = item.size
        return items
    }

    fun toTalkListItem(item: Conversation): SelectInfo {
        val items = SelectInfo()
        items.talkId = item.talkId
        // user_id is the first component of the pair that MessageUtils.parseTalkId returns for
        // this talkId.
        items.user_id = MessageUtils.parseTalkId(item.talkId).first
        items.staff_id = item.staff_id
        items.avatar = item.avatar
        items.name = item.nick_name
        items.oaName = item.oaName
        items.isRoom = item.is_room
        items.is_to_top = item.is_to_top
        items.is_to_bottom = item.is_to_bottom
        // This is the later of the pin time and the newest message time, stored as a string. For
        // example, to_top_time 100 and newest_msg_created_at 250 give "250".
        items.to_top_time = maxOf(item.to_top_time, item.newest_msg_created_at).toString()
        items.identity_type = item.identity_type
        return items
    }

    fun toFriendListItem(friendItem: UserProfile): SelectInfo {
        val item = SelectInfo()
        // cate_id falls back to 0 when the profile has no friend record.
        item.cate_id = friendItem.friend?.cate_id ?: 0L
        item.user_id = friendItem.id
        item.staff_id = friendItem.staff_id
        item.avatar = friendItem.avatar
        item.name = friendItem.showName
        item.oaName = friendItem.getOAName()
        item.identity_type = friendItem.identity_type
        return item
    }

    fun toOrganizationHeader(bean: OrganizationBean): SelectInfo {
        val item = SelectInfo()
        val childrenList: List<OrganizationChildren>? = bean.children
        // A company header takes the id of its first child as user_id, or 0 when there are no
        // children. sendTextToRoom sends positive header ids as headerList.
        if (childrenList.isNullOrEmpty()) {
            item.user_id = 0
        } else {
            item.user_id = childrenList[0].id
        }
        item.name = bean.entity_name
        item.oaName = bean.entity_name //公司名称
        item.organizationType = bean.type
        item.isHeader = true
        return item
    }


    /**
     * The declared return type is Any even though a SelectInfo is built, so callers must cast it
     * to use the SelectInfo fields.
     */
    fun toDepartmentHeader(childrenBean: OrganizationChildren): Any {
        val item = SelectInfo()
        item.user_id = childrenBean.id  //部门id
        item.oaName = childrenBean.name
        item.name = childrenBean.name
        item.organizationSize = childrenBean.employees_sum
        item.isHeader = true
        return item
    }

    fun toListItems(list: List<OrganizationData>): List<SelectInfo> {
        val OrganizationList: MutableList<SelectInfo> = ArrayList()
        for (item in list) {
            val toStaffItem = toStaffItem(item)
            // contains depends on SelectInfo's equality. A match in the shared selection forces
            // selected to 1; otherwise the server's select value set by toStaffItem stays.
            if (SelectInfoCache.selectedList.contains(toStaffItem)) {
                toStaffItem.selected = 1
            }
            OrganizationList.add(toStaffItem)
        }
        return OrganizationList
    }

    /**
     * Only the first position is used, and an empty position list leaves positionJob unset.
     * Neither entity data nor type is applied here.
     */
    fun toStaffItem(user: OrganizationData): SelectInfo {
        val item = SelectInfo()
        item.staff_id = user.id
        item.avatar = user.avatarImg
        item.name = user.name
        item.oaName = user.name
        item.identity_type = user.identity_type
        item.keyword = user.keyword
        val positionList = user.employees_to_position
        if (!positionList.isNullOrEmpty()) {
            val name = positionList[0].name
            item.positionJob = name ?: ""
        }
        item.selected = user.select //0代表未选中  1代表选中
        return item
    }

    fun fetchContact(userId: Long, staffId: Long): Single<Conversation> {
        // The contact is loaded with the flag false. The conversation, and the user when one is
        // present, are written with insertOrReplace inside flatMap, so the writes run on the
        // subscriber's thread before the conversation is emitted.
        return ServiceLocator.cacheService.getContactInfo(userId, staffId, false).flatMap {
            val conversation = ConversationMapper.toConversation(it)
            DbManager.session.conversationDao.insertOrReplace(conversation)
            it.user?.let { user ->
                DbManager.session.userProfileDao.insertOrReplace(user)
                // Posting UserInfoHolder lets RxBus listeners refresh with the newly stored
                // profile.
                RxBus.post(UserInfoHolder(user))
            }
            Single.just(conversation)
        }
    }


    /**
     * 分享到单个会话
     * @param conversationId Long
     * @param msgId Long
     * @param isRoom Boolean
     * @param uniqueId String?
     * @param message String?
     * @return Observable<Any>
     */
    fun transpondSend(
            conversationId: Long, msgId: Long, isRoom: Boolean, uniqueId: String? = null, message: String? = null)
            : Single<Any> {

        val group = mutableListOf<Long>()
        val friend = mutableListOf<Long>()
        val rooms = mutableListOf<Long>()
        SelectInfoCache.selectedList.forEach {
            // The branch order matters: rooms come first, then any row with a positive user_id
            // counts as a friend, and staff_id is used only when user_id is not positive. A row
            // with user_id 5 and staff_id 9 is sent to friend 5 only.
            when {
                it.isRoom -> rooms.add(it.user_id)
                it.user_id > 0 -> friend.add(it.user_id)
                it.staff_id > 0 -> group.add(it.staff_id)
            }
        }

        return ServiceLocator.cacheService.tanspondSend(conversationId, msgId, isRoom, friend, group, rooms, uniqueId, message )
    }


    fun fetchContacts(): Single<OrganizationOut> {
        return ServiceLocator.cacheService.getEntities()
    }

    /**
     * 获取聊天室成员列表
     * @param roomId Long
     */
    fun loadRoomMembers(roomId: Long): Single<List<UserProfile>> {
        // The room is looked up by id in the local database. A missing room, a null member list
        // and an empty member list all end in an IOException, so subscribers never receive an
        // empty list.
        return Single.create<List<UserProfile>> { emitter ->

            DbManager.session.chatRoomItemDao.queryBuilder().apply {
                where(ChatRoomItemDao.Properties.Id.eq(roomId))
            }.unique()?.memberList?.takeIf { it.size > 0 }?.let { items ->
                emitter.onSuccess(items)
            } ?: emitter.onError(IOException("dao query ChatRoomItemDao by key $roomId fail"))

        }.doOnSuccess {
            // This runs only on success, so a failed load leaves the earlier friendItems in place.
            friendItems = it
        }
    }

    /**
     * 发送云文件
     * @param retList List<SelectInfo>
     */
    fun sendCloudFiles(cloudFileIds: LongArray, retList: List<SelectInfo>): Single<Any> {

        val userList = mutableListOf<Long>()
        val workerList = mutableListOf<Long>()
        val roomList = mutableListOf<Long>()
        // Here a non-room row goes into both lists when it has both ids, and the test is != 0
        // rather than > 0. A row with user_id 5 and staff_id 9 adds 5 to userList and 9 to
        // workerList.
        retList.forEach { item ->
            if (item.isRoom) {
                roomList.add(item.user_id)
            } else {
                if (item.user_id != 0L) userList.add(item.user_id)
                if (item.staff_id != 0L) workerList.add(item.staff_id)
            }
        }

        return ServiceLocator.cacheService.forwardCloudFiles(cloudFileIds, userList, workerList, roomList)
    }

    /**
     * I卡分享到单个或多个
     * @param iCardUserId Long  I卡条用户id
     * @param iCardStaffId Long  I卡中员工id
     * @param roomIds LongArray 群聊id 数组
     * @param userIds LongArray  用户好友id数组
     * @param staffIds LongArray  用户员工id数组
     * @return Observable<Any>
     */
    fun sendICardToMany(iCardUserId: Long, iCardStaffId: Long, roomIds: LongArray, userIds: LongArray, staffIds: LongArray): Single<Any> {
       // Passes the card owner's ids and the three target arrays straight to the message service
       // in one call.
       return ServiceLocator.messageService.sendMessageCardToTargets(iCardUserId, iCardStaffId, roomIds, userIds, staffIds)
    }

    /**
     * 分享可用的，I卡到群组
     * @param cardUserId Long
     * @param cardStaffId Long
     * @param roomId LongArray
     * @return Observable<Any>
     */
    fun sendICardToRooms(cardUserId: Long, cardStaffId: Long, roomId: LongArray): Single<Any> {
        // The card goes to rooms only, so no user or staff targets are sent.
        return ServiceLocator.messageService.sendMessageCard(cardUserId, cardStaffId, roomId)
    }


    /**
     * I卡分享到单人
     * @param cardUserId Long  I卡条用户id
     * @param cardStaffId Long  I卡中员工id
     * @param id LongArray  用户好友id数组
     * @param staffId LongArray  用户员工id数组
     * @return Observable<Any>
     */
    fun sendICardToUsers(
            cardUserId: Long,
            cardStaffId: Long,
            id: LongArray,
            staffId: LongArray
    ): Single<Any> {
       // The card goes to individual users and staff only, so no rooms are sent.
       return ServiceLocator.messageService.sendMessageCardToUsers(cardUserId, cardStaffId, id, staffId)
    }

    /**
     * 发送文本消息
     * @param roomId Long
     * @param content String?
     * @param retList List<SelectInfo>
     */
    fun sendTextToRoom(content: String?, roomId: Long, retList: List<SelectInfo>): Single<Any> {
        val userList = mutableListOf<Long>()
        val workerList = mutableListOf<Long>()
        val headerList = mutableListOf<Long>()
        retList.forEach { item ->
            when {
                // Header rows with a positive user_id, which are company or department ids from
                // the header builders, go to headerList. Plain staff ids are used only when
                // user_id is not positive.
                !item.isHeader && item.user_id > 0 -> userList.add(item.user_id)
                item.isHeader && item.user_id > 0 -> headerList.add(item.user_id)
                item.staff_id > 0 -> workerList.add(item.staff_id)
            }
        }
        // Despite the name, this calls updateChatRoomMembers for roomId with the content and the
        // three id lists.
        return ServiceLocator.messageService.updateChatRoomMembers(roomId, content, userList, workerList, headerList)
    }

    /**
     * I卡分享
     * @param iCardUserId Long
     * @param isRoom Boolean
     * @param type Int
     * @param content String
     * @param meta String
     * @return Observable<Any>
     */
    fun sendMessage(iCardUserId: Long, isRoom: Boolean, type: Int,
                    content: String, meta: String)
            : Single<Any> {
        // The target is given only as iCardUserId plus the isRoom flag, and type, content and meta
        // pass through unchanged.
        return ServiceLocator.messageService.sendMessageTo(iCardUserId, isRoom, type, content, meta)
    }

    /**
     * 合并转发
     * @return Observable<Any>
     */
    fun forwardSend(
            conversationId: Long,
            msgIds: List<Long>,
            isRoom: Boolean,
            isPacked: Boolean,
            message: String? = null): Single<Any> {
        val userList = mutableListOf<Long>()
        val workerList = mutableListOf<Long>()
        val roomList = mutableListOf<Long>()

        // The split follows the same rules as transpondSend, reading the shared selection and not
        // a passed-in list.
        SelectInfoCache.selectedList.forEach {
            when {
                it.isRoom -> roomList.add(it.user_id)
                it.user_id > 0 -> userList.add(it.user_id)
                it.staff_id > 0  -> workerList.add(it.staff_id )
            }
        }
        // The argument order is userList, roomList, workerList, so it does not match the order in
        // which the lists are declared above. Take care when changing this call.
        return ServiceLocator.cacheService.forwardSend(conversationId, isRoom,
                userList, roomList,
                workerList, msgIds, isPacked, message )
    }
}
