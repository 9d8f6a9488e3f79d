/*
 * Presents a searchable, paged list of collected messages and handles what happens when the user
 * taps or long-presses an item. Search results are loaded page by page into the shared messages
 * list, which init hands to the view. Taps are routed by message type to other screens, to a file
 * lookup or to voice playback. Popup actions work on the entry at selectedPosition, which
 * getPopupItems or onItemClick must set first. A non-empty talkId switches the presenter into a
 * mode where items are sent to that talk instead.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.widget.ImageView
import app.audio.AmrAudioPlayer
import app.base.BasePresenter
import app.room.callback.CollectFilterView
import com.fennoza.chat.R
import app.core.ServiceLocator
import app.device.WebViewLauncher
import app.model.CloudStorageDisk
import app.model.CollectMsgItem
import app.model.PicMessage
import app.event.CloseEvent
import app.event.ListHolder
import app.event.RemarkedId
import app.event.TextHolder
import app.chat.navigation.ChatNavigator
import app.payment.FileUploader
import app.chat7.ChatMsgRepo2
import app.chat5.MessageUtils
import app.tipdialog.TipDialogHelper
import app.util2.EmptyUtils
import app.util2.ErrorToast
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.RxBus
import app.util2.registerToBus
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import java.io.File

class ChatMessageFragment : BasePresenter<CollectFilterView, ChatMsgRepo2>() {

    /**
     * Assigned only by startLoadMore; search reads it, so calling search before any startLoadMore
     * throws UninitializedPropertyAccessException.
     */
    lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled
    /**
     * search resets this to 0 and startLoadMore increments it before requesting, so the first
     * request asks for page 1; a failed request decrements it so the same page is asked for next
     * time.
     */
    var page = 0    //当前页
    /**
     * Written by getPopupItems and onItemClick, then read by deleteMessage, resend, editRemark,
     * updateRemark and shareToChat, which index messages directly, so a stale or out-of-range
     * value throws.
     */
    var selectedPosition = 0
    private var voicePlayer: AmrAudioPlayer? = null
    /**
     * Holds the last entry with type 3 seen by saveToCloud; it keeps its old value, possibly null,
     * when a later load has no such entry.
     */
    private var space: CloudStorageDisk? = null
    /**
     * init passes this same instance to showCollectList, so additions and removals appear once
     * showKeyword refreshes the view.
     */
    val messages: MutableList<CollectMsgItem> = ArrayList()
    var keyword = ""
    /**
     * Empty unless the launching intent carries key_talk_id; when set, the popup menu is
     * suppressed, taps open the collect dialog, and resend calls updateMsgMute instead of opening
     * contact selection.
     */
    var talkId = ""
    /**
     * Views whose AnimationDrawable was started for voice playback; each new playback stops and
     * clears them first, so normally only one animates.
     */
    val voiceViews: MutableList<ImageView> = ArrayList()

    override fun createModel(): ChatMsgRepo2 {
        return ChatMsgRepo2()
    }

    fun deleteMessage() {
        // The entry is captured before the request, and remove(m) deletes that object rather than
        // an index.
        val m = messages[selectedPosition]
        TipDialogHelper.show(view)
        model.deleteMessages(m).compose(createFlow()).subscribe { t, e ->
            TipDialogHelper.dismiss(view)
            if (t != null && e == null) {
                messages.remove(m)
                view.showKeyword(null)
                RxBus.instance.post(ListHolder())
            } else {
                ErrorToast.showErrorToast("删除失败")
            }
        }
    }

    fun getPopupItems(position: Int): List<String>? {
        // In talk mode there is no menu and selectedPosition is left unchanged.
        if (!EmptyUtils.isEmpty(talkId)) return null
        selectedPosition = position
        return model.getPopupMenuItems(messages[position].msg?.type)
    }

    fun startLoadMore(loadMore: LoadMoreAdapter.Enabled) {
        // Stops any playing voice before the list changes.
        pauseVoice()
        loadMoreEnabled = loadMore
        // An empty keyword turns paging off and refreshes the view without a request.
        if (EmptyUtils.isEmpty(keyword)) {
            loadMoreEnabled.setLoadMoreEnabled(false)
            view.showKeyword(null)
            return
        }
        page++
        model.searchMessages(page, 0, keyword).compose(createFlow())
            .subscribe { it, e ->
                if (it != null && e == null) {
                    val list = it.data
                    loadMoreEnabled.setLoadMoreEnabled(list?.size ?: 0 >= 100)
                    // A null or empty page adds nothing to messages.
                    if (!EmptyUtils.isEmpty(list)) messages.addAll(list!!)
                } else {
                    page--
                    ErrorToast.showErrorToast("加载失败")
                }
                // Runs after both success and failure, so the view always refreshes with the
                // current keyword.
                view.showKeyword(keyword)
            }
    }

    override fun detach() {
        super.detach()
        // Releases the lazily created player, if any, after the base detach runs.
        voicePlayer?.destroy()
    }

    fun onItemClick(position: Int, view: View) {
        selectedPosition = position
        // An out-of-range position is ignored, although selectedPosition has already been
        // overwritten.
        val msg = messages.getOrNull(position) ?: return
        if (!EmptyUtils.isEmpty(talkId)) {
            // In talk mode type 4 is refused with a toast; any other type opens the dialog, with
            // the flag true only for type 1.
            if (msg.msg?.type == 4) ErrorToast.showErrorToast("收藏的语音消息不能转发") else {
                this.view.showCollectDialog(msg.msg?.type == 1)
            }
            return
        }
        // Types without a branch do nothing.
        when (msg.msg?.type) {
            2 -> {
                val intent = Intent()
                intent.putExtra("key_talk_id",msg.msg?.talkId)
                // A missing content becomes "" and a missing id becomes 0; the image extra is a
                // one-element list.
                val pic = PicMessage(msg.msg?.content ?: "", msg.msg?.talkId,
                        msg.msg?.id ?: 0)
                intent.putExtra("key_imgs", arrayListOf(pic))
                ChatNavigator.instance.startActivityByNameThrottled(this.view, "com.fennoza.mine.PictureActivity", intent)
            }
            5 -> {
                val intent = Intent()
                val pic = PicMessage(msg.msg?.content, msg.msg?.talkId,
                        msg.msg?.id ?: 0)
                intent.putExtra("key_url", pic)
                ChatNavigator.instance.startActivityByNameThrottled(this.view, "com.fennoza.chat.SimpleVideoPlayerActivity", intent)
            }
            6 -> {
                // The talk id is built from the sender, receiver and room flag, then parsed back,
                // and only the first element of the pair is passed as the id.
                val talkId = MessageUtils.instance.buildTalkId(msg.msg?.from_id ?: 0,
                        msg.msg?.to_id ?: 0, msg.msg?.is_room ?: false)
                val id = MessageUtils.instance.parseTalkId(talkId).first
                model.findChatMsgAsync(id, msg).compose(createFlow())
                        .subscribe { chatMsg, e ->
                            if (chatMsg != null && e == null) {
                                val intent = Intent()
                                intent.putExtra("key_talk_id", chatMsg.talkId)
                                intent.putExtra("key_msg_id", chatMsg.id)
                                intent.putExtra("key_msg_item", GsonUtils.instance.toJson2(chatMsg))
                                ChatNavigator.instance.startActivityByNameThrottled(this.view, "com.fennoza.chat.FilePreviewActivity", intent)
                            } else {
                                ErrorToast.showErrorToast("文件预览失败")
                            }
                        }
            }
            18 -> {
                val intent = Intent()
                intent.putExtra("key_title", msg.msgMeta?.title)
                intent.putExtra("key_url", msg.msg?.content)
                ChatNavigator.instance.startActivityByNameThrottled(this.view, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
            }
            4 -> {
                playVoice(msg, view)
            }
            19 -> {
                val intent = Intent()
                intent.putExtra("key_forward_param", GsonUtils.instance.toJson2(msg.msg))
                intent.putExtra("key_title", msg.msgMeta?.title ?: "")
                ChatNavigator.instance.startActivityByNameThrottled(this.view, "com.fennoza.chat.ForwardMsgActivity", intent)
            }
            31->{
                // The platform value is appended to the base address; the callback opens the web
                // view even when the fetch fails, and content is then null.
                ServiceLocator.getLoginService().fetchText("https://api.example/"+msg.msg?.msgShareYim?.platform)
                        .compose(createFlow())
                        .subscribe { content, e ->
                            val share = msg?.msg?.msgShareYim
                            val title= share?.title
                            val url = share?.href
                            WebViewLauncher.openWebView(this.view,title,url,content)
                        }
            }
        }
    }

    fun onPopupItemSelected(text: String, longClickPosition: Int) {
        val i = longClickPosition
        when (text) {
            // The popup text is compared with resource strings, so text that matches none of them
            // does nothing.
            getString2(R.string.h_collect_pop_send) -> {
                resend()
            }
            getString2(R.string.h_collect_pop_delete) -> {
                view.showDeleteCollectDialog()
            }
            getString2(R.string.h_collect_pop_remark) -> {
                editRemark()
            }
            // Only this action uses longClickPosition; the others act on selectedPosition.
            getString2(R.string.h_chat_msg_save_cloud) -> saveToCloud(i)
        }
    }

    fun shareToChat() {
        val m = messages[selectedPosition]
        val bus = RxBus.instance
        bus.post(TextHolder(m.msg?.content))
        // The CloseEvent also reaches the subscription made in init, which calls onBackPressed.
        bus.post(CloseEvent())
        view.onBackPressed()
    }

    @SuppressLint("CheckResult")
    fun saveToCloud(position: Int) {
        val m = messages[position]
        // doOnSuccess runs before subscribe, so space is already set when the intent is built; if
        // several entries have type 3, the last one wins.
        model.loadCollectList().compose(createFlow()).doOnSuccess{ it->
            it.forEach {
                if(it.type==3){
                    space=it
                }
            }
        }.subscribe { t, e ->
            if (t != null && e == null) {
                val intent = Intent()
                intent.putExtra("key_space_id",space?.id)
                intent.putExtra("key_more_from",6)
                intent.putExtra("key_space_type",3)
                intent.putExtra("key_name","选择保存目录")
                // The same space id is sent under both the space and personal-space keys.
                intent.putExtra("key_person_space_id",space?.id)

                intent.putExtra("key_msg_content",m.msg?.content)
                intent.putExtra("key_msg_meta",m.msg?.meta)
                intent.putExtra("key_msg_type",m.msg?.type)
                ChatNavigator.instance.startActivityByNameThrottled(view,"com.fennoza.work.CloudStorageShareFileActivity", intent)
            }
        }
    }

    fun search(pKeyword: String) {
        keyword = pKeyword
        page = 0
        // Paging is re-enabled and the list cleared before startLoadMore, which then fetches page
        // 1, or disables paging again if the keyword is empty.
        loadMoreEnabled.setLoadMoreEnabled(true)
        messages.clear()
        view.showKeyword(null)
        startLoadMore(loadMoreEnabled)
    }

    fun resend() {
        val message = messages[selectedPosition]
        // In talk mode the message goes straight to talkId, and a successful send posts
        // CloseEvent, which closes this screen through init's subscription.
        if (!EmptyUtils.isEmpty(talkId)) {
            TipDialogHelper.show(view)
            model.updateMsgMute(talkId, message).compose(createFlow())
                    .subscribe { t, e ->
                        TipDialogHelper.dismiss(view)
                        if (t != null && e == null) {
                            RxBus.instance.post(CloseEvent())
                        } else {
                            ErrorToast.showErrorToast("发送失败")
                        }
                    }
            return
        }
        // A collected entry without a message is silently skipped.
        val msg = message.msg ?: return
        val talkId = MessageUtils.instance.buildTalkId(msg.from_id, msg.to_id, msg.is_room)
        // Parsing returns the id and the room flag; the same id is sent as both user and room id,
        // and the receiver can tell which applies from key_is_room.
        val pair = MessageUtils.instance.parseTalkId(talkId)
        val id = pair.first
        val isRoom = pair.second
        val intent = Intent()
        intent.putExtra("key_is_room", isRoom)
        intent.putExtra("key_user_id", id)
        intent.putExtra("key_room_id", id)
        intent.putExtra("key_select_level", 2)
        intent.putExtra("key_message_id", msg.id)
        ChatNavigator.instance.startActivityByNameThrottled(view,"com.fennoza.contact.SelectNearListActivity", intent)
    }

    fun editRemark() {
        val message = messages[selectedPosition]
        view.showRemarkDialog(message.remark)
    }

    fun playVoice(msg: CollectMsgItem, v: View) {
        // The player is created on first use; its callbacks start or reset every view in
        // voiceViews, whatever was added after creation.
        if (voicePlayer == null) {
            voicePlayer = AmrAudioPlayer()
            voicePlayer?.listener = (object : AmrAudioPlayer.PlayerCallback {
                override fun onPlayStop() {
                    for (imageView in voiceViews) {
                        val animationDrawable: AnimationDrawable = imageView.drawable as AnimationDrawable
                        animationDrawable.selectDrawable(0)
                        animationDrawable.stop()
                    }
                }

                override fun onPlayStart() {
                    for (imageView in voiceViews) {
                        (imageView.drawable as AnimationDrawable).start()
                    }
                }
            })
        }
        val voiceView = v.findViewById<ImageView>(R.id.iv_voice)
        // The local cache file name is derived from the content URL; a null content gives the key
        // for "".
        val key = FileUploader.instance.urlToKey(msg.msg?.content ?: "")
        val path = File(FileUtils2.getAudioCacheDir(), key).absolutePath
        // Cached audio plays at once after every earlier animation is reset to its first frame.
        if (FileUtils2.isNonEmptyPath(path)) {
            for (view in voiceViews) {
                val animationDrawable: AnimationDrawable = view.drawable as AnimationDrawable
                animationDrawable.selectDrawable(0)
                animationDrawable.stop()
            }
            voiceViews.clear()
            val animationDrawable: AnimationDrawable = voiceView.drawable as AnimationDrawable
            animationDrawable.start()
            voiceViews.add(voiceView)
            voicePlayer?.play(File(path))
        } else {
            // Uncached audio is downloaded first, and on success this method calls itself so the
            // cached branch plays it.
            model.downloadAudio(msg).compose(createFlow())
                    .subscribe { t, e ->
                        if (t != null && e == null) {
                            playVoice(msg, v)
                        } else {
                            // The toast shows the error message, which may be null.
                            ErrorToast.showErrorToast(e?.message)
                        }
                    }
        }
    }

    fun pauseVoice() {
        voicePlayer?.stopPlayback()
    }

    fun updateRemark(remark: String?) {
        val m = messages[selectedPosition]
        TipDialogHelper.show(view)
        model.updateMsgRemark(m, remark).compose(createFlow())
                .subscribe { t, e ->
                    TipDialogHelper.dismiss(view)
                    if (t != null && e == null) {
                        // The local remark changes only after the server call succeeds, and then
                        // other screens are told through RemarkedId.
                        m.remark = remark
                        view.showKeyword(keyword)
                        RxBus.instance.post(RemarkedId(m.id, m.remark))
                    } else {
                        ErrorToast.showErrorToast("备注失败")
                    }
                }
    }

    override fun init(intent: Intent) {
        // A missing extra leaves talkId empty, which keeps the normal, non-talk mode.
        talkId = intent.getStringExtra("key_talk_id") ?: ""
        view.showCollectList(messages)
        // Every CloseEvent posted on the bus closes this view; the subscription is registered to
        // this presenter through registerToBus.
        RxBus.instance.subject
                .ofType(CloseEvent::class.java)
                .compose(createFlow())
                .subscribe { view.onBackPressed() }.registerToBus(this)
    }

}
