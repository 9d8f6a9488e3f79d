/*
 * Loads one page of image-type history for a conversation from the local message table.
 * loadHistoryImages logs the cursor and hands the work to queryImageMsgs inside Single.create, so
 * the query runs on subscription. Each call returns at most one page. Older images need another
 * call with an earlier createAt.
 */
package app.chat7

import app.base.StringProvider
import app.chat.ui.MessageTextFormatter
import app.chat6.ChatMsgItem
import app.database.DbManager
import app.util2.DebugLog
import app.util2.EmptyUtils
import com.fennoza.net.data.db.gen.ChatMsgItemDao
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException

/**
 * 聊天图片-历史记录
 */
class ImageHistory : StringProvider() {

    /**
     * 加载历史记录
     */
    fun loadHistoryImages(
        talkId: String,
        createAt: Long
    ): Single<List<ChatMsgItem>> {
        DebugLog.debug("loadHistoryImageList createAt-->:$createAt")
        return Single.create<List<ChatMsgItem>> { e ->
            queryImageMsgs(talkId, createAt, e)
        }
    }

    companion object {

        /**
         * 查询所有图片类型的消息
         * talkId 指定人，或者群
         * createAt 创建时间
         * e-信号器
         */
        fun queryImageMsgs(
            talkId: String,
            createAt: Long,
            e: SingleEmitter<List<ChatMsgItem>>
        ) {
            // Selects types 2 or 5, strictly older than createAt, newest first, at most 100 rows.
            val history = DbManager.session.chatMsgItemDao.queryBuilder().apply {
                /* 条件 */
                val talkCondition = ChatMsgItemDao.Properties.TalkId.eq(talkId)
                val typeCondition = or(
                    ChatMsgItemDao.Properties.Type.eq(2),
                    ChatMsgItemDao.Properties.Type.eq(5)
                )
                val timeCondition = ChatMsgItemDao.Properties.Created_at.lt(createAt)
                where(and(talkCondition, typeCondition, timeCondition))
                orderDesc(ChatMsgItemDao.Properties.Created_at)
                limit(100)
            }.list()
            // An empty page fails with IOException. A page whose rows are all filtered out below
            // still succeeds, with an empty list.
            if (EmptyUtils.instance.isEmpty(history)) {
                /* no data */
                e.onError(IOException("loadHistoryFileMsg fail"))
                return
            }
            val finalData = arrayListOf<ChatMsgItem>()
            // Drops rows the user deleted and keeps the order of the rest.
            history.forEach {
                if (!MessageTextFormatter.isDeletedByUser(it)
                    && it.type != -1
                ) {
                    finalData.add(it)
                }
            }
            e.onSuccess(finalData)
        }
    }
}
