/*
 * Binds incoming chat bubbles that quote an earlier message. isForMessage accepts messages from
 * anyone but the logged-in user that carry a replyMsgItem. bindBubble then fills the reply text
 * and passes the quoted message to bindItem, which shows an image block for types 2, 3 and 5 and a
 * one-line text summary for the rest. Every clickable view stores its adapter position as a tag,
 * and the click handlers read that tag back to index pList, so bindBubble must refresh the tags on
 * every bind. Tapping a quoted block opens a screen through ChatNavigator based on the quoted
 * type. Two ACTION_DOWN events within 300 ms on the reply text or row are reported to
 * itemClickListener.
 */
package chat.adapter

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout

import com.fennoza.chat.R
import com.fennoza.chat.RoomVoteDetailActivity
import chat.databinding.ChatOtherReplyItemBinding
import chat.databinding.ItemChatOtherBaseBinding
import mvp.MvpView

import androidx.core.content.ContextCompat
import core.AppContext
import app.chat.navigation.ChatNavigator
import app.chat.span.ClickableUrlSpan
import app.chat.ui.MessageTextFormatter
import app.chat5.LoginManager
import app.chat5.MessageUtils
import app.chat6.ChatMsgItem
import app.core.ServiceLocator
import app.device.WebViewLauncher
import app.emoji2.EmojiHelper
import app.model.PicMessage
import app.model.SurveyBean
import app.recycler.BindingViewHolder
import app.util2.DimensionUtils
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.ImageLoader
import io.reactivex.schedulers.Schedulers

/**
 * 回复消息适配器
 */
class ReplyMsgAdapter(
    val pList: List<ChatMsgItem>,
    isRoom: Boolean
) :
    BaseChatMessageAdapter<ChatOtherReplyItemBinding>(pList, isRoom) {

    /**
     * These two timestamps hold the two most recent ACTION_DOWN times for the whole adapter, not
     * for each row. Two quick taps on different rows therefore also count as a double tap, and the
     * position reported is the one from the second row.
     */
    private var lastClickTime2 = 0L
    private var previousClickTime = 0L

    /**
     * Called on a double tap with a null parent, the tapped view, its adapter position read from a
     * tag, and id 0.
     */
    var itemClickListener: AdapterView.OnItemClickListener? = null

    // 图片宽高尺寸
    private val minImageWidth = DimensionUtils.dpToPx(50F)
    /**
     * This is the upper bound given to fitImageSize: the screen width minus 128 dp. For example, a
     * 1080 px wide screen at density 3 gives 1080 - 384 = 696 px.
     */
    private val maxImageWidth = DimensionUtils.getScreenWidth() - DimensionUtils.dpToPx(128F)

    override fun getBubbleLayoutId() = R.layout.h_item_chat_other_reply

    override fun isForMessage(position: Int, item: ChatMsgItem): Boolean {
        // Example: a message from another user that has replyMsgItem set matches this adapter. A
        // message sent by the current user, or one with no quoted message, does not match.
        return !LoginManager.instance.isSelf(item.from_id) && item.replyMsgItem != null
    }

    /**
     * Shifts the previous timestamp back and records the current time. If the gap is under 300 ms,
     * both timestamps are reset to 0, so a third quick tap starts a new pair instead of firing
     * again. Taps at 1000 ms and 1250 ms fire. A third tap at 1400 ms is compared with 0 and does
     * not fire.
     */
    private fun onDoubleClick(pView: View) {
        previousClickTime = lastClickTime2
        lastClickTime2 = System.currentTimeMillis()
        if (lastClickTime2 - previousClickTime < 300) {
            previousClickTime = 0
            lastClickTime2 = previousClickTime
            // tvReply carries its Int position tag directly. The root's tag is the String marker
            // set in bindBubble, so for the root the position is read from its tv_reply child
            // instead.
            val tag = if (pView.tag is Int) pView.tag else pView.findViewById<View>(R.id.tv_reply)?.tag
            if (tag is Int) {
                itemClickListener?.onItemClick(null, pView, tag, 0)
            }
        }
    }

    override fun bindBubble(
        holder: BindingViewHolder<ItemChatOtherBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // The inner reply binding is stored as the tag of layoutOne. The cast throws if that tag
        // holds anything else.
        val binding = holder.binding.layoutOne.tag as ChatOtherReplyItemBinding
        item.replyMsgItem?.let {
            bindItem(binding, it, position)
            val content = EmojiHelper.instance.toEmojiSpannable(item.showContent)
            // Emoji are converted first, then mentions recorded in msgMeta are turned into links
            // on top of that spannable.
            binding.tvReply.text = MessageTextFormatter.instance.linkifyMentions(item.showContent, item.msgMeta, content)
            // onDoubleClick reads this tag to report the position, so it must be updated on every
            // bind, including for recycled holders.
            binding.tvReply.tag = position
            ClickableUrlSpan.enableLinks(binding.tvReply)
        }
        // The String tag marks a root whose touch listeners are already attached, so recycled
        // holders do not add them again. The listeners read positions from tags at tap time, which
        // keeps them correct after rebinding.
        if (binding.root.tag == null) {
            binding.root.tag = "setOnTouchListener"
            binding.root.setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onDoubleClick(binding.root)
                }
                // Returning false leaves the touch unconsumed, so click listeners and link spans
                // still receive the event.
                false
            }
            binding.tvReply.setOnTouchListener { _: View?, event: MotionEvent ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onDoubleClick(binding.tvReply)
                }
                false
            }
        }
    }

    // 绑定内部显示
    private fun bindItem(binding: ChatOtherReplyItemBinding, replyMsgItem: ChatMsgItem, position: Int) {
        binding.timeText.text = replyMsgItem.fromItem.showName
        // Types 2, 3 and 5 show the image block (5 is handled as video in openMedia). Every other
        // type hides the image block and shows the text bubble.
        if (replyMsgItem.type == 2 || replyMsgItem.type == 3 || replyMsgItem.type == 5) {
            // 显示图片
            binding.replyLayout.visibility = View.VISIBLE
            binding.bubbleLayout.visibility = View.GONE
            bindImage(binding, replyMsgItem)
            binding.replyLayout.tag = position
            // The listener is attached only once per view. It reads the position from the tag when
            // clicked, which is why the tag is set on every bind above.
            if (!binding.replyLayout.hasOnClickListeners()) {
                binding.replyLayout.setOnClickListener {
                    onImageClick(binding)
                }
            }

        } else {
            binding.replyLayout.visibility = View.GONE
            binding.bubbleLayout.visibility = View.VISIBLE
            bindText(binding, replyMsgItem)
            binding.quoteText.tag = position
            if (!binding.quoteText.hasOnClickListeners()) {
                binding.quoteText.setOnClickListener {
                    onTextClick(binding)
                }
            }
        }
    }

    // 点击了图片
    private fun onImageClick(binding: ChatOtherReplyItemBinding) {
        // The tag holds the outer message's position. The quoted message is then taken from that
        // row's replyMsgItem.
        val index = binding.replyLayout.tag as Int
        val item = pList[index]
        val replyMsgItem = item.replyMsgItem!!
        // 打开图片/视频
        openMedia(replyMsgItem, binding.replyLayout)
    }

    // 点击了文本
    private fun onTextClick(binding: ChatOtherReplyItemBinding) {
        val index = binding.quoteText.tag as Int
        val item = pList[index]
        val replyMsgItem = item.replyMsgItem!!
        openMessageDetail(replyMsgItem, binding.quoteText)
    }

    // 打开图片/视频
    private fun openMedia(replyMsgItem: ChatMsgItem, view: View) {
        // The local mediaPath is preferred over content as the media source for both video and
        // images.
        when(replyMsgItem.type) {
            // 视频
            5 -> {
                val intent = Intent()
                intent.putExtra(
                    "key_url",
                    PicMessage(
                        replyMsgItem.mediaPath ?: replyMsgItem.content,
                        replyMsgItem.talkId,
                        replyMsgItem.id
                    )
                )
                ChatNavigator.instance.startActivityByNameThrottled(view.context as MvpView, "com.fennoza.chat.SimpleVideoPlayerActivity", intent)
            }
            // 图片
            2, 3 -> {
                val intent = Intent()
                // Only type 2 passes the talk id. Type 3 opens the picture viewer with just the
                // single image.
                if (replyMsgItem.type == 2) {
                    intent.putExtra("key_talk_id", replyMsgItem.talkId)
                }
                intent.putExtra("key_imgs", arrayListOf(PicMessage(replyMsgItem.mediaPath ?: replyMsgItem.content, replyMsgItem.talkId, replyMsgItem.id)))
                ChatNavigator.instance.startActivityByNameThrottled(
                    view.context as MvpView,
                    "com.fennoza.mine.PictureActivity",
                    intent
                )
            }
            else -> onDoubleClick(view)
        }
    }

    /**
     * Chooses a target screen by the quoted message type. Types without a case here fall through
     * to double-tap detection, so quickly tapping a plain quoted text twice behaves like a double
     * tap on the row.
     */
    private fun openMessageDetail(replyMsgItem: ChatMsgItem, view: View) {
        when (replyMsgItem.type) {
            // 文件
            6 -> {
                val intent = Intent()
                intent.putExtra("key_talk_id", replyMsgItem.talkId)
                intent.putExtra("key_msg_id", replyMsgItem.id)
                intent.putExtra("key_msg_item", GsonUtils.instance.toJson2(replyMsgItem))
                ChatNavigator.instance.startActivityByNameThrottled(view.context as MvpView, "com.fennoza.chat.FilePreviewActivity", intent)
            }
            // 链接
            18 -> {
                val intent = Intent()
                intent.putExtra("key_title", replyMsgItem.msgMeta.title)
                intent.putExtra("key_url", replyMsgItem.content)
                ChatNavigator.instance.startActivityByNameThrottled(
                    view.context as MvpView,
                    "com.fennoza.chat.ui.webview.WebView2Activity",
                    intent
                )
            }
            // 群投票
            26 -> {
                RoomVoteDetailActivity.launcher.openVote(view.context as MvpView, replyMsgItem)
            }
            // 位置
            34 -> {
                val intent = Intent()
                // parseTalkId returns a pair: first is the user id and second is whether the talk
                // is a room.
                val result = MessageUtils.parseTalkId(replyMsgItem.talkId)
                val userId = result.first
                val isRoom = result.second
                intent.putExtra("key_is_room", isRoom)
                intent.putExtra("key_user_id", userId)
                intent.putExtra("key_location", GsonUtils.instance.toJson2(replyMsgItem.msgLocation))
                intent.putExtra("key_message_id", replyMsgItem.id)
                intent.putExtra("key_from_id", replyMsgItem.from_id)
                intent.putExtra("key_to_id", replyMsgItem.to_id)
                ChatNavigator.instance.startActivityByNameThrottled(
                    view.context as MvpView,
                    "com.fennoza.work.LocationShowActivity",
                    intent
                )
            }
            // 外部链接
            31 -> {
                // Fetches text for the shared item's platform, then opens a web view with the
                // share's title, its href and the fetched text. The error argument of the callback
                // is not used.
                ServiceLocator.getLoginService()
                    .fetchText("https://api.example/${replyMsgItem.msgShareYim.platform}")
                    .observeOn(Schedulers.io())
                    .subscribe { t, error ->
                        WebViewLauncher.openWebView(
                            view.context as MvpView,
                            replyMsgItem.msgShareYim.title,
                            replyMsgItem.msgShareYim.href,
                            t
                        )
                    }
            }
            // 聊天记录
            19 -> {
                val intent = Intent()
                intent.putExtra("key_forward_param", GsonUtils.instance.toJson2(replyMsgItem))
                // A null msgMeta gives an empty title.
                val title = replyMsgItem.msgMeta?.title ?: ""
                intent.putExtra("key_title", title)
                ChatNavigator.instance.startActivityByNameThrottled(view.context as MvpView, "com.fennoza.chat.ForwardMsgActivity", intent)
            }
            // 名片
            20 -> {
                val intent = Intent()
                // Only a true is_room opens the room card screen. If is_room is false or msgCard
                // is null, the user profile screen opens instead.
                if (replyMsgItem.msgCard?.is_room == true) {
                    intent.putExtra("key_room_id", replyMsgItem.msgCard?.user_id)
                    ChatNavigator.instance.startActivityByNameThrottled(view.context as MvpView, "com.fennoza.chat.RoomShareCardActivity", intent)
                } else {
                    intent.putExtra("key_user_id", replyMsgItem.msgCard?.user_id)
                    ChatNavigator.instance.startActivityByNameThrottled(view.context as MvpView, "com.fennoza.chat.MateInfoActivity", intent)
                }
            }
            else -> {
                onDoubleClick(view)
            }
        }
    }

    // 绑定图片
    private fun bindImage(binding: ChatOtherReplyItemBinding, replyMsgItem: ChatMsgItem) {
        // Images hide the duration label. Video (type 5) shows the duration, formatted from
        // msgMeta.duration.
        if (replyMsgItem.type == 2 || replyMsgItem.type == 3) {
            binding.nicknameText.visibility = View.GONE
            binding.avatarImage.visibility = View.GONE
        } else {
            binding.nicknameText.visibility = View.VISIBLE
            binding.avatarImage.visibility = View.VISIBLE
            binding.nicknameText.text = FileUtils2.formatDuration(replyMsgItem.msgMeta.duration)
        }
        // 按消息元数据适配显示尺寸
        val params = binding.tvImg.layoutParams as RelativeLayout.LayoutParams
        // fitImageSize returns a width and height pair based on msgMeta and the min and max
        // widths. That pair is written into the ImageView's layout params before the image loads.
        val (width, height) = MessageTextFormatter.instance.fitImageSize(
            replyMsgItem.msgMeta, minImageWidth, maxImageWidth)
        params.width = width
        params.height = height
        binding.tvImg.layoutParams = params
        ImageLoader.instance.loadChatMsgImage(
            replyMsgItem.mediaPath ?: replyMsgItem.content,
            binding.tvImg, if (params.width >= params.height) R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
        )
    }

    private fun bindText(binding: ChatOtherReplyItemBinding, replyMsgItem: ChatMsgItem) {
        // Each case sets a text color and a bracketed label for its type. The types 37, 32, 29 and
        // 33, and the fallback case, use text_7f. All other cases use text_primary.
        when (replyMsgItem.type) {
            // 文件
            6 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_primary
                    )
                )
                binding.quoteText.text = "[文件] ${replyMsgItem.msgMeta?.title ?: ""}"
            }
            // 红包
            25 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_primary
                    )
                )
                binding.quoteText.text = "[红包]"
            }
            // 群投票
            26 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_primary
                    )
                )
                binding.quoteText.text = "[群投票]"
            }
            // 调查问卷
            37 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_7f
                    )
                )
                // If parseObject yields null, the label is followed by an empty title.
                val surveyBean = GsonUtils.instance.parseObject(replyMsgItem.content, SurveyBean::class.java)
                binding.quoteText.text = "[调查问卷]${surveyBean?.title ?: ""}"
            }
            // 名片
            20 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_primary
                    )
                )
                val name = if (replyMsgItem.msgCard?.is_room == true) "[群名片]" else "[名片]"
                binding.quoteText.text = "$name ${replyMsgItem.msgCard?.nickname ?: ""}"
            }
            // 位置
            34 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_primary
                    )
                )
                binding.quoteText.text = "[位置]${replyMsgItem.msgLocation?.district ?: ""}"
            }
            // 关怀提醒
            32 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_7f
                    )
                )
                binding.quoteText.text = MessageTextFormatter.instance.getCareReminderText(replyMsgItem.msgStaffCare)
            }
            // 激励订单
            30 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_primary
                    )
                )
                binding.quoteText.text = "[激励订单]"
            }
            // 外部链接
            31 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_primary
                    )
                )
                binding.quoteText.text = "[链接]${replyMsgItem.msgShareYim.title}"
            }
            // 链接
            18 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_primary
                    )
                )
                binding.quoteText.text = "[链接] ${replyMsgItem.msgMeta?.title ?: ""}"
            }
            // 业绩喜报
            29 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_7f
                    )
                )
                // The amount falls back to "0" when msgCelebration or its amount is null.
                binding.quoteText.text = "恭喜${replyMsgItem.msgCelebration?.entity_really}总业绩突破【${replyMsgItem.msgCelebration?.amount ?: "0"}元】"
            }
            // 聊天记录
            19 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_primary
                    )
                )
                binding.quoteText.text = "[聊天记录] ${replyMsgItem.msgMeta?.title ?: ""}"
            }
            // 挑战书
            33 -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_7f
                    )
                )
                binding.quoteText.text = "[挑战书]"
            }
            else -> {
                binding.quoteText.setTextColor(
                    ContextCompat.getColor(
                        AppContext.instance.context,
                        R.color.text_7f
                    )
                )
                // Any type not listed above shows the raw content of the quoted message with emoji
                // converted.
                binding.quoteText.text =
                    EmojiHelper.instance.toEmojiSpannable(replyMsgItem.content)
            }
        }
    }
}
