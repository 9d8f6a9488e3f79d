/*
 * Previews one video from a chat and offers menu actions for it. handleIntent must run first,
 * since it sets the lateinit intent and video message that the other methods read. saveVideo
 * downloads through the model and reports the result as toasts on the main thread. openChat and
 * forwardVideo start other screens by class name through the navigator.
 */
package app.chat

import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.MessageUtils
import app.chat7.VideoDownloadRepo
import core.AppContext
import app.event.FinishState
import app.model.PicMessage
import app.room.callback.KeyUrlView
import app.util2.EmptyUtils
import app.util2.RxBus
import com.fennoza.chat.R
import download.DownloadListener
import download.DownloadStatus

class VideoPreviewPresenter : BasePresenter<KeyUrlView, VideoDownloadRepo>() {

    private lateinit var launchIntent: Intent
    private lateinit var videoUrl: PicMessage
    private var fileId = 0L
    private var roomFile = false

    override fun createModel(): VideoDownloadRepo {
        return VideoDownloadRepo()
    }

    /**
     * Items in order: transfer only when the message has a non-blank talk id and a positive msg
     * id; save always; position only when the intent has a non-blank talk id; the fixed literal
     * last. With neither id, the list holds only save and the literal.
     */
    fun buildMenuItems(): MutableList<String> {
        val targetId = launchIntent.getStringExtra("key_talk_id").orEmpty()
        return mutableListOf<String>().apply {
            // Same check as forwardVideo, so the transfer item appears exactly when forwarding
            // would act.
            if (!EmptyUtils.isBlank(videoUrl.talkId) && videoUrl.msgId > 0L) {
                add(getString(R.string.c_video_transfer))
            }
            add(getString(R.string.c_video_save))
            if (!EmptyUtils.isBlank(targetId)) {
                add(getString(R.string.c_video_position))
            }
            add("取消")
        }
    }

    fun saveVideo() {
        // The state mark runs only for non-room files with a known id, and its result is ignored.
        if (fileId != 0L && !roomFile) {
            model.markVideoState(fileId).compose(createFlow()).subscribe { _, _ -> }
        }
        model.downloadVideo(videoUrl.picUrl, object : DownloadListener {
            override fun onProgress(status: DownloadStatus) {
                // The whole callback is posted to the main handler, so the model reload and the
                // toasts run on the main thread.
                AppContext.mainHandler.post {
                    if (status.isComplete) {
                        if (roomFile) {
                            // Room files reload their list on completion even if the view is gone;
                            // only the toast needs an attached view.
                            model.loadVideos(fileId)
                        }
                        if (getViewOrNull() != null) {
                            view.toastMsg("视频已保存至${status.filePath}")
                        }
                    } else if (status.isFailed && getViewOrNull() != null) {
                        view.toastMsg("保存失败")
                    }
                }
            }
        })
    }

    fun openChat() {
        // FinishState is posted on the bus before the chat screen starts.
        RxBus.post(FinishState(true))
        ChatNavigator.instance.startActivityByNameThrottled(
            view,
            "com.fennoza.chat.SingleChatActivity",
            Intent().apply {
                putExtra("key_talk_id", launchIntent.getStringExtra("key_talk_id"))
                putExtra("key_position_msg_id", launchIntent.getLongExtra("key_position_msg_id", 0L))
            }
        )
    }

    fun forwardVideo() {
        if (!EmptyUtils.isBlank(videoUrl.talkId) && videoUrl.msgId > 0L) {
            ChatNavigator.instance.startActivityByNameThrottled(
                view,
                "com.fennoza.contact.SelectNearListActivity",
                Intent().apply {
                    // The talk id is split into an id and a room flag, which tell the picker what
                    // the target is.
                    val (roomId, isRoom) = MessageUtils.parseTalkId(videoUrl.talkId)
                    putExtra("key_is_room", isRoom)
                    putExtra("key_user_id", roomId)
                    putExtra("key_select_level", 2)
                    putExtra("key_message_id", videoUrl.msgId)
                }
            )
        }
    }

    override fun handleIntent(intent: Intent) {
        launchIntent = intent
        // If the extra is missing, this falls back to a PicMessage built from empty strings and
        // -1, so later reads find a value.
        videoUrl = intent.getParcelableExtra("key_url") ?: PicMessage("", "", -1)
        fileId = intent.getLongExtra("key_file_id", 0L)
        roomFile = intent.getBooleanExtra("key_room_file", false)
        view.showKeyUrl(videoUrl.picUrl)
    }
}
