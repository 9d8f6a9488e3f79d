/*
 * Drives a chat room's rebroadcast lifecycle through the message service. After a successful
 * finish, restart or stop call, it writes a state code into the room's conversation row and posts
 * two bus events. The row key is built from roomId as both ids with the room flag true. The codes
 * are 1 after restart, 2 after stop and 3 after finish, while the TypedItem event carries 3 in
 * every case. The fetch, detail and cancel calls return the service Single with no local effect.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.MessageUtils
import app.core.ServiceLocator
import app.database.DbManager
import app.event.RebroadcastState
import app.event.TypedItem
import app.chat3.XlogManager
import app.model.Rebroadcast2
import app.util2.RxBus
import io.reactivex.Single
import app.util2.DebugLog

class RebroadcastRepo : StringProvider() {

    /**
     * Loads the conversation row, sets state 3 and saves it. If no row exists, no event is posted.
     */
    fun markRebroadcastFinished(roomId: Long, o: Any?) {
        val talkId = MessageUtils.getInstance().buildTalkId(roomId, roomId, true)
        val task = DbManager.getSession().conversationItemDao.load(talkId)
        task?.let {
            task.union_task_state = 3
            // The row is saved before the events go out, so listeners reading the database see the
            // new state.
            DbManager.getSession().conversationItemDao.update(task)
            RxBus.getInstance().post(TypedItem(task, 3))
            RxBus.getInstance().post(RebroadcastState(3))
            DebugLog.log("ConversationItemEvent   更新")
            XlogManager.verbose("RebroadcastModel ", "ConversationItemEvent  finishRebroadcast 更新")
        }
    }

    /*标记本地结束转播*/
    fun finishRebroadcast(roomId: Long): Single<Any> {
        // The local finish is applied only when the server call succeeds.
        return ServiceLocator.getMessageService().endChatroomUnion()
            .doOnSuccess { o ->
                markRebroadcastFinished(roomId, o)
            }
    }

    /*获取转播状态*/
    fun fetchRebroadcastStatus(): Single<Rebroadcast2> {
        return ServiceLocator.getMessageService().getChatRoomUnion()
    }

    /*重播*/
    fun restartRebroadcast(roomId: Long): Single<Rebroadcast2> {
        // On success the row's state becomes 1 and RebroadcastState(1) is posted. A missing row
        // means nothing changes locally.
        return ServiceLocator.getMessageService().beginChatroomUnion()
            .doOnSuccess { e ->
                val talkId = MessageUtils.getInstance().buildTalkId(roomId, roomId, true)
                val task = DbManager.getSession().conversationItemDao.load(talkId)

                if (task != null) {
                    task.union_task_state = 1
                    DbManager.getSession().conversationItemDao.update(task)
                    RxBus.getInstance().post(TypedItem(task, 3))
                    RxBus.getInstance().post(RebroadcastState(1))
                    DebugLog.log("ConversationItemEvent   更新")
                    XlogManager.verbose("RebroadcastModel ", "ConversationItemEvent  reStartRebroadcastAll 更新")
                }
            }
    }

    /**
     * Acts on a child by its own id and touches no local row.
     */
    fun getRebroadcastDetail(id: Long): Single<Any> {
        return ServiceLocator.getMessageService().beginUnionChild(id)
    }

    /*停止转播*/
    fun stopRebroadcast(roomId: Long): Single<Rebroadcast2> {
        // On success the row's state becomes 2 and RebroadcastState(2) is posted.
        return ServiceLocator.getMessageService().pauseChatroomUnion()
            .doOnSuccess { e ->
                val talkId = MessageUtils.getInstance().buildTalkId(roomId, roomId, true)
                val task = DbManager.getSession().conversationItemDao.load(talkId)
                if (task != null) {
                    task.union_task_state = 2
                    DbManager.getSession().conversationItemDao.update(task)
                    RxBus.getInstance().post(TypedItem(task, 3))
                    RxBus.getInstance().post(RebroadcastState(2))
                    DebugLog.log("ConversationItemEvent  changeMedal 更新")
                    XlogManager.verbose("RebroadcastModel ", "ConversationItemEvent  stopRebroadcastAll 更新")
                }
            }
    }

    fun cancelRebroadcast(id: Long): Single<Any> {
        // Pauses a single child by id with no local bookkeeping.
        return ServiceLocator.getMessageService().pauseUnionChild(id)
    }
}
