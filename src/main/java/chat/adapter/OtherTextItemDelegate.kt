/*
 * Renders text and voice messages from other users that are not replies. bindBubble first settles
 * the plus-one button, then switches between the text and voice views. Text is filled through the
 * emoji, highlight and mention stages; voice gets a length-scaled duration label and a
 * transcription status. The plus-one button appears only on recent text messages near the end of
 * the list, and tapping it posts an ItemEvent on RxBus and clears the item's flag. A looping dot
 * animation helper writes into timeText and stops when messageText leaves the window.
 */
package chat.adapter

import android.animation.ValueAnimator
import android.text.Html
import android.view.View
import app.chat.span.ClickableUrlSpan
import app.chat.ui.MessageTextFormatter
import app.chat5.LoginManager
import app.emoji2.EmojiHelper
import app.event.ItemEvent
import app.util2.DebugLog
import app.recycler.BindingViewHolder
import app.time.DateUtils
import app.util2.DimensionUtils
import app.util2.FileUtils2
import app.util2.RxBus
import com.fennoza.chat.R
import chat.databinding.ItemChatOtherTextBinding
import chat.databinding.ItemChatOtherBaseBinding
import app.chat6.ChatMsgItem

class OtherTextItemDelegate(pList: MutableList<ChatMsgItem>, pIsRoom: Boolean) :
    BaseChatMessageAdapter<ItemChatOtherTextBinding>(pList, pIsRoom) {
    /**
     * Holds the same list reference as pList, so the size check in bindAddOne follows changes made
     * to the shared list.
     */
    private val msgList: List<ChatMsgItem> = pList

    //布局文件id
    override fun getBubbleLayoutId(): Int {
        return R.layout.h_item_chat_other_text
    }

    /**
     * 判断当前item是否是该itemDelegate负责显示的类型
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        if (LoginManager.instance.isSelf(item.from_id)) return false
        if (item.replyMsgItem != null) return false
        // 1：文本消息，4：语音消息
        return item.type == 1 || item.type == 4
    }

    companion object {
        var dotIndex = 0
    }

    /**
     * Seven suffixes, from empty to six dots, cycled by startDotAnimation.
     */
    private val dotSuffixes = arrayOf("", ".", "..", "...", "....", ".....", "......")

    private fun startDotAnimation(contentBinding: ItemChatOtherTextBinding) {
        // Animates integers from 0 to the array size over 800ms. The end value equals the size, so
        // the modulo below maps it back to index 0 (7 % 7 = 0, the empty suffix).
        val animator = ValueAnimator.ofInt(0, dotSuffixes.size)
            .setDuration(800) // 800毫秒完成一轮

        animator.repeatCount = -1 // 无限循环
        animator.addUpdateListener {
            val value = it.animatedValue as? Int ?: return@addUpdateListener
            val index = value % dotSuffixes.size
            contentBinding.timeText.text = dotSuffixes[index]
        }

        // 视图脱离窗口时取消动画并解绑
        contentBinding.messageText.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                DebugLog.log("onViewAttachedToWindow")
            }

            override fun onViewDetachedFromWindow(v: View) {
                DebugLog.log("onViewDetachedFromWindow")
                animator.cancel()
                contentBinding.messageText.removeOnAttachStateChangeListener(this)
            }
        })

        animator.start()
    }

    /**
     * Cached pixel sizes for voice bubble width, computed on the first voice bind; zero in
     * bubbleWidthRange means not computed yet.
     */
    var bubbleWidthRange: Int = 0
    var minBubbleWidth: Int = 0
    override fun bindBubble(
        holder: BindingViewHolder<ItemChatOtherBaseBinding>, position: Int, item: ChatMsgItem
    ) {
        val contentBinding = holder.binding.layoutOne.tag as ItemChatOtherTextBinding
        contentBinding.readText.tag = position
        contentBinding.messageText.tag = position

        // The plus-one button's state is settled for every bound item, before the type branches
        // run.
        bindAddOne(contentBinding, position, item)

        when (item.type) {
            // 文本消息、21 类型消息
            1, 21 -> {
                // Hides the voice views and bubble images a recycled voice row may have left, and
                // lets the text wrap over several lines.
                contentBinding.readText.visibility = View.GONE
                contentBinding.messageText.visibility = View.VISIBLE
                contentBinding.divider.visibility = View.GONE
                contentBinding.nameText.visibility = View.GONE
                contentBinding.contentLayout.visibility = View.GONE

                contentBinding.messageText.isSingleLine = false
                contentBinding.messageText.minWidth = 1
                contentBinding.tailImage.visibility = View.GONE
                contentBinding.bubbleImage.visibility = View.INVISIBLE
            }

            // 语音消息
            4 -> {
                contentBinding.readText.visibility = View.VISIBLE
                contentBinding.messageText.visibility = View.GONE

                contentBinding.readText.isSingleLine = true
                // The bubble image is hidden while the clip is playing and shown otherwise.
                contentBinding.bubbleImage.visibility =
                    if (item.isPlay) View.INVISIBLE else View.VISIBLE
                contentBinding.tailImage.visibility = View.VISIBLE

                val duration = FileUtils2.getDurationSeconds(item.msgMeta.duration)
                contentBinding.readText.text = "$duration''"
                if (bubbleWidthRange == 0) {
                    minBubbleWidth = DimensionUtils.instance.dpToPx(60f)
                    bubbleWidthRange = DimensionUtils.instance.getScreenWidth() - minBubbleWidth
                    bubbleWidthRange -= DimensionUtils.instance.dpToPx(128f)
                }
                // Same scaling as the own-message bubble. For example, a 10 second clip with a
                // 600px range adds 600 * 10 / 60 = 100px to the minimum.
                contentBinding.readText.minWidth = bubbleWidthRange * duration / 60 + minBubbleWidth
                // 1 shows the spinner and the status text with no icon. 2 shows the transcript and
                // a check icon. Anything else hides the transcript area.
                when (item.audioTransform) {
                    1 -> {
                        contentBinding.divider.visibility = View.VISIBLE
                        contentBinding.nameText.visibility = View.GONE
                        contentBinding.contentLayout.visibility = View.VISIBLE
                        contentBinding.progressBar.visibility = View.VISIBLE
                        contentBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0
                        )
                        contentBinding.statusText.text = "转换中"
                    }

                    2 -> {
                        contentBinding.divider.visibility = View.VISIBLE
                        contentBinding.nameText.visibility = View.VISIBLE
                        contentBinding.nameText.text = item.audio_text
                        contentBinding.contentLayout.visibility = View.VISIBLE
                        contentBinding.progressBar.visibility = View.GONE

                        contentBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.h_audio_transform_ok, 0, 0, 0
                        )
                        contentBinding.statusText.text = "转换完成"
                    }

                    else -> {
                        contentBinding.divider.visibility = View.GONE
                        contentBinding.nameText.visibility = View.GONE
                        contentBinding.contentLayout.visibility = View.GONE
                    }
                }
            }
        }
        // The right padding is forced to 10dp on every bind, whatever the message type.
        contentBinding.messageText.setPadding(
            contentBinding.messageText.paddingLeft,
            contentBinding.messageText.paddingTop,
            DimensionUtils.instance.dpToPx(10f),
            contentBinding.messageText.paddingBottom
        )

        when (item.type) {
            // Type 21 content is parsed as HTML and gets no emoji, highlight or mention
            // processing.
            21 -> {
                contentBinding.messageText.reset()
                contentBinding.messageText.text = Html.fromHtml(item.showContent)
            }

            1 -> {
                // reset is called before new text is set. Here the item itself is also passed to
                // applyHighlights, along with the spans, highlight data and source text.
                contentBinding.messageText.reset()
                // 应用表情
                val emojiContent = EmojiHelper.instance.toEmojiSpannable(item.showContent)
                // 应用关键词高亮
                val highlightedContent =
                    MessageTextFormatter.instance.applyHighlights(
                        emojiContent,
                        item.msgMeta.highLight,
                        item.showContent,
                        item
                    )
                // 最后再附加 mention 支持
                contentBinding.messageText.text =
                    MessageTextFormatter.instance.linkifyMentions(
                        item.showContent,
                        item.msgMeta,
                        highlightedContent
                    )
                ClickableUrlSpan.enableLinks(contentBinding.messageText)
            }
        }
    }

    fun getMsgList() = msgList
    /**
     * The button is considered only for type 1 items within 5 of the list end, and only when
     * DateUtils.isOverDays returns false for created_at against now with 1. Example: in a list of
     * 20, position 15 gives 20 - 15 = 5 and qualifies, while position 14 gives 6 and hides the
     * button.
     */
    fun bindAddOne(contentBinding: ItemChatOtherTextBinding, position: Int, item: ChatMsgItem) {
        if (msgList.size - position <= 5 && item.type == 1 && !DateUtils.isOverDays(
                item.created_at, System.currentTimeMillis(), 1
            )
        ) {
            contentBinding.avatarImage.visibility =
                if (item.showAddOne) View.VISIBLE else View.GONE
            contentBinding.avatarImage.tag = item
            // The listener is attached only once and reads the item from the tag at click time.
            // Clearing showAddOne keeps the button hidden when the row is rebound.
            if (item.showAddOne && !contentBinding.avatarImage.hasOnClickListeners()) {
                contentBinding.avatarImage.setOnClickListener { v ->
                    val item = v.tag as ChatMsgItem
                    RxBus.instance.post(ItemEvent(item))
                    item.showAddOne = false
                    v.visibility = View.GONE
                }
            }
        } else {
            // Every other item hides the button, so a recycled row does not keep showing it.
            contentBinding.avatarImage.visibility = View.GONE
        }
    }
}
