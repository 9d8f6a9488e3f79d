/*
 * Renders the current user's own chat messages that quote an earlier message, and opens the quoted
 * message when it is tapped. The list only decides that a row is of this kind through
 * isForViewType. bindContent then draws the quoting text, and bindItem draws the quoted part in
 * one of two ways. Pictures and video show a sized thumbnail through bindMedia; every other type
 * shows a text line through bindReplyText. Each clickable view stores its row position in its tag.
 * The click handlers use that tag to look the item up again in pList, and any type they don't
 * handle falls through to the shared double-click detector.
 */
package chat.adapter

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import core.AppContext
import app.chat.navigation.ChatNavigator
import app.chat.span.ClickableUrlSpan
import app.chat.ui.MessageTextFormatter
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.chat6.Conversation
import app.core.ServiceLocator
import app.device.WebViewLauncher
import app.emoji2.EmojiHelper
import app.recycler.BindingViewHolder
import io.reactivex.schedulers.Schedulers

import app.model.PicMessage
import app.model.SurveyBean
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ItemChatMineReplyBinding
import com.fennoza.chat.R
import com.fennoza.chat.RoomVoteDetailActivity
import mvp.MvpView
import app.util2.DimensionUtils
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.ImageLoader

/**
 * pList is also read from inside click listeners, so a view's position tag must index into this
 * same list when the click happens.
 */
class MineReplyAdapter(val pList: List<ChatMsgItem>, conversation: Conversation) :
    ChatMsgBaseAdapter<ItemChatMineReplyBinding>(pList, conversation) {

    /**
     * lastClickTime and clickTime belong to the adapter, not to a row, so two quick touches on
     * different rows also count as a double click.
     */
    private var lastClickTime: Long = 0
    private var clickTime: Long = 0
    var onItemClickListener: AdapterView.OnItemClickListener? = null
    /**
     * Both bounds are worked out once, at construction; maxImageSize uses the screen width at that
     * moment, minus 128dp of margin.
     */
    private val minImageSize = DimensionUtils.dpToPx(50f)
    private val maxImageSize = DimensionUtils.getScreenWidth() - DimensionUtils.dpToPx(128f)
    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_reply
    }

    // Two touches within 300 ms count as a double click on the reply item.
    private fun handleDoubleClick(pView: View) {
        // The previous touch time moves into lastClickTime before the new one is read, so the gap
        // measured is always between the last two touches. At the start clickTime is 0, so the
        // first touch gives a huge gap and never fires.
        lastClickTime = clickTime
        clickTime = System.currentTimeMillis()
        // Example: touches at 1000 and 1200 ms give a gap of 200, which fires; touches at 1000 and
        // 1400 give 400, which does not.
        if (clickTime - lastClickTime < 300) {
            // Both times go back to zero so a third fast touch starts a new pair instead of firing
            // again.
            lastClickTime = 0
            clickTime = 0
            // Text views carry an Int position tag. The root carries a String tag, so it falls
            // back to the tv_reply child's position.
            val msgId = if (pView.tag is Int) {
                pView.tag
            } else {
                pView.findViewById<View>(R.id.tv_reply)?.tag
            }
            if (msgId is Int) {
                // The position goes into the listener's position argument; the parent is null and
                // the id is 0.
                onItemClickListener?.onItemClick(null, pView, msgId, 0L)
            }
        }
    }

    /**
     * pItem is the quoted message, not the row's own message. Pictures (types 2 and 3) and video
     * (type 5) open viewers by class name; any other type counts as a possible double click.
     */
    private fun openMedia(pItem: ChatMsgItem, pView: View) {
        when (pItem.type) {
            // pictures
            2, 3 -> {
                val mediaIntent = Intent().apply {
                    putExtra(
                        "key_imgs",
                        arrayListOf(
                            PicMessage(pItem.mediaPath ?: pItem.content, pItem.talkId, pItem.id)
                        )
                    )
                }
                ChatNavigator.getInstance()
                    .startActivityByNameThrottled(pView.context as MvpView, "com.fennoza.mine.PictureActivity", mediaIntent)
            }
            // video
            5 -> {
                val intent = Intent().apply {
                    putExtra("key_url", PicMessage(pItem.mediaPath ?: pItem.content, pItem.talkId, pItem.id))
                }
                ChatNavigator.getInstance()
                    .startActivityByNameThrottled(pView.context as MvpView, "com.fennoza.chat.SimpleVideoPlayerActivity", intent)
            }
            else -> {
                handleDoubleClick(pView)
            }
        }
    }

    /**
     * Sends each quoted non-media type to its own screen, with the fields it needs packed into the
     * Intent. The whole message is sent as JSON where the target screen needs more than ids.
     */
    private fun openMessage(pItem: ChatMsgItem, pView: View) {
        when (pItem.type) {
            // file
            6 -> {
                val intent = Intent().apply {
                    putExtra("key_talk_id", pItem.talkId)
                    putExtra("key_msg_id", pItem.id)
                    putExtra("key_msg_item", GsonUtils.toJson2(pItem))
                }
                ChatNavigator.getInstance()
                    .startActivityByNameThrottled(pView.context as MvpView, "com.fennoza.chat.FilePreviewActivity", intent)
            }
            // link
            18 -> {
                val intent = Intent().apply {
                    // Unlike the forwarded-record branch, this reads msgMeta without a null check.
                    putExtra("key_title", pItem.msgMeta.title)
                    putExtra("key_url", pItem.content)
                }
                ChatNavigator.getInstance()
                    .startActivityByNameThrottled(pView.context as MvpView, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
            }
            // forwarded chat record
            19 -> {
                val intent = Intent().apply {
                    putExtra("key_forward_param", GsonUtils.toJson2(pItem))
                    putExtra(
                        "key_title",
                        pItem.msgMeta?.title ?: ""
                    )
                }
                ChatNavigator.getInstance()
                    .startActivityByNameThrottled(pView.context as MvpView, "com.fennoza.chat.ForwardMsgActivity", intent)
            }
            // user or room card
            20 -> {
                // For a room card, user_id is sent as the room id; otherwise it is sent as the
                // user id.
                if (pItem.msgCard?.is_room == true) {
                    val intent = Intent().apply {
                        putExtra("key_room_id", pItem.msgCard?.user_id)
                    }
                    ChatNavigator.getInstance()
                        .startActivityByNameThrottled(pView.context as MvpView, "com.fennoza.chat.RoomShareCardActivity", intent)
                } else {
                    val intent = Intent().apply {
                        putExtra("key_user_id", pItem.msgCard?.user_id)
                    }
                    ChatNavigator.getInstance()
                        .startActivityByNameThrottled(pView.context as MvpView, "com.fennoza.chat.MateInfoActivity", intent)
                }
            }
            // location
            34 -> {
                val intent = Intent()
                // parseTalkId splits the talk id into a target id and a room flag, and both go
                // into the Intent.
                val (targetId, isRoom) = MessageUtils.parseTalkId(pItem.talkId)
                intent.putExtra("key_is_room", isRoom).putExtra("key_user_id", targetId)
                intent.putExtra("key_location", GsonUtils.toJson2(pItem.msgLocation))
                intent.putExtra("key_message_id", pItem.id)
                intent.putExtra("key_from_id", pItem.from_id)
                intent.putExtra("key_to_id", pItem.to_id)
                ChatNavigator.getInstance()
                    .startActivityByNameThrottled(pView.context as MvpView, "com.fennoza.work.LocationShowActivity", intent)
            }

            // shared link
            31 -> {
                // Fetches a text for the platform of the shared item on the io scheduler. The
                // two-argument subscribe is called on both success and error. On error t is null,
                // and the web view is still opened with it.
                ServiceLocator.getLoginService().fetchText("https://chat-api.example/" + pItem.msgShareYim.platform)
                    .subscribeOn(Schedulers.io())
                    .subscribe { t: String?, _: Throwable? ->
                        WebViewLauncher
                            .openWebView(pView.context as MvpView, pItem.msgShareYim.title, pItem.msgShareYim.href, t)
                    }
            }
            // room vote
            26 -> {
                RoomVoteDetailActivity.openVote(pView.context as MvpView, pItem)
            }
            else -> {
                handleDoubleClick(pView)
            }
        }
    }

    /**
     * Claims only rows that the logged-in user sent and that carry a quoted message, which is what
     * makes replyMsgItem safe to use in bindContent.
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        return LoginManager.isSelf(item.from_id) && item.replyMsgItem != null
    }

    private fun bindMedia(pBinding: ItemChatMineReplyBinding, pItem: ChatMsgItem) {
        // Pictures show only the image. Video also shows a duration label, taken from
        // msgMeta.duration, and the avatar view.
        if (pItem.type == 2 || pItem.type == 3) {
            pBinding.replyText.visibility = View.GONE
            pBinding.avatarView.visibility = View.GONE
        } else {
            pBinding.replyText.visibility = View.VISIBLE
            pBinding.avatarView.visibility = View.VISIBLE
            pBinding.replyText.text = FileUtils2.formatDuration(pItem.msgMeta.duration)
        }
        val layoutParams = pBinding.tvImg.layoutParams as RelativeLayout.LayoutParams
        // fitImageSize receives the image metadata and the two size bounds, and its result gives
        // the view's width and height.
        val imageSize = MessageTextFormatter.fitImageSize(pItem.msgMeta, minImageSize, maxImageSize)
        layoutParams.width = imageSize.first
        layoutParams.height = imageSize.second
        pBinding.tvImg.layoutParams = layoutParams
        val url = pItem.mediaPath ?: pItem.content
        ImageLoader.loadChatMsgImage(
            url, pBinding.tvImg,
            if (layoutParams.width >= layoutParams.height) R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
        )
    }

    /**
     * Picks a one-line preview of the quoted message by type. Most types use a fixed bracketed
     * label, some followed by a title, nickname or district, with an empty string in place of a
     * null value. Types 29, 32 and 33 and the default branch use the text_7f color. The other
     * types use text_primary.
     */
    private fun bindReplyText(pBinding: ItemChatMineReplyBinding, pItem: ChatMsgItem) {
        when (pItem.type) {
            18 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_primary))
                pBinding.messageText.text = "[链接] " + (pItem.msgMeta.title ?: "")
            }
            19 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_primary))
                pBinding.messageText.text = "[聊天记录] " + (pItem.msgMeta.title ?: "")
            }
            20 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_primary))
                pBinding.messageText.text = (if (pItem.msgCard?.is_room == true) "[群名片]" else "[名片]") + ' ' + (pItem.msgCard?.nickname ?: "")
            }
            31 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_primary))
                pBinding.messageText.text = "[链接]" + pItem.msgShareYim.title
            }
            25 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_primary))
                pBinding.messageText.text = "[红包]"
            }
            30 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_primary))
                pBinding.messageText.text = "[激励订单]"
            }
            26 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_primary))
                pBinding.messageText.text = "[群投票]"
            }
            37 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_primary))
                // The content is parsed as survey JSON; if parsing gives null, only the label is
                // shown.
                val msgBean = GsonUtils.parseObject(pItem.content, SurveyBean::class.java)
                pBinding.messageText.text = "[调查问卷]" + (msgBean?.title ?: "")
            }
            6 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_primary))
                pBinding.messageText.text = "[文件] " + (pItem.msgMeta.title ?: "")
            }
            32 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_7f))
                pBinding.messageText.text = MessageTextFormatter.getCareReminderText(pItem.msgStaffCare)
            }
            29 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_7f))
                // A null amount shows as "0"; a null entity_really is joined in as the word null.
                pBinding.messageText.text = "恭喜" + pItem.msgCelebration?.entity_really+ "总业绩突破【"+(pItem.msgCelebration?.amount?:"0")+"元】"
            }
            33 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_7f))
                pBinding.messageText.text = "[挑战书]"
            }
            34 -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_primary))
                pBinding.messageText.text = "[位置]" + (pItem.msgLocation?.district ?: "")
            }
            else -> {
                pBinding.messageText.setTextColor(ContextCompat.getColor(AppContext.instance, R.color.text_7f))
                // The default branch shows the quoted content itself, with emoji turned into
                // spans.
                pBinding.messageText.text = EmojiHelper.toEmojiSpannable(pItem.content)
            }
        }
    }

    private fun bindItem(pBinding: ItemChatMineReplyBinding, pItem: ChatMsgItem, pIdx: Int) {
        // timeText shows the quoted message's sender name.
        pBinding.timeText.text = pItem.fromItem.showName
        if (pItem.type == 2 || pItem.type == 3 ||
            pItem.type == 5
        ) {
            pBinding.replyLayout.visibility = View.VISIBLE
            pBinding.bubbleLayout.visibility = View.GONE
            bindMedia(pBinding, pItem)
            // The tag is reset on every bind, but the listener is added only once per view. This
            // keeps a recycled view pointing at its current row.
            pBinding.replyLayout.tag = pIdx
            if (!pBinding.replyLayout.hasOnClickListeners()) {
                // The listener takes the quoted item from pList when the click happens, not the
                // item captured at bind time.
                pBinding.replyLayout.setOnClickListener { view ->
                    openMedia(pList[view.tag as Int].replyMsgItem, view)
                }
            }

        } else {
            pBinding.replyLayout.visibility = View.GONE
            pBinding.bubbleLayout.visibility = View.VISIBLE
            bindReplyText(pBinding, pItem)
            pBinding.messageText.tag = pIdx
            // Same pattern as the media branch: the position tag is refreshed and the listener is
            // added only once.
            if (!pBinding.messageText.hasOnClickListeners()) {
                pBinding.messageText.setOnClickListener { view ->
                    openMessage(pList[view.tag as Int].replyMsgItem, view)
                }
            }
        }
    }

    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>, position: Int,
        item: ChatMsgItem
    ) {
        // The content binding is read back from the tag of maxWidthLinearLayout, so this cast
        // holds only while that tag holds an ItemChatMineReplyBinding.
        val binding = holder.binding.maxWidthLinearLayout.tag as ItemChatMineReplyBinding
        // Rows without a quoted message skip all content binding but still get the touch listeners
        // below.
        item.replyMsgItem?.let {
            bindItem(binding, it, position)
            val emojiText = EmojiHelper.toEmojiSpannable(item.showContent)
            // The row's own text, not the quoted one, is turned into emoji spans and then passed
            // with msgMeta to linkifyMentions.
            binding.tvReply.text = MessageTextFormatter.linkifyMentions(item.showContent, item.msgMeta, emojiText)
            // This tag is the position that handleDoubleClick reads for both tvReply and the root
            // view.
            binding.tvReply.tag = position
            ClickableUrlSpan.enableLinks(binding.tvReply)
        }
        // The root's tag marks that the touch listeners are already installed. Its String value
        // also makes handleDoubleClick go to tv_reply for the position.
        if (binding.root.tag == null) {
            binding.root.tag = "setOnTouchListener"
            binding.root.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    handleDoubleClick(view)
                }
                // Returning false leaves the event unconsumed, so these listeners do not consume
                // the touch.
                return@setOnTouchListener false
            }
            binding.tvReply.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    handleDoubleClick(view)
                }
                return@setOnTouchListener false
            }
        }
    }
}
