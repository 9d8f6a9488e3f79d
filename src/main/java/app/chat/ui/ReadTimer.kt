/*
 * Polls the room read status for a talk on a dedicated handler thread and posts each successful
 * result as a RoomReadList on RxBus. startTalk must run first, because it starts the thread and
 * creates workHandler; restart, sendNow and stop all use that handler.
 */
package app.chat.ui

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import app.core.ServiceLocator
import app.event.RoomReadList
import app.chat5.MessageUtils
import app.util2.RxBus
import io.reactivex.schedulers.Schedulers

class ReadTimer {
    private val delayMillis = 3000L;
    private val what = 4097
    private var lastId = 0L
    private val maxRetries = 3
    // Number of loads still to run before polling stops
    private var remaining = 1
    private val thread = HandlerThread("RoomReadTimer")
    private lateinit var workHandler: Handler

    fun startTalk(talkId: String): ReadTimer {
        lastId = MessageUtils.parseTalkId(talkId).first.toLong()
        // A HandlerThread can be started only once, so a second startTalk call throws.
        thread.start()
        workHandler = object : Handler(thread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == what) {
                    loadPending()
                }
            }
        }
        return this
    }

    fun stop() {
        thread.quitSafely()
        workHandler.removeMessages(what)
    }


    private fun loadPending() {
        ServiceLocator.messageService.getChatRoomReadStatus(lastId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { t1, t2 ->
                if (t1 != null && t2 == null) {
                    RxBus.post(RoomReadList(t1))
                }
                // Runs on an io thread whether the request succeeded or failed, and the next poll
                // is scheduled back onto workHandler.
                remaining--
                if (remaining > 0) {
                    workHandler.sendEmptyMessageDelayed(what, delayMillis)
                }
            }
    }

    fun restart() {
        remaining = maxRetries
        workHandler.removeMessages(what)
        workHandler.sendEmptyMessageDelayed(what, delayMillis)
    }

    fun sendNow() {
        remaining = 1
        workHandler.removeMessages(what)
        workHandler.sendEmptyMessage(what)
    }
}
