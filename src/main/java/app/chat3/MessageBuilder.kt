package app.chat3

import android.app.NotificationManager
import android.content.Context
import app.badge.BadgeUtil
import core.AppContext
import app.chat5.LoginManager
import app.chat5.RoomManager
import app.chat5.UserInfoHelper
import app.chat6.ChatRoomItem
import app.database.DbManager
import app.model.RoomMemberApply
import app.model.RoomMemberChange
import app.model.RoomNoticePush
import app.model.SystemMsgBean
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 消息构建器类
 * 用于构建系统消息和处理消息通知相关功能
 */
object MessageBuilder {

    val instance: MessageBuilder
        get() = this

    /**
     * 获取未读消息数量的统计信息
     * @param it 单个元素的事件发射器，用于发射未读消息总数
     */
    private fun queryUnreadCount(it: SingleEmitter<Int>) {
        val conList = DbManager.getSession().getConversationDao().queryAll()
        var unread_count = 0;
        conList?.forEach { con ->
            //只统计未免打扰消息
            if (!con.is_ignored) {
                unread_count += con.unread
            }
        }

        it.onSuccess(unread_count)
    }

    fun cancelNotification(notifyId: Int) {
        val manager = AppContext.getContext()
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
//        手动取消通知，小于0时取消全部
        if (notifyId < 0) {
            manager.cancelAll()
        } else {
            manager.cancel(notifyId)
        }
    }


    fun observeUnreadCount() {
        Single.create<Int> { emitter ->
            queryUnreadCount(emitter)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { integer, t2 ->
                if (t2 == null) {
                    BadgeUtil.setBadgeCount(AppContext.getContext(), integer)
                }
            }
    }

    /**
     * 构建成员申请消息
     * @param result 申请结果对象
     * @param applyMsgId 申请消息ID
     * @param timestamp 时间戳
     * @return 返回构建好的SystemMsgBean对象
     */
    fun buildMemberApplyMessage(result: RoomMemberApply, applyMsgId: Long, timestamp: Long): SystemMsgBean {
        val chatroom: ChatRoomItem = RoomManager.getRoomById(result.to_id) ?: ChatRoomItem()
        val userInfo = UserInfoHelper.findUserInfo(result.from_id, 0L, chatroom)
        val systemMsg = SystemMsgBean(userItem = userInfo, roomItem = chatroom)
        systemMsg.request_id = result.request_id
        systemMsg.msg_id = applyMsgId
        systemMsg.user_id = result.from_id
        systemMsg.room_id = result.to_id
        systemMsg.create_at = timestamp
        systemMsg.verify = result.message ?: "无"
            if (result.by_id > 0) {
                val staff = UserInfoHelper.findUserInfo(result.by_id, systemMsg.room_id)
                systemMsg.source =
                    "「" + "${staff.staff?.entity_name} ${staff.staff?.staff_name}".trim() + "」 邀请进群"
            } else {
                if (result.by_type == 0) {
                    systemMsg.source = "通过群号搜索"
                } else {
                    systemMsg.source = "通过二维码扫描"
                }
            }

            if (result.handled_by > 0) {
                //如果之前是拒绝了的，并且是自己申请的，则认为是再次申请了
                if (LoginManager.isSelf(result.from_id) && !result.is_accept) {
                    systemMsg.msg_type = 5
                } else {
                    systemMsg.msg_type = if (result.is_accept) 1 else 2
                }
            } else {
                systemMsg.msg_type = 0
            }

        return systemMsg
    }

    /**
     * 构建成员变动消息
     * @param result 成员变动的请求结果数据
     * @param msgId 消息ID
     * @param timestamp 时间戳
     * @return 返回构建好的SystemMsgBean对象
     */
    fun buildMemberChangeMessage(result: RoomMemberChange, msgId: Long, timestamp: Long): SystemMsgBean {
        val chatroom: ChatRoomItem = RoomManager.getRoomById(result.chatroom_id) ?: ChatRoomItem()
        val userInfo = UserInfoHelper.findUserInfo(result.user_id, 0L, chatroom)
        val systemMsg = SystemMsgBean(userItem = userInfo, roomItem = chatroom)
        systemMsg.msg_id = msgId
        if (result.user_id == result.by_id) {
            systemMsg.msg_type = 6//退出群
        } else {
            systemMsg.msg_type = 7//移除群
        }
        systemMsg.user_id = result.user_id
        systemMsg.room_id = result.chatroom_id
        systemMsg.create_at = timestamp

        return systemMsg
    }

    /**
     * 构建通知消息
     * @param result 房间通知数据对象
     * @param applyMsgId 消息ID
     * @param timestamp 时间戳
     * @return 返回构建好的SystemMsgBean对象
     */
    fun buildNoticeMessage(result: RoomNoticePush, applyMsgId: Long, timestamp: Long): SystemMsgBean {
        val chatroom: ChatRoomItem = RoomManager.getRoomById(result.chatroom_id) ?: ChatRoomItem()
        val userInfo = UserInfoHelper.findUserInfo(result.user_id, 0L, chatroom)
        val systemMsg = SystemMsgBean(userItem = userInfo, roomItem = chatroom)
        systemMsg.msg_id = applyMsgId
        systemMsg.msg_type = 3
        systemMsg.user_id = result.user_id
        systemMsg.room_id = result.chatroom_id
        systemMsg.verify = result.notice_content ?: "无"
        systemMsg.create_at = timestamp

        return systemMsg
    }
}
