/*
 * Backs a screen that lists the messages loaded for one root message, which arrives as JSON in the
 * intent, and opens, copies, saves or passes on single entries. handleIntent decodes the root
 * message, gives the view the messages list and calls loadMessages, which refills that list in
 * place. Every per-item action looks up the message by list position and does nothing when the
 * position is out of range. openMessage picks a target screen by message type and fills that
 * screen's intent keys.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Intent
import app.base.BasePresenter
import app.chat.navigation.ChatNavigator
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat7.MessageApi
import app.core.ServiceLocator
import app.device.WebViewLauncher
import app.model.CloudStorageDisk
import app.model.PicMessage
import app.room.callback.MsgSearchView
import app.util2.ErrorToast
import app.util2.GsonUtils
import app.util2.KeyboardUtils2
import com.fennoza.chat.ForwardMsgActivity

class MessageListPresenter : BasePresenter<MsgSearchView, MessageApi>() {
    /**
     * Given to the view through showResults; loadMessages replaces its contents, never the list
     * itself.
     */
    private val messages = arrayListOf<ChatMsgItem>()
    /**
     * unique_id read from the root message's showContent. It is null when absent and is passed on
     * by openNearbyContacts.
     */
    private var transpondUniqueId: String? = null

    override fun createModel(): MessageApi {
        return MessageApi()
    }

    /**
     * 收藏
     */
    fun collectMessage(position: Int) {
        val msg = messages.getOrNull(position) ?: return
        model.deleteMessage(msg).compose(createFlow())
            .subscribe(CollectCallback)
    }

    /**
     * 复制
     */
    fun copyMessage(position: Int) {
        val msg = messages.getOrNull(position) ?: return
        KeyboardUtils2.copyText(msg.content)
    }

    /**
     * 打开详情
     */
    fun openMessage(position: Int) {
        val message = messages.getOrNull(position) ?: return
        // Types not listed here fall through with no action.
        when (message.type) {
            // Types 2 and 3 open the picture viewer with the content as a single-image list.
            2,
            3 -> {
                val intent = Intent()
                val pic = PicMessage(
                    message.content,
                    message.talkId,
                    message.id
                )
                val images = arrayListOf(pic)
                intent.putExtra("key_imgs", images)
                ChatNavigator.activityLauncher.startActivityByNameThrottled(
                    view,
                    "com.fennoza.mine.PictureActivity",
                    intent
                )
            }
            // Uses mediaPath when present, otherwise content, as the video source.
            5 -> {
                val intent = Intent()
                val pic = PicMessage(
                    message.mediaPath ?: message.content,
                    message.talkId,
                    message.id
                )
                intent.putExtra("key_url", pic)
                ChatNavigator.activityLauncher.startActivityByNameThrottled(
                    view,
                    "com.fennoza.chat.SimpleVideoPlayerActivity",
                    intent
                )
            }
            // File preview receives only the talk id and the message id.
            6 -> {
                val intent = Intent()
                intent.putExtra("key_talk_id", message.talkId)
                intent.putExtra("key_msg_id", message.id)
                ChatNavigator.activityLauncher.startActivityByNameThrottled(
                    view,
                    "com.fennoza.chat.FilePreviewActivity",
                    intent
                )
            }
            31 -> {
                // The share's platform is appended to a fixed address. The fetched text is passed
                // to the web view as the target, along with the share's title and href.
                val url =
                    ServiceLocator.getLoginService().fetchText("https://im-api.example/" + message.msgShareYim.platform)
                url.compose(createFlow()).subscribe { target, e ->
                    //打开链接
                    WebViewLauncher.openWebView(
                        view,
                        message.msgShareYim.title,
                        message.msgShareYim.href,
                        target
                    )
                }
            }
            34 -> {
                val intent = Intent()
                // parseTalkId splits the talk id into a pair: the first part is sent as the user
                // id and the second as the room flag. The location is sent as JSON.
                val pair = MessageUtils.parseTalkId(message.talkId)
                intent.putExtra("key_is_room", pair.second)
                intent.putExtra("key_user_id", pair.first)
                intent.putExtra("key_location", GsonUtils.instance.toJson2(message.msgLocation))
                intent.putExtra("key_message_id", message.id)
                intent.putExtra("key_from_id", message.from_id)
                intent.putExtra("key_to_id", message.to_id)
                ChatNavigator.activityLauncher.startActivityByNameThrottled(
                    view,
                    "com.fennoza.work.LocationShowActivity",
                    intent
                )
            }
            18 -> {
                val intent = Intent()
                intent.putExtra("key_title", message.msgMeta.title)
                intent.putExtra("key_url", message.content)
                ChatNavigator.activityLauncher.startActivityByNameThrottled(
                    view,
                    "com.fennoza.chat.ui.webview.WebView2Activity",
                    intent
                )
            }
            19 -> {
                val intent = Intent()
                // The whole message is serialized under the same key that handleIntent parses. Its
                // meta title, or an empty string, becomes the title.
                intent.putExtra("key_forward_param", GsonUtils.instance.toJson2(message))
                val title = message.msgMeta?.title ?: ""
                intent.putExtra("key_title", title)
                ChatNavigator.activityLauncher.startActivitySafe(
                    view,
                    ForwardMsgActivity::class.java,
                    intent
                )
            }
            20 -> {
                val mssCard = message.msgCard
                // Room cards open the room share page with the card's user_id as the room id. A
                // null card or a non-room card opens the profile page.
                if (mssCard != null && mssCard.is_room) {
                    //群聊天分享，进入群分享页面
                    val intent = Intent()
                    intent.putExtra("key_room_id", message.msgCard?.user_id)
                    ChatNavigator.activityLauncher.startActivityByNameThrottled(
                    view,
                    "com.fennoza.chat.RoomShareCardActivity",
                        intent
                    )
                } else {
                    //点击跳转到人物详情界面
                    val intent = Intent()
                    intent.putExtra("key_user_id", message.msgCard?.user_id)
                    ChatNavigator.activityLauncher.startActivityByNameThrottled(
                    view,
                    "com.fennoza.chat.MateInfoActivity",
                        intent
                    )
                }
            }
        }
    }

    fun loadMessages(rootMessageItem: ChatMsgItem) {
        model.listMessages(
            rootMessageItem.to_id,
            rootMessageItem.id,
            rootMessageItem.from_id,
            rootMessageItem.is_room
        )
            .compose(createFlow())
            .subscribe { data, error ->
                if (data != null && error == null) {
                    // Clearing and refilling keeps the same list object the view received in
                    // handleIntent. On failure the old contents stay and a toast shows the error
                    // message.
                    messages.clear()
                    messages.addAll(data)
                    view.clearResults()
                } else {
                    //显示错误
                    ErrorToast.showErrorToast(error?.message)
                }
            }
    }

    /**
     * 添加到空间
     */
    private var cloudSpace: CloudStorageDisk? = null

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    fun saveToCloud(position: Int) {
        val item = messages.getOrNull(position) ?: return
        model.getConversations().compose(createFlow())
            .doOnSuccess {
                // Stores the disk with type 3 in cloudSpace; if several match, the last one wins.
                // The subscribe callback then reads it.
                for (disk in it) {
                    if (disk.type == 3) {
                        //个人空间
                        cloudSpace = disk
                    }
                }
            }
            .subscribe { data, error ->
                if (data == null || error != null) {
                    // A failed or null result returns silently, so no directory picker opens.
                    return@subscribe
                }
                val intent = Intent()
                // The type-3 space id goes under both the space id key and the person space id
                // key, with space type 3 and source 6. The message's content, meta and type travel
                // along.
                intent.putExtra("key_space_id", cloudSpace?.id)
                intent.putExtra("key_more_from", 6)
                intent.putExtra("key_space_type", 3)
                intent.putExtra("key_name", "选择保存目录")
                intent.putExtra("key_person_space_id", cloudSpace?.id)
                intent.putExtra("key_msg_content", item.content)
                intent.putExtra("key_msg_meta", item.meta)
                intent.putExtra("key_msg_type", item.type)
                //打开目录选择页面
                ChatNavigator.activityLauncher.startActivityByNameThrottled(
                    view,
                    "com.fennoza.work.CloudStorageShareFileActivity",
                    intent
                )
            }
    }

    /**
     * 打开周边人信息
     */
    fun openNearbyContacts(position: Int) {
        val item = messages.getOrNull(position) ?: return
        val intent = Intent()
        val pair = MessageUtils.parseTalkId(item.talkId)
        intent.putExtra("key_is_room", pair.second)
        intent.putExtra("key_user_id", pair.first)
        // Same talk-id split as the location case, plus select level 2 and the unique id taken
        // from handleIntent.
        intent.putExtra("key_select_level", 2)
        intent.putExtra("key_message_id", item.id)
        intent.putExtra("key_transpond_unique_id", transpondUniqueId)
        //显示周边人页面
        ChatNavigator.activityLauncher.startActivityByNameThrottled(
            view,
            "com.fennoza.contact.SelectNearListActivity",
            intent
        )

    }

    override fun handleIntent(intent: Intent) {
        val rootMessageItem = GsonUtils.instance.parseObject(
            intent.getStringExtra("key_forward_param"),
            ChatMsgItem::class.java
        )
        // The root message's showContent is parsed a second time as ForwardContent, only to read
        // unique_id.
        val shopContent: ForwardContent? =
            GsonUtils.instance.parseObject(rootMessageItem?.showContent, ForwardContent::class.java)
        transpondUniqueId = shopContent?.unique_id
        // transpondUniqueId is set first. A null root message then stops here, before the view
        // gets the list or any load starts.
        rootMessageItem ?: return
        val title = intent.getStringExtra("key_title")
        // The view gets the list before loading so that loadMessages can fill it in place.
        view.showResults(title ?: "", messages)
        loadMessages(rootMessageItem)
    }

    /**
     * Result handler for collectMessage. A null result or any error counts as failure, and each
     * outcome is shown as a toast.
     */
    object CollectCallback : (Any?, Throwable?) -> Unit {
        override fun invoke(p1: Any?, p2: Throwable?) {
            if (p1 == null || p2 != null) {
                //失败
                ErrorToast.showErrorToast("收藏失败")
                return
            }
            //成功
            ErrorToast.showErrorToast("收藏成功")
        }
    }

    /**
     * Only unique_id is read from the parsed JSON.
     */
    class ForwardContent(val unique_id: String?)
}
