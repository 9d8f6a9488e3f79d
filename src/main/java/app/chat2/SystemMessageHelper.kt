/*
 * Turns system chat messages into SystemMsgBean display items and handles the accept, reject and
 * ignore actions on them. getSystemMessages fetches history on the subscriber's thread, stores it,
 * sorts it newest first and converts each item through toShowMessages. The action methods send a
 * socket task through MarsServiceProxy and, on success, set msg_type and call saveMessage.
 * saveMessage updates the stored message in the background and posts a SystemMsgHolder event so
 * listeners can refresh.
 */
package app.chat2

import app.base.StringProvider
import app.chat3.MessageBuilder
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.core.ServiceLocator
import app.database.DbManager
import app.event.SystemMsgHolder
import app.messages.Metrics
import app.messages.TimingRecords
import app.model.RoomMemberApply
import app.model.RoomMemberChange
import app.model.RoomNoticePush
import app.model.SystemMsgBean
import app.socket.ProtoTask
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.RxBus
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import mvp.MvpView
import retrofit2.Response

class SystemMessageHelper: StringProvider() {
    class CreatedAtComparator : Comparator<app.chat6.ChatMsgItem> {
        override fun compare(o1: app.chat6.ChatMsgItem, o2: app.chat6.ChatMsgItem): Int {
            // The arguments are reversed, which gives descending order: created_at values 5 and 9
            // sort as 9, then 5.
            return compareValues(o2.created_at, o1.created_at)
        }
    }


    fun handleMessageAction(index: Int, showMsgList: List<SystemMsgBean>, view: MvpView, position: Int) {
            // Index 2 means ignore, index 0 means agree, and any other index rejects.
            if (index == 2) {
                ignoreItem(showMsgList, position)
                return
            }
            TipDialogHelper.show(view)

            val agree = index == 0
            val show_msg = showMsgList[position]

            val sample = TimingRecords.TimingRecord.newBuilder().apply {
                endTime = LoginManager.getUserId()
                isEnabled = agree
                startTime = show_msg.msg_id
                count = show_msg.request_id
            }

            MarsServiceProxy.send(ProtoTask.create(sample.build(), 3).setCallback { res, err ->
                if (res != null && err == null) {
                    // 1 marks acceptance and 2 rejection. saveMessage writes this as is_accept on
                    // the stored apply record.
                    show_msg.msg_type = if(agree) 1 else 2
                    // This builds the same talkId as ignoreItem (user id, 1, false), so both
                    // actions find the stored message in the same conversation.
                    val talkId = MessageUtils.buildTalkId(LoginManager.getUserId(), 1L, false)
                    saveMessage(talkId, show_msg)
                } else {
                    ErrorToast.showErrorToast(err?.message)
                }
                // The dialog opened above is dismissed on both success and failure.
                TipDialogHelper.dismiss(view)
            })
    }

    fun ignoreItem(showMsgList: List<SystemMsgBean>, position: Int) {
        val show_msg = showMsgList[position]
        val sample = Metrics.Sample.newBuilder().apply {
            startNanos = LoginManager.getUserId()
            endNanos = 1
            flag = false
            durationNanos = show_msg.msg_id
        }
        MarsServiceProxy.send(ProtoTask.create(sample.build(), 2)
            .setCallback { res, err ->
                if (res != null && err == null) {
                    // Besides setting the display state, 8 makes saveMessage set cancelled_by on
                    // the stored message.
                    show_msg.msg_type = 8 //已忽略
                    val talkId = MessageUtils.buildTalkId(
                        sample.startNanos,
                        sample.endNanos,
                        sample.flag
                    )
                    saveMessage(talkId, show_msg)
                } else {
                    ErrorToast.showErrorToast("\u5ffd\u7565\u5931\u8d25")
                }
            })
    }

    fun getSystemMessages(maxMsgId: Long, applyOnly: Boolean): Single<MutableList<SystemMsgBean>> {
        return Single.create { emitter: SingleEmitter<MutableList<SystemMsgBean>> ->
            var items: MutableList<app.chat6.ChatMsgItem>? = null
            // The request runs synchronously with execute(). A null body produces an empty list
            // rather than an error.
            var res: Response<out Any>? = null
            // A failed history request is passed to the emitter as an error.
            try {
                res =
                    ServiceLocator.getMessageService().getHistoryChatMsgInfoList(
                        1L,
                        maxMsgId,
                        0,
                        10
                    ).execute()
            } catch (e: Exception) {
                emitter.onError(e)
                return@create
            }
            if (res != null) {
                items = res.body() as MutableList<app.chat6.ChatMsgItem>?
            }
            val list = arrayListOf<SystemMsgBean>()
            if (items != null) {
                // The raw items are stored before sorting and conversion, so the database keeps
                // them even if none of them can be shown.
                DbManager.getSession().getChatMsgItemDao().insertOrReplaceInTx(items)
                //descending order
                if (items.size > 1) {
                    items.sortWith(CreatedAtComparator())
                }
                for (item in items) {
                    val messages = toShowMessages(item)
                    for (show_msg in messages) {
                        if (applyOnly) {
                            // In applyOnly mode the item is parsed again as a member apply. It is
                            // kept only with a positive user_id and msg_type 0, so one that
                            // toShowMessage marks 8 because cancelled_by > 0 is dropped.
                            val member_apply: SystemMsgBean? = toShowMessage(item)
                            if (member_apply != null
                                && member_apply.user_id > 0
                                && member_apply.msg_type == 0
                            ) {
                                list.add(member_apply)
                            }
                        } else {
                            list.add(show_msg)
                        }
                    }
                }
            }

            emitter.onSuccess(list)
        }
    }

    fun toShowMessage(item: app.chat6.ChatMsgItem): SystemMsgBean? {
        // A null result from parsing the content as RoomMemberApply makes this return null, so
        // callers skip the item.
        val object1: RoomMemberApply? = GsonUtils.parseObject(item.content, RoomMemberApply::class.java)
        if (object1 != null) {
            val memberApply = MessageBuilder.buildMemberApplyMessage(object1, item.id, item.created_at)
            if (item.cancelled_by > 0) {
                memberApply.msg_type = 8
            }
            return memberApply
        }
        return null
    }

    /***
     * 按消息类型转换为展示消息
     */
    fun toShowMessages(item: app.chat6.ChatMsgItem): MutableList<SystemMsgBean> {
        val list = arrayListOf<SystemMsgBean>()
        val type = item.type
        // Types 16, 8/9 and 17 are converted. Any other type gives an empty list, and the item is
        // not shown.
        when (type) {
            16 -> { //公告
                val object1: RoomNoticePush? = GsonUtils.parseObject(item.content, RoomNoticePush::class.java)
                if (object1 != null) {
                    list.add(MessageBuilder.buildNoticeMessage(object1, item.id, item.created_at))
                }
            }
            8, 9 -> {
                val show_msg = toShowMessage(item)
                if (show_msg != null) {
                    list.add(show_msg)
                }
            }
            17 -> {
                val object1: RoomMemberChange? = GsonUtils.parseObject(item.content, RoomMemberChange::class.java)
                if (object1 != null && !EmptyUtils.isEmpty(object1.user_ids)) {
                    // The same parsed object is given each user id in turn. user_ids [3, 5] build
                    // two member-change messages.
                    for (uid in object1.user_ids) {
                        object1.user_id = uid
                        list.add(MessageBuilder.buildMemberChangeMessage(object1, item.id, item.created_at))
                    }
                }
            }
        }
        return list
    }

    fun saveMessage(talkId: String, item: SystemMsgBean) {
        // Runs on the io scheduler and is subscribed without handlers, so callers continue before
        // the database update finishes.
        Single.create<Boolean> { emitter: SingleEmitter<Boolean> ->

            when (item.msg_type) {
                1, 2 -> {
                    // If no stored message matches msg_id, nothing is written, but the event below
                    // is still posted.
                    val msg = MessageUtils.findMessage(talkId, item.msg_id)
                    if (msg != null) {
                        val apply = GsonUtils.parseObject(msg.content, RoomMemberApply::class.java)
                        apply?.handled_by = LoginManager.getUserId()
                        // handled_by records the current user, and is_accept is true only for
                        // msg_type 1.
                        apply?.is_accept = item.msg_type == 1
                        msg.content = GsonUtils.toJson2(apply)
                        DbManager.getSession().getChatMsgItemDao().update(msg)
                    }
                }
                8 -> {
                    //取消消息
                    val msg = MessageUtils.findMessage(talkId, item.msg_id)
                    if (msg != null) {
                        msg.cancelled_by = LoginManager.getUserId()
                        DbManager.getSession().getChatMsgItemDao().update(msg)
                    }
                }
            }
            // The event is posted for every msg_type, including types that change nothing in the
            // database.
            val mEvent = SystemMsgHolder(item)
            RxBus.post(mEvent)
            emitter.onSuccess(true)
        }.subscribeOn(Schedulers.io()).subscribe()
    }

}
