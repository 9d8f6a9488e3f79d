/*
 * Runs server-side message searches and records search keywords locally. searchMessages turns the
 * selection lists into optional id arrays and calls the message service. It then decorates each
 * returned message in a flatMap and re-emits the same list. recordSearchKeyword upserts a history
 * row keyed by keyword on the io scheduler, posts SearchHistoryChangedEvent and ignores the
 * result.
 */
package app.chat2

import app.base.StringProvider
import app.chat.ui.MessageTextFormatter
import app.chat6.Channel
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.database.DbManager
import app.event.SearchHistoryChangedEvent
import app.model.SelectInfo
import app.util2.RxBus
import com.fennoza.net.data.db.gen.SearchHistoryItemDao
import com.fennoza.net.socket.remote.MarsServiceProxy
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Calendar

class SearchRepository : StringProvider() {
    fun searchMessages(
        keyword: String,
        startTime: String,
        endTime: String,
        lastMsgId: Long,
        perPage: Int,
        sendPersonSelectList: List<SelectInfo>,
        selectList: List<SelectInfo>
    ): Single<List<ChatMsgItem>> {
        // Sender filter made of each selected person's user_id, or null when none are selected, so
        // no sender restriction is sent.
        val fromList = if (sendPersonSelectList.size > 0) {
            val arr = ArrayList<Long>()
            sendPersonSelectList.forEach { select ->
                arr.add(select.user_id)
            }
            arr
        } else {
            null
        }
        val userIdList: ArrayList<Long>?
        val roomIdList: ArrayList<Long>?
        if (!selectList.isEmpty()) {
            userIdList = ArrayList()
            roomIdList = ArrayList()
            selectList.forEach { select ->
                if (select.isRoom) {
                    roomIdList.add(select.user_id)
                } else {
                    userIdList.add(select.user_id)
                }
            }
        } else {
            userIdList = null
            roomIdList = null
        }
        // Empty lists are sent as null, not as empty arrays. A selection of rooms only therefore
        // sends null for the user array.
        return ServiceLocator.getMessageService().loadMsgFromHttp(
            keyword, startTime, endTime, lastMsgId, perPage,
            if (!fromList.isNullOrEmpty()) fromList.toLongArray() else null,
            if (!userIdList.isNullOrEmpty()) userIdList.toLongArray() else null,
            if (!roomIdList.isNullOrEmpty()) roomIdList.toLongArray() else null
        ).flatMap {
            // Each message is changed in place: cancelled_by is reset to 0 and keyword is set to
            // the search term. fillMsgItem runs before the switch below, so any placeholder
            // overwrites content it may have set.
            it.forEach { msg ->
                msg.cancelled_by = 0
                msg.keyword = keyword
                MarsServiceProxy.getInstance().getMessageHandler().fillMsgItem(msg)
                // Replace the content of special message types with a short placeholder
                when (msg.type) {
                    4 -> msg.content = "[语音]"
                    7 -> msg.content = "群邀请"
                    12 -> msg.content = "[群公告]"
                    25 -> msg.content = "[红包]"
                    37 -> msg.content = "[问卷调查]"
                    22, 23 -> msg.content = "[考勤提醒]"
                    30 -> msg.content = "[激励订单]"
                    27 -> msg.content = "[伊把手提醒]"
                    24 -> msg.content = "[语音通话]"
                    34 -> msg.content = "[位置]"
                    33 -> msg.content = "[挑战书]"
                    26 -> msg.content = "[群投票]"
                    28 -> msg.content = "[群投票结果]"
                    // Type 32 gets text built from msgStaffCare instead of a fixed string; types
                    // not listed keep their content.
                    32 -> {
                        msg.content = MessageTextFormatter.getCareReminderText(msg.msgStaffCare)
                    }
                }
            }
            // The same list instance is re-emitted, so callers receive the mutated messages.
            Single.just(it)
        }
    }

    /**
     * Returns nothing and keeps no handle on the subscription; any error from the database write
     * reaches the empty callback and is dropped.
     */
    fun recordSearchKeyword(keyword: String) {
        Single.create { it: SingleEmitter<Boolean> ->
            val qb = DbManager.getSession().searchHistoryItemDao.queryBuilder()
            qb.where(SearchHistoryItemDao.Properties.Name.eq(keyword))
            // unique() yields the one row whose Name equals the keyword, or null. Searching the
            // same keyword again updates that row, which keeps its original id while create_at
            // moves forward.
            var channelDo = qb.unique()
            if (channelDo == null) {
                channelDo = Channel()
                // A new row's id is the current time in milliseconds.
                channelDo.id = Calendar.getInstance().timeInMillis
            }
            channelDo.type = 14
            channelDo.name = keyword
            channelDo.create_at = Calendar.getInstance().timeInMillis
            DbManager.getSession().searchHistoryItemDao.insertOrReplace(channelDo)
            // Posted only after the write succeeds, from the io thread.
            RxBus.instance.post(SearchHistoryChangedEvent())
            it.onSuccess(true)
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { t1: Boolean?, t2: Throwable? ->
            }
    }
}
