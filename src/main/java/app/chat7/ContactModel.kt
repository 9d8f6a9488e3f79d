/*
 * Wraps friend, room-member and user-profile calls to ServiceLocator services. Most calls chain
 * side effects after the server succeeds: the changed UserProfile is saved through DbManager's
 * user DAO. Then, when roomId is above zero, refreshRoomMember stores the fresh member in the room
 * and posts the event. Otherwise a UserInfoHolder is posted on RxBus directly. Because the side
 * effects sit inside the returned Singles, nothing happens until the caller subscribes, except in
 * refreshRoomMember and sendFriendRequest, which start work themselves and report through a
 * background subscription or a callback.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ConversationItem
import app.chat6.FriendGroupItem
import app.chat6.UserProfile
import app.core.ServiceLocator
import app.database.DbManager
import app.event.GroupChangedEvent
import app.event.TypedItem
import app.event.UserInfoHolder
import app.model.FriendInfo
import app.model.MedalInfo
import app.payment.ChatRepository
import app.util2.DateFormatter
import app.util2.EmptyUtils
import app.util2.NetworkStatusUtils
import app.util2.RxBus
import app.chat3.XlogManager
import app.util2.DebugLog
import app.messages.SimpleProto
import app.net.NetRequest
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class ContactModel : StringProvider() {
    /**
     *
     * 修改备注
     */
    fun updateFriendRemark(
        item: UserProfile,
        remark: String?,
        cateId: Long?,
        roomId: Long
    ): Single<UserProfile> {
        // The server's UserProfile is what the Single emits, while the caller's item is the object
        // changed and saved locally; a null cateId is stored as 0.
        return ServiceLocator.getCacheService().updateFriendInfo(
            item.getId(),
            remark,
            cateId
        ).doOnSuccess { userInfoResp ->
            if (item.friend == null) {
                item.friend = FriendInfo()
            }
            item.friend.remark = remark
            item.friend.cate_id = cateId ?: 0L
            // The local record is stamped with the socket layer's clock rather than a
            // server-supplied time.
            item.friend.created_at = MarsServiceProxy.currentTime()
            DbManager.getSession().getUserDao().save(item)
            // With roomId 0 the event is posted at once. With roomId 12 the event is posted only
            // after refreshRoomMember's own fetch succeeds.
            if (roomId > 0) {
                refreshRoomMember(roomId, item.getId())
            } else {
                RxBus.post(UserInfoHolder(item))
            }
        }
    }


    /**
     *
     * 设置特别关注
     */
    fun setSpecialFriend(
        userId: Long,
        roomId: Long,
        follow: Boolean,
        friendItem: UserProfile
    ): Single<UserProfile> {
        // The follow flag goes to the server as 1 or 0; the local friend record is created if
        // missing, updated and saved only after success.
        return ServiceLocator.getMessageService().followFriend(
            userId, if (follow) 1 else 0
        ).doOnSuccess { userInfoResp ->
            if (friendItem.friend == null) {
                friendItem.friend = FriendInfo()
            }
            friendItem.friend.setIs_follow(follow)

            friendItem.friend.created_at = MarsServiceProxy.currentTime()

            DbManager.getSession().getUserDao().save(friendItem)
            if (roomId > 0) {
                refreshRoomMember(roomId, friendItem.getId())
            } else {
                RxBus.post(UserInfoHolder(friendItem))
            }
        }
    }

    /**
     *
     * 删除好友
     */
    fun deleteFriend(item: UserProfile): Single<Any> {
        // The conversation is deleted only if deleting the friend succeeds, and the local cleanup
        // below runs only if both calls succeed.
        return ServiceLocator.getCacheService().deleteFriends(
            longArrayOf(item.getId())
        ).flatMap {
            ServiceLocator.getMessageService().deleteConversation(
                item.getId(), false, false
            )
        }.doOnSuccess {
            // Clearing friend keeps the profile row but drops the friendship data, so later reads
            // see the user as a non-friend.
            item.friend = null
            DbManager.getSession().getUserDao().save(item)
            RxBus.post(GroupChangedEvent())
            val talkId: String = MessageUtils.buildTalkId(
                item.getId(), item.getId(), false
            )
            // The cached conversation is looked up by the talk id built from the user id; if none
            // is stored, only the friend data and the group event change.
            val conversationItem: ConversationItem? = DbManager.getSession().getConversationDao().load(talkId)
            if (conversationItem != null) {
                // Messages for the talk are deleted before the conversation row, and the removed
                // conversation is then posted as a TypedItem with type 3.
                ChatRepository.queryByTalkId(talkId).buildDelete().executeDeleteWithoutDetachingEntities()
                DbManager.getSession().getConversationDao().delete(conversationItem)
                RxBus.post(TypedItem(conversationItem, 3))
                DebugLog.log("ConversationItemEvent   更新")
                XlogManager.verbose("MateInfoModel ", "ConversationItemEvent  deleteFriend 更新")
            }
        }
    }

    /**
     *
     * 更新群连
     * 更新好友
     *
     * 确保数据库有存放该人信息
     */
    fun refreshRoomMember(roomId: Long, userId: Long) {

        // Fire-and-forget; both the database writes and the event post run on Schedulers.io().
        ServiceLocator.getCacheService().getRoomMember(roomId, userId).subscribeOn(Schedulers.io()).observeOn(
            Schedulers.io()
        ).subscribe { userInfoRespData, throwable ->
            if (userInfoRespData != null && throwable == null) {
                // Errors and null results are dropped silently, since the caller gets no handle on
                // this subscription.
                val roomItem = DbManager.getSession().getRoomDao().load(roomId)
                val members: MutableList<UserProfile>? = roomItem?.memberList
                if (roomItem != null && members != null) {
                    // Removing and then adding keeps one entry for the member, as far as
                    // UserProfile equality matches, and places it at the end of the list. If the
                    // room or its list is missing, nothing is stored, but the event is still
                    // posted.
                    members.remove(userInfoRespData)
                    members.add(userInfoRespData)
                    roomItem.memberList = members
                    DbManager.getSession().update(roomItem)
                }
                RxBus.post(UserInfoHolder(userInfoRespData))
            }
        }
    }

    /**
     *
     * 远程获取 string
     */
    fun fetchRemoteString(): Single<String> {
        return ServiceLocator.getMessageService().getAiIframeUrl()
    }

    /**
     *
     * 按 oa 员工 id 远程获取用户信息
     */
    fun fetchOaStaffInfo(oaStaffId: Long): Single<UserProfile> {
        return ServiceLocator.getUserService().getOaStaffById(oaStaffId)
    }


    /**
     *
     * 通过长连接发送请求，结果回调 consumer
     */
    fun sendFriendRequest(userId: Long, toId: Long, consumer: (Boolean) -> Unit) {
        // When offline, the consumer gets false at once and no request is built.
        if (!NetworkStatusUtils.isNetworkConnected()) {
            consumer(false)
            return
        }
        val builder = SimpleProto.Simple.newBuilder()
        builder.setUserId(userId)
        builder.setFirst(toId)
        builder.setSecond(1L)
        // The request is built as a type 17 NetRequest. The consumer gets true only when a
        // response arrives without an error.
        MarsServiceProxy.send(
            NetRequest.create(
                builder.build(), 17
            ).onResult { response, throwable ->
                if (response != null && throwable == null) {
                    consumer(true)
                } else {
                    consumer(false)
                }
            })
    }

    /**
     *
     * 远程请求好友信息
     */
    fun loadByUserId2(userId: Long, roomId: Long): Single<UserProfile> {
        return ServiceLocator.getUserService().getUserInfo(
            userId
        ).doOnSuccess { userInfoResp ->
            DbManager.getSession().getUserDao().save(userInfoResp)
            // When the fetched id is the logged-in user, the fresh profile is merged into the
            // stored login info as well.
            if (LoginManager.isSameUser(userId, 0)) {
                val mergeInfo = LoginManager.mergeLoginInfo(userInfoResp)
                LoginManager.saveLoginInfo(mergeInfo)
            }
            if (roomId > 0) {
                refreshRoomMember(roomId, userId)
            } else {
                RxBus.post(UserInfoHolder(userInfoResp))
            }
        }.flatMap { userItem ->
            val medalInfos: MutableList<MedalInfo>? = userItem.medal
            // A null or empty medal list emits the user untouched.
            if (medalInfos == null || medalInfos.isEmpty()) {
                return@flatMap Single.just(userItem)
            }

            for (info in medalInfos) {
                info.setOwn(true)
                val year: String = DateFormatter.formatTimestamp(
                    info.created_at, "yyyy"
                )
                // The formatted year string is parsed to a Long; a non-numeric result throws, and
                // the error branch below then takes over.
                info.setYear(year.toLong())
            }

            // 按创建时间逆序排列
            if (medalInfos.size > 1) {
                // The comparator reverses the operands, so the newest created_at comes first.
                medalInfos.sortWith(Comparator { o1, o2 ->
                    o2.created_at.compareTo(
                        o1.created_at
                    )
                })
            }
            Single.just(userItem)
        }.onErrorResumeNext {
            // Supplies the user stored locally under userId, or passes the error on if none is stored.
            val localUser: UserProfile? = DbManager.getSession().getUserDao().load(userId)
            if (localUser != null) Single.just(localUser) else Single.error<UserProfile>(it)
        }
    }

    // 从数据库读取联系人分组，为空时回调错误
    fun observeContactGroups(): Single<MutableList<FriendGroupItem>> {
        return Single.create<MutableList<FriendGroupItem>> {
            val dao = DbManager.getSession().getContactGroupItemDao()
            // Clearing the DAO cache forces loadAll to read the rows from the database instead of
            // returning cached entities.
            dao.clearCache()
            val list = dao.loadAll()
            if (EmptyUtils.isEmpty(list)) {
                it.onError(IOException("ContactGroupItem list==null"))
            } else {
                it.onSuccess(list)
            }
        }
    }

}
