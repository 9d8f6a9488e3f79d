/*
 * Renders the current user's own text and voice messages that are not replies, inside the shared
 * chat row. isForViewType selects the items, and bindContent fills the content binding stored on
 * the row's tag. Text goes through emoji conversion, keyword highlighting, mention linking and
 * link enabling, in that order. Voice shows a duration label whose width grows with clip length,
 * plus a transcription status area. Bubble width bounds are computed on the first voice bind and
 * kept in fields for later binds.
 */
package chat.adapter

import android.text.Html
import android.view.View
import app.chat.span.ClickableUrlSpan
import app.chat.ui.MessageTextFormatter
import app.chat5.LoginManager
import app.emoji2.EmojiHelper
import app.recycler.BindingViewHolder
import app.util2.DimensionUtils
import app.util2.FileUtils2
import com.fennoza.chat.R
import chat.databinding.ChatMineBaseBinding
import chat.databinding.ChatMineTextBinding
import app.chat6.ChatMsgItem
import app.chat6.Conversation

class MineTextItemDelegate(
    pList: MutableList<ChatMsgItem>, conversation: Conversation
) : ChatMsgBaseAdapter<ChatMineTextBinding>(pList, conversation) {

    /**
     * Extra pixel width spread over 0 to 60 seconds of audio; zero means it has not been computed
     * yet.
     */
    var bubbleWidthRange: Int = 0
    /**
     * Pixel width of a zero-second voice bubble, set together with bubbleWidthRange.
     */
    var minBubbleWidth: Int = 0

    override fun getContentLayout(): Int {
        return R.layout.h_item_chat_mine_text
    }

    /**
     * 判断当前item是否是该itemDelegate负责显示的类型
     */
    override fun isForViewType(position: Int, item: ChatMsgItem): Boolean {
        // Messages from other senders, and replies, are left to other delegates.
        if (!LoginManager.instance.isSelf(item.from_id)) return false
        if (item.replyMsgItem != null) return false
        // 1：文本消息，4：语音消息
        return item.type == 1 || item.type == 4
    }

    override fun bindContent(
        holder: BindingViewHolder<ChatMineBaseBinding>, position: Int, item: ChatMsgItem
    ) {
        // The content binding is read from the tag of maxWidthLinearLayout, so that tag must hold
        // a ChatMineTextBinding or the cast throws.
        val contentBinding = holder.binding.maxWidthLinearLayout.tag as ChatMineTextBinding
        contentBinding.tvText.tag = position

        when (item.type) {
            // 文本消息
            1 -> {
                // Voice-only views are hidden here because a recycled row may last have shown a
                // voice message.
                contentBinding.tvText.visibility = View.VISIBLE
                contentBinding.secondLinearLayout.visibility = View.GONE
                contentBinding.dividerView.visibility = View.GONE
                contentBinding.textView.visibility = View.GONE
                contentBinding.linearLayout.visibility = View.GONE

                if (item.type != 1) {
                    contentBinding.tvText.text = Html.fromHtml(item.showContent)
                    return
                }
                // 应用表情
                val emojiContent = EmojiHelper.instance.toEmojiSpannable(item.showContent)

                // 应用关键词高亮
                val highlightedContent = MessageTextFormatter.instance.applyHighlights(
                    emojiContent,
                    item.msgMeta.highLight,
                    item.showContent
                )
                contentBinding.tvText.text = MessageTextFormatter.instance.linkifyMentions(
                    item.showContent,
                    item.msgMeta,
                    highlightedContent
                )
                // Called after the text is set, so the final spannable is the one made clickable.
                ClickableUrlSpan.enableLinks(contentBinding.tvText)
            }

            // 语音消息
            4 -> {
                contentBinding.tvText.visibility = View.GONE
                contentBinding.secondLinearLayout.visibility = View.VISIBLE
                val duration = FileUtils2.getDurationSeconds(item.msgMeta.duration)
                contentBinding.fourthTextView.text = "$duration''"
                // Computed on the first voice bind only; the range is the screen width minus 60dp
                // minus 128dp.
                if (bubbleWidthRange == 0) {
                    minBubbleWidth = DimensionUtils.instance.dpToPx(60f)
                    bubbleWidthRange = DimensionUtils.instance.getScreenWidth() - minBubbleWidth
                    bubbleWidthRange -= DimensionUtils.instance.dpToPx(128f)
                }
                // Example: with a 600px range and a 30 second clip, 600 * 30 / 60 = 300px is added
                // to the 60dp minimum. Integer division drops any fraction.
                contentBinding.fourthTextView.minWidth =
                    bubbleWidthRange * duration / 60 + minBubbleWidth
                // audioTransform 1 shows a spinner with no transcript and no icon. 2 shows the
                // transcript text and a check icon. Any other value hides the whole transcript
                // area.
                when (item.audioTransform) {
                    1 -> {
                        contentBinding.dividerView.visibility = View.VISIBLE
                        contentBinding.textView.visibility = View.GONE
                        contentBinding.linearLayout.visibility = View.VISIBLE
                        contentBinding.progressBar.visibility = View.VISIBLE
                        contentBinding.thirdTextView.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0
                        )
                        contentBinding.thirdTextView.text = "转换中"
                    }

                    2 -> {
                        contentBinding.dividerView.visibility = View.VISIBLE
                        contentBinding.textView.visibility = View.VISIBLE
                        contentBinding.textView.text = item.audio_text
                        contentBinding.linearLayout.visibility = View.VISIBLE
                        contentBinding.progressBar.visibility = View.GONE

                        contentBinding.thirdTextView.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.h_audio_transform_ok, 0, 0, 0
                        )
                        contentBinding.thirdTextView.text = "转换完成"
                    }

                    else -> {
                        contentBinding.dividerView.visibility = View.GONE
                        contentBinding.textView.visibility = View.GONE
                        contentBinding.linearLayout.visibility = View.GONE
                    }
                }
            }
        }
    }
}
