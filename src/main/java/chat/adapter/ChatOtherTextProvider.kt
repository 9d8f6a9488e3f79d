/*
 * Binds incoming bubbles from other users into an ItemChatOtherTextBinding taken from the base
 * holder's layoutOne tag: voice (type 4) and text (types 1 and 21). bindBubble first sets up the
 * "+1" avatar shortcut, then sets visibility per type: a voice bubble with a duration-scaled width
 * and transcription state, or a plain text bubble. Last, it picks one text mode: waiting dots,
 * typed-out AI push text, typed-out text for special users, emoji/highlight/mention formatting, or
 * HTML. The companion lastTalkIndex is shared by every instance and carries the typing position
 * between binds. Dot animators live on timeText's tag so the next bind can cancel them.
 */
package chat.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.text.Html
import android.text.Spannable
import android.view.View
import app.chat.span.ClickableUrlSpan
import app.chat.ui.MessageTextFormatter
import app.chat5.LoginManager
import app.chat6.ChatMsgItem
import app.emoji2.EmojiHelper
import app.event.ItemEvent
import app.event.TalkingState
import app.event.TextLayoutChangedEvent
import app.talk.ChatRules
import chat.databinding.ItemChatOtherBaseBinding
import chat.databinding.ItemChatOtherTextBinding
import com.fennoza.chat.R
import app.util2.DebugLog
import app.recycler.BindingViewHolder
import app.util2.DimensionUtils
import app.util2.FileUtils2
import app.util2.RxBus

/*
 * 消息气泡-对方发的文字
 */
class ChatOtherTextProvider(
    pList: MutableList<ChatMsgItem>,
    pIsRoom: Boolean
) : BaseChatMessageAdapter<ItemChatOtherTextBinding>(pList, pIsRoom) {

    /**
     * Same list object as pList; bindAddOne reads its size to measure how far a row is from the
     * end.
     */
    val items: MutableList<ChatMsgItem> = pList

    /**
     * Being in the companion, one typing position is shared across all providers; the index
     * listeners write it and both talk-end listeners reset it to 0.
     */
    companion object {
        // AI 消息逐字显示进行到的位置
        var lastTalkIndex = 0
    }

    override fun getBubbleLayoutId(): Int {
        return R.layout.h_item_chat_other_text
    }

    /**
     * Seven frames, from empty up to six dots, cycled by startDotAnimation.
     */
    private val dotFrames = arrayOf("", ".", "..", "...", "....", ".....", "......")
    /**
     * Zero means not yet measured; both widths are computed on the first voice bind and then
     * reused.
     */
    private var maxBubbleWidth = 0
    private var minBubbleWidth = 0

    private fun bindAddOne(
        contentBinding: ItemChatOtherTextBinding,
        position: Int,
        item: ChatMsgItem
    ) {
        // Only text items in the last five rows get the +1 button: with 20 items, positions 15 to
        // 19 give 5 down to 1 and qualify, while position 14 gives 6 and is hidden.
        if (items.size - position <= 5 && item.type == 1) {
            contentBinding.avatarImage.visibility = if (item.showAddOne) View.VISIBLE else View.GONE
            // The listener is attached once and kept across recycling, so it reads the item from
            // the tag to act on whatever item is currently bound, not the one captured at first
            // attach.
            contentBinding.avatarImage.tag = item
            // Skipping when a listener exists keeps rebinds from stacking duplicate listeners.
            if (item.showAddOne && contentBinding.avatarImage.hasOnClickListeners().not()) {
                contentBinding.avatarImage.setOnClickListener { view ->
                    val clickedItem = view.tag as ChatMsgItem
                    RxBus.post(ItemEvent(clickedItem))
                    // Clearing the flag keeps the button hidden on later binds of this item.
                    clickedItem.showAddOne = false
                    view.visibility = View.GONE
                }
            }

        } else {
            contentBinding.avatarImage.visibility = View.GONE
        }
    }

    private fun startDotAnimation(contentBinding: ItemChatOtherTextBinding) {
        // Values run 0 through 7 over 800 ms; the modulo folds 7 back to 0, so the blank frame
        // shows again before a value of 3 gives "..".
        val animator = ValueAnimator.ofInt(0, dotFrames.size).setDuration(800)
        // Infinite repeat means only cancel stops it: either the detach below or the cancel in
        // bindBubble on rebind.
        animator.repeatCount = ValueAnimator.INFINITE
        animator.addUpdateListener { animation: ValueAnimator ->
            val frame = animation.animatedValue as? Int
            if (frame != null) {
                val currentFrame = frame % dotFrames.size
                contentBinding.timeText.setText(dotFrames[currentFrame])
            }
        }

        // 监听气泡的移除
        val detachListener = object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                DebugLog.log("onViewAttachedToWindow")
            }

            override fun onViewDetachedFromWindow(v: View) {
                DebugLog.log("onViewDetachedFromWindow")
                // Stops frame updates once the text view leaves the window, then unhooks this
                // listener so it does not fire again.
                animator.cancel()
                contentBinding.messageText.removeOnAttachStateChangeListener(this)
            }
        }
        contentBinding.messageText.addOnAttachStateChangeListener(detachListener)
        // A cancelled animator also drops its detach listener.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationCancel(animation: Animator) {
                contentBinding.messageText.removeOnAttachStateChangeListener(detachListener)
            }
        })
        // Stored so the next bindBubble on this holder can find and cancel the running animator.
        contentBinding.timeText.tag = animator

        animator.start()
    }

    override fun isForViewType(
        position: Int,
        item: ChatMsgItem
    ): Boolean {
        // The user's own messages and replies are never claimed; other messages are claimed only
        // for types 1 and 4.
        return if (LoginManager.isSelf(item.from_id).not() && item.replyMsgItem == null) {
            item.type == 1 || item.type == 4
        } else {
            false
        }
    }

    override fun bindBubble(
        holder: BindingViewHolder<ItemChatOtherBaseBinding>,
        position: Int,
        item: ChatMsgItem
    ) {
        // The content binding must already be stored in layoutOne's tag; anything else makes this
        // cast throw.
        val contentBinding = holder.binding.layoutOne.tag as ItemChatOtherTextBinding
        contentBinding.readText.tag = position
        contentBinding.messageText.tag = position
        bindAddOne(contentBinding, position, item)

        when (item.type) {
            4 -> {
                contentBinding.readText.visibility = View.VISIBLE
                contentBinding.messageText.visibility = View.GONE
                contentBinding.readText.setSingleLine(true)
                contentBinding.bubbleImage.visibility = if (item.isPlay) View.INVISIBLE else View.VISIBLE
                contentBinding.tailImage.visibility = View.VISIBLE
                val duration = FileUtils2.getDurationSeconds(item.msgMeta.duration)
                contentBinding.readText.setText("${duration}''")
                // Computed once: min is 60 dp and max is screen width minus 60 dp minus 128 dp.
                if (maxBubbleWidth == 0) {
                    minBubbleWidth = DimensionUtils.dpToPx(60f)
                    maxBubbleWidth =
                        DimensionUtils.getScreenWidth() - minBubbleWidth - DimensionUtils.dpToPx(
                            128f
                        )
                }
                // Width grows linearly with duration, multiplying before dividing to keep integer
                // precision; with max 600 px and 15 s, 600*15/60 = 150 px plus the minimum, and 60
                // s reaches max plus the minimum.
                contentBinding.readText.setMinWidth((maxBubbleWidth * duration / 60 + minBubbleWidth))
                // 1 shows a spinner with "converting", 2 shows the transcribed audio_text with a
                // done icon, and any other value hides the transcription area.
                when (item.audioTransform) {
                    1 -> {
                        contentBinding.divider.visibility = View.VISIBLE
                        contentBinding.nameText.visibility = View.GONE
                        contentBinding.contentLayout.visibility = View.VISIBLE
                        contentBinding.progressBar.visibility = View.VISIBLE
                        // Clears any done icon a recycled view may still carry from an earlier
                        // state 2 bind.
                        contentBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        contentBinding.statusText.setText("转换中")
                    }

                    2 -> {
                        contentBinding.divider.visibility = View.VISIBLE
                        contentBinding.nameText.visibility = View.VISIBLE
                        contentBinding.nameText.setText(item.audio_text)
                        contentBinding.contentLayout.visibility = View.VISIBLE
                        contentBinding.progressBar.visibility = View.GONE
                        contentBinding.statusText.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.h_audio_transform_ok,
                            0,
                            0,
                            0
                        )
                        contentBinding.statusText.setText("转换完成")

                    }

                    else -> {
                        contentBinding.divider.visibility = View.GONE
                        contentBinding.nameText.visibility = View.GONE
                        contentBinding.contentLayout.visibility = View.GONE

                    }
                }
            }

            // Hides every voice-only view, since a recycled holder may have last shown a voice
            // message.
            1, 21 -> {
                contentBinding.readText.visibility = View.GONE
                contentBinding.messageText.visibility = View.VISIBLE
                contentBinding.divider.visibility = View.GONE
                contentBinding.nameText.visibility = View.GONE
                contentBinding.contentLayout.visibility = View.GONE
                contentBinding.messageText.setSingleLine(false)
                contentBinding.messageText.setMinWidth(1)
                contentBinding.tailImage.visibility = View.GONE
                contentBinding.bubbleImage.visibility = View.INVISIBLE
            }
        }
        // Right padding is 0 while the AI is waiting and 10 dp otherwise.
        contentBinding.messageText
            .setPadding(contentBinding.messageText.paddingLeft,
                contentBinding.messageText.paddingTop,
                if (item.isAiWaitingMsg) 0 else DimensionUtils.dpToPx(10f),
                contentBinding.messageText.paddingBottom)
        // The cancel on the next line must run before any mode is chosen, or a recycled holder
        // would keep animating dots from its previous item.
        contentBinding.timeText.visibility = if (item.isAiWaitingMsg) View.VISIBLE else View.GONE
        (contentBinding.timeText.tag as? ValueAnimator)?.cancel()
        // Branch order matters: the waiting flag wins over AI push, which wins over special user,
        // which wins over the plain type checks.
        if (item.isAiWaitingMsg) {
            contentBinding.messageText.reset()
            contentBinding.messageText.text = item.content
            startDotAnimation(contentBinding)
            // Posted on every bind of a waiting message, not only the first.
            RxBus.post(TalkingState(true))
        } else if (item.isAiPushMsg) {
            // Typing starts from the shared lastTalkIndex, so a rebind continues from the index
            // last reported instead of restarting; highlights are applied to each spannable
            // produced.
            contentBinding.messageText.startTyping(item.content,
                item.msgMeta != null && item.msgMeta.is_at_all,
                lastTalkIndex) { spannable: Spannable ->
                MessageTextFormatter.applyHighlights(spannable,
                    item.msgMeta?.highLight,
                    item.showContent,
                    item)
            }
            ClickableUrlSpan.enableLinks(contentBinding.messageText)
            // Clearing isAiPushMsg makes later binds skip this branch; the index resets so the
            // next typed message starts at 0.
            contentBinding.messageText.setTalkEndListener {
                item.isAiPushMsg = false
                RxBus.post(TextLayoutChangedEvent())
                RxBus.post(TalkingState(false))
                lastTalkIndex = 0
            }
            contentBinding.messageText.setLineChangeListener { RxBus.post(TextLayoutChangedEvent()) }
            // Records progress for the next bind of this or any other typed message.
            contentBinding.messageText.setIndexChangeListener { index -> lastTalkIndex = index }
        } else if (ChatRules.isSpecialUser(item.from_id) &&
            !(item.msgMeta != null && item.msgMeta.is_at_all)
        ) {
            // Special users' messages, unless @all, start typing at content.length - 1, the last
            // character; for "hello" that is index 4.
            contentBinding.messageText.startTyping(item.content,
                item.msgMeta != null && item.msgMeta.is_at_all,
                item.content.length - 1) { spannable: Spannable ->
                MessageTextFormatter.applyHighlights(spannable,
                    item.msgMeta?.highLight,
                    item.showContent,
                    item)
            }
            ClickableUrlSpan.enableLinks(contentBinding.messageText)
            // Same end handling as the AI push branch, including the reset of the shared index.
            contentBinding.messageText.setTalkEndListener {
                item.isAiPushMsg = false
                RxBus.post(TextLayoutChangedEvent())
                RxBus.post(TalkingState(false))
                lastTalkIndex = 0
            }
            contentBinding.messageText.setLineChangeListener { RxBus.post(TextLayoutChangedEvent()) }
            contentBinding.messageText.setIndexChangeListener { index -> lastTalkIndex = index }
        } else if (item.type == 1) {
            // Formatting stacks in order: emoji spans first, then keyword highlights, then mention
            // links built on that result.
            contentBinding.messageText.reset()
            val spannableContent = EmojiHelper.toEmojiSpannable(item.showContent)
            val spannable = MessageTextFormatter.applyHighlights(spannableContent,
                item.msgMeta.highLight,
                item.showContent, item)
            val showContent: String = item.showContent
            contentBinding.messageText.text =
                MessageTextFormatter.linkifyMentions(showContent, item.msgMeta, spannable)
            // Link clicks are enabled only after the final text is set.
            ClickableUrlSpan.enableLinks(contentBinding.messageText)
        } else if (item.type == 21) {
            contentBinding.messageText.reset()
            // Type 21 content is rendered as HTML.
            contentBinding.messageText.text = Html.fromHtml(item.showContent)
        }
    }
}
