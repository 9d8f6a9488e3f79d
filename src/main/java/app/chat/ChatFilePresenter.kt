/*
 * Drives a screen that shows one chat message's file and lets the user download, open or play it.
 * handleIntent or loadChatMsgItem must set the message first; every other method reads it, and
 * reading it before then throws. Downloads go through the model, and progress is pushed to the
 * view on the main handler. progressHandler re-posts itself every second while playing, calling
 * view.showRecordStart on each tick, until it is stopped or the view is detached.
 */
package app.chat

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Message
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat6.ChatMsgItem
import app.chat7.FilePreviewModel
import core.AppContext
import app.model.MsgMeta
import app.room.callback.MediaSendView
import app.util2.DebugLog
import app.util2.FileUtils2
import app.util2.GsonUtils
import download.DownloadListener
import download.DownloadStatus

class ChatFilePresenter : BasePresenter<MediaSendView, FilePreviewModel>() {

    private var onlyRead = false
    private var roomFile = false
    private var fileId = 0L

    private lateinit var chatMsgItem: ChatMsgItem

    /**
     * Shared by playMedia, stopPlayback and stopProgressTimer, so removing this what value cancels
     * the whole playback timer.
     */
    private val progressMsgWhat = 0x1001
    private val progressHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Stops the loop once the view is detached, so a stale timer never touches a missing
            // view.
            if (!hasView()) {
                removeMessages(progressMsgWhat)
                return
            }
            if (msg.what == progressMsgWhat) {
                view.showRecordStart()
                sendEmptyMessageDelayed(progressMsgWhat, 1000)
            }
        }
    }

    override fun createModel(): FilePreviewModel {
        return FilePreviewModel()
    }

    /**
     * Only asks the model to clear the downloaded file for the current message; nothing is sent
     * here.
     */
    fun resendMessage() {
        model.clearDownloadedFile(chatMsgItem)
    }

    /**
     * Returns true only when the model reports no download for the content and the media path is
     * non-empty; in every other case it also clears mediaPath.
     */
    fun isMediaAvailable(): Boolean {
        if (!isContentLocal()) {
            if (FileUtils2.isNonEmptyPath(chatMsgItem.mediaPath)) {
                return true
            }
        }
        chatMsgItem.mediaPath = null
        return false
    }

    fun isContentLocal(): Boolean {
        return model.isDownloading(chatMsgItem.content)
    }

    /**
     * On failure the view is cast to Activity and finished, so the view must be an Activity.
     */
    fun loadChatMsgItem(talkId: String, msgId: Long) {
        model.loadChatMessage(talkId, msgId)
            .compose(createFlow())
            .subscribe { item, error ->
                if (item != null && error == null) {
                    chatMsgItem = item
                    view.showMsgSent(chatMsgItem, onlyRead)
                } else {
                    DebugLog.error("loadChatMsgItem error:${error?.message}")
                    (view as Activity).finish()
                }
            }
    }

    fun stopProgressTimer() {
        progressHandler.removeMessages(progressMsgWhat)
    }

    fun openMedia() {
        ChatNavigator.instance.startActivityNoResult(view, FileUtils2.getViewIntent(chatMsgItem.mediaPath))
    }

    fun stopPlayback() {
        progressHandler.removeMessages(progressMsgWhat)
        view.showRecordStop()
    }

    fun playMedia() {
        if (!FileUtils2.isNonEmptyPath(chatMsgItem.mediaPath)) {
            downloadMedia()
            return
        }
        // Clears any pending tick first so calling it twice does not start two timers; the first
        // tick comes after 100 ms, then every 1000 ms.
        progressHandler.removeMessages(progressMsgWhat)
        progressHandler.sendEmptyMessageDelayed(progressMsgWhat, 100)
        view.showFilePath(chatMsgItem.mediaPath)
    }

    fun downloadMedia() {
        // Status query runs only for non-room files with a known id, and its result is ignored.
        if (fileId != 0L && !roomFile) {
            model.queryFileStatus(fileId).compose(createFlow()).subscribe { _, _ -> }
        }
        model.downloadChatMsgFile(chatMsgItem, object : DownloadListener {
            override fun onProgress(status: DownloadStatus) {
                if (status.isComplete && roomFile) {
                    // Runs on the listener's callback thread, before the post to the main handler.
                    model.fetchFileInfo(fileId)
                }
                AppContext.mainHandler.post {
                    if (getViewOrNull() != null) {
                        // Fraction done as a float, e.g. 512 of 2048 bytes gives 0.25.
                        view.showProgress(status.downloadedSize * 1.0f / status.totalSize)
                    }
                }
            }
        })
    }

    fun cancelDownload() {
        model.cancelDownload()
    }

    override fun handleIntent(intent: Intent) {
        val launchIntent = intent
        val message = GsonUtils.parseObject(launchIntent.getStringExtra("key_msg_item"), ChatMsgItem::class.java)
        fileId = launchIntent.getLongExtra("key_file_id", 0L)
        onlyRead = launchIntent.getBooleanExtra("key_only_read", false)
        roomFile = launchIntent.getBooleanExtra("key_room_file", false)
        if (message != null) {
            chatMsgItem = message
            // Keeps any msgMeta already present, else parses the meta string, else uses an empty
            // MsgMeta.
            message.msgMeta = chatMsgItem.msgMeta ?: GsonUtils.parseObject(chatMsgItem.meta, MsgMeta::class.java) ?: MsgMeta()
            view.showMsgSent(chatMsgItem, onlyRead)
            return
        }
        // With no message in the intent, it is loaded by talk id and message id, defaulting to an
        // empty string and 0.
        loadChatMsgItem(
            launchIntent.getStringExtra("key_talk_id").orEmpty(),
            launchIntent.getLongExtra("key_msg_id", 0L)
        )
    }
}
