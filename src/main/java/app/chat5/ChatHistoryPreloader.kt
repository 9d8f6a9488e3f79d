/*
 * Loads a conversation's recent history on a background thread ahead of time, so a later caller
 * can claim it without waiting. startPreload submits runPreload to a single worker and records the
 * talkId and Future in one shared slot. takePreloaded hands back the result only once the Future
 * is done and the talkId matches, and clears the slot so each result is handed out at most once.
 * runPreload turns each failed database read into null or an empty list, so it still returns a
 * result.
 */
package app.chat5

import android.text.TextUtils
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.database.DbManager
import app.util2.DebugLog
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicReference

object ChatHistoryPreloader {
    private const val TAG = "ChatHistoryPreload"

    /**
     * Snapshot handed to the consumer; uiPrepared is false when prepareHook was absent or threw,
     * and removeList is then empty.
     */
    data class PreloadResult(
        val talkId: String,
        val conversation: Conversation?,
        val msgFont: String?,
        val maxMsgSId: Long?,
        val msgList: List<ChatMsgItem>,
        val removeList: List<ChatMsgItem>,
        val uiPrepared: Boolean
    ) {
        val messageList: List<ChatMsgItem> get() = msgList
    }

    private data class PendingPreload(
        val talkId: String,
        val future: Future<PreloadResult>
    )

    /**
     * Called on the worker thread with the loaded list and false, and its return value becomes
     * removeList; volatile so the worker sees the latest registration.
     */
    @Volatile var prepareHook: ((List<ChatMsgItem>, Boolean) -> List<ChatMsgItem>)? = null

    /**
     * One daemon thread, so preloads run one after another and never keep the process alive.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "chat-history-preload").apply { isDaemon = true }
    }
    /**
     * Holds only the newest request; starting a different talkId replaces the slot without
     * cancelling the earlier Future, whose result can then no longer be taken.
     */
    private val pending = AtomicReference<PendingPreload?>()


    fun startPreload(talkId: String, unread: Int = -1) {
        if (TextUtils.isEmpty(talkId)) return
        // A repeated start for the same talkId is dropped while its load is unfinished; a finished
        // one is replaced by a fresh load.
        pending.get()?.let { running ->
            if (running.talkId == talkId && !running.future.isDone) {
                DebugLog.debug("$TAG preload skip, already loading talkId=$talkId")
                return
            }
        }
        val future = executor.submit(Callable {
            runPreload(talkId, unread)
        })
        pending.set(PendingPreload(talkId, future))
        DebugLog.debug("$TAG preload start talkId=$talkId unread=$unread")
    }

    /**
     * Never blocks: returns null while the load is still running or the slot belongs to another
     * talkId, leaving the slot untouched in those cases.
     */
    fun takePreloaded(talkId: String): PreloadResult? {
        val holder = pending.get() ?: return null
        if (holder.talkId != talkId) return null
        if (!holder.future.isDone) return null
        return takeResult(holder, talkId)
    }

    fun take(talkId: String): PreloadResult? = takePreloaded(talkId)

    /** Page size of history loads for a conversation with this many unread messages (20..3000). */
    fun pageSizeOf(unread: Int): Int = clampUnread(unread)

    /**
     * cancel(false) does not interrupt a load already running, but clearing the slot first means
     * its result can no longer be taken.
     */
    fun cancelPreload() {
        val holder = pending.getAndSet(null) ?: return
        if (!holder.future.isDone) {
            holder.future.cancel(false)
        }
    }

    private fun runPreload(talkId: String, unread: Int): PreloadResult {
        val startTs = System.currentTimeMillis()
        val conversation = try {
            DbManager.session.conversationDao.load(talkId)
        } catch (e: Exception) {
            DebugLog.error("$TAG load conversation error: ${e.message}")
            null
        }
        // A negative unread, such as the default -1, falls back to the stored unread count and
        // then to 20; for example, unread 5 gives a limit of 20 and 5000 gives 3000.
        val effectiveUnread = if (unread >= 0) unread else (conversation?.unread ?: 20)
        val limit = clampUnread(effectiveUnread)
        var msgList: MutableList<ChatMsgItem> = try {
            val qb = DbManager.session.chatMsgItemDao.queryBuilder()
            // Takes the newest limit rows by Id, then reverses them so the list runs from oldest
            // to newest.
            val listDesc = qb.where(ChatMsgItemDao.Properties.TalkId.eq(talkId))
                .orderDesc(ChatMsgItemDao.Properties.Id)
                .limit(limit)
                .build()
                .list()
            if (listDesc.isEmpty()) mutableListOf() else listDesc.toMutableList().apply { reverse() }
        } catch (e: Exception) {
            DebugLog.error("$TAG load msgs error: ${e.message}")
            mutableListOf()
        }

        var removeList: List<ChatMsgItem> = emptyList()
        var uiPrepared = true
        if (msgList.isNotEmpty()) {
            try {
                removeList = prepareHook?.invoke(msgList, false) ?: run {
                    uiPrepared = false
                    DebugLog.warn("$TAG prepareHook not registered, consumer will fallback")
                    emptyList()
                }
            } catch (e: Exception) {
                DebugLog.error("$TAG prepareHook error: ${e.message}")
                uiPrepared = false
            }
        }

        val maxMsgSId = try {
            val qbTop = DbManager.session.chatMsgItemDao.queryBuilder()
            qbTop.where(
                qbTop.and(
                    ChatMsgItemDao.Properties.TalkId.eq(talkId),
                    ChatMsgItemDao.Properties.Msg_is_s.gt(0L)
                )
            )
            // Yields the Id of the row with the largest positive Msg_is_s, not that Msg_is_s value
            // itself, and null when no such row exists.
            val topItem = qbTop.orderDesc(ChatMsgItemDao.Properties.Msg_is_s).limit(1).build().unique()
            topItem?.id
        } catch (e: Exception) {
            DebugLog.error("$TAG load maxMsgS error: ${e.message}")
            null
        }

        val msgFont = try {
            DbManager.session.appSettingsDao.load(LoginManager.userId)?.msgFont
        } catch (e: Exception) {
            DebugLog.error("$TAG load msgFont error: ${e.message}")
            null
        }

        val elapsed = System.currentTimeMillis() - startTs
        DebugLog.debug("$TAG preload done talkId=$talkId conv=${conversation != null} msgs=${msgList.size} remove=${removeList.size} uiPrepared=$uiPrepared cost=${elapsed}ms")
        return PreloadResult(talkId, conversation, msgFont, maxMsgSId, msgList, removeList, uiPrepared)
    }

    private fun takeResult(holder: PendingPreload, talkId: String): PreloadResult? {
        // Only the caller whose compareAndSet clears this exact holder gets the result, so two
        // concurrent takers cannot both receive it; get() does not wait because the Future is
        // already done.
        if (!pending.compareAndSet(holder, null)) return null
        return try {
            val result = holder.future.get()
            if (result.talkId == talkId) result else null
        } catch (e: Exception) {
            DebugLog.debug("$TAG take fail: ${e.message}")
            null
        }
    }

    private fun clampUnread(unread: Int): Int {
        val floor = 20
        val ceil = 3000
        return minOf(maxOf(floor, unread), ceil)
    }
}
