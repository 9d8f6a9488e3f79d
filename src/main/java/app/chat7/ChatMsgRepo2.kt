/*
 * Wraps operations on collected messages: paged search, delete, remark, sending a collected item
 * to a user or room, and resolving a collected item to a full chat message. Search results are
 * filled in place by PageEnricher. Resolution tries the local message cache first, then a blocking
 * server call, then the copy embedded in the collected item. Audio downloads share the
 * downloadingUrls list. It holds a path from the moment a download is requested until that
 * download succeeds or fails, so a second request for the same path is rejected meanwhile.
 */
package app.chat7

import app.base.StringProvider
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.model.CloudStorageDisk
import app.model.CollectMsgItem
import app.model.CollectMsgResp
import app.util2.DebugLog
import com.fennoza.chat.R
import download.Downloader
import io.reactivex.Single
import io.reactivex.SingleEmitter
import java.io.IOException

class ChatMsgRepo2 : StringProvider() {

    /**
     * Tracks paths with a download in progress so the same path is not fetched twice at once. This
     * is a plain ArrayList; every access synchronizes on the list itself.
     */
    private val downloadingUrls: MutableList<String> by lazy {
        ArrayList<String>()
    }

    fun loadCollectList(): Single<List<CloudStorageDisk>> {
        return ServiceLocator.getLoginService().getSpaceList()
    }

    /**
     * 数据分页
     */
    fun searchMessages(pageNum: Int, msgType: Int, keyword: String?): Single<CollectMsgResp> {
        // Page size is fixed at 100. Enrichment runs in doOnSuccess, so subscribers receive the
        // response with its fields already filled.
        return ServiceLocator.getMessageService().getCollections(pageNum, 100, msgType, keyword).doOnSuccess { PageEnricher.enrichMessages(it) }
    }

    fun deleteMessages(item: CollectMsgItem): Single<Any> {
        val arrayList = arrayListOf<Long>()
        arrayList.add(item.id)
        return ServiceLocator.getMessageService().deleteCollections(arrayList)
    }

    fun findChatMsgAsync(id: Long, item: CollectMsgItem): Single<ChatMsgItem> {
        return Single.create { findChatMsg(item, id, it) }
    }

    /**
     * 通过收藏项对应的聊天信息id查找聊天信息
     * 1、本地消息缓存没找到，尝试请求服务器接口获取
     * 2、仍旧找不到就使用收藏项包含的聊天信息
     */
    private fun findChatMsg(msg: CollectMsgItem, talkId: Long, emitter: SingleEmitter<ChatMsgItem>) {
        // The server is asked only when the local lookup returns null. execute() blocks the
        // subscribing thread, and any exception is printed and treated as not found. The id given
        // to findChatMsgAsync arrives here as talkId.
        val chatMsgItem = MessageUtils.instance.findMessage(msg.msg?.talkId ?: "", msg.msg?.id ?: 0)
            ?: try {
                ServiceLocator.getMessageService().getConversationMessage(talkId, msg.msg?.id ?: 0, if (msg.msg?.is_room == true) 1 else 0).execute().body()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        if (null != chatMsgItem) {
            emitter.onSuccess(chatMsgItem)
        } else if (msg.msg != null) {
            emitter.onSuccess(msg.msg!!)//转发收藏的消息
        } else {
            emitter.onError(IOException("not found"))
        }
    }

    fun updateMsgMute(talkId: String, item: CollectMsgItem): Single<Any> {
        val parseTalkId = MessageUtils.instance.parseTalkId(talkId)
        // parseTalkId yields an id and a room flag. For example, (42, true) gives targetIds null
        // and roomIds [42], so only one of the two lists is filled.
        val targetIds = if (parseTalkId.second) null else arrayListOf(parseTalkId.first)
        val roomIds = if (parseTalkId.second) arrayListOf(parseTalkId.first) else null
        val idList = arrayListOf<Long>()
        idList.add(item.id)
        return ServiceLocator.getMessageService().addCollectionMessages(idList, targetIds, null, roomIds)
    }

    /**
     * 添加备注
     */
    fun updateMsgRemark(item: CollectMsgItem, remark: String?): Single<Any> {
        return ServiceLocator.getMessageService().updateCollectionRemark(item.id, remark)
    }

    fun getPopupMenuItems(msgType: Int?): List<String> {
        val menus = arrayListOf<String>()
        // For msgType 4 the menu is delete and remark. For 2, 5 or 6 it is send, delete, remark
        // and save to cloud. A null or any other type gets send, delete and remark.
        if (null == msgType || msgType != 4)
            menus.add(getString(R.string.h_collect_pop_send))
        menus.add(getString(R.string.h_collect_pop_delete))
        menus.add(getString(R.string.h_collect_pop_remark))
        if (msgType == 6 || msgType == 5 || msgType == 2)
            menus.add(getString(R.string.h_chat_msg_save_cloud))
        return menus
    }

    fun downloadAudio(item: CollectMsgItem): Single<String> {
        val localPath = item.msg?.content ?: ""
        // The check and the add happen under one lock, so two concurrent callers cannot both start
        // the same path. The second caller gets an error Single right away.
        synchronized(downloadingUrls) {
            if (downloadingUrls.contains(localPath)) {
                return Single.error(IOException(getString(R.string.h_audio_downloading)))
            }
            downloadingUrls.add(localPath)
        }
        DebugLog.debug("downloadChatMsgAudio:${item.msg?.content}")
        return Single.create {
            downloadAudioFile(localPath, it)
        }
    }

    private fun downloadAudioFile(localPath: String, emitter: SingleEmitter<String>) {
        // downloadSync blocks the subscribing thread. The path is removed on both branches before
        // the emitter fires, and the emitted value is the requested path, not the returned file.
        val file = Downloader.downloadSync(localPath)
        if (file != null) {
            synchronized(downloadingUrls) { downloadingUrls.remove(localPath) }
            emitter.onSuccess(localPath)
        } else {
            synchronized(downloadingUrls) { downloadingUrls.remove(localPath) }
            emitter.onError(IOException(getString(R.string.h_audio_download_fail)))
        }
    }
}
