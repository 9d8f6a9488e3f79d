package app.records

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import app.model.ChatMessage3
import app.model.LinkContentType
import app.model.UploadStatus
import app.recycler.BaseItemType
import app.recycler.BindingViewHolder
import app.util2.DimensionUtils
import app.util2.FileUtils2
import app.util2.ImageLoader
import chat.databinding.ItemSyviRelMessageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fennoza.chat.R
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.ln
import kotlin.math.pow
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * isForItem accepts every item, so this type renders every row it is offered. Holders are reused,
 * so each bind resets every visibility, padding, listener and child order it depends on.
 */
class HistoryMessageAdapter : BaseItemType<ChatMessage3, BindingViewHolder<ItemSyviRelMessageBinding>>() {

    private val urlPattern = Pattern.compile("", Pattern.CASE_INSENSITIVE)
    /**
     * Both limits are computed once, when the adapter is built, from the screen width at that
     * moment. maxMediaPx is the screen width less 128dp and caps the long side of a preview.
     */
    private val minMediaPx = DimensionUtils.dpToPx(100f)
    private val maxMediaPx = DimensionUtils.getScreenWidth() - DimensionUtils.dpToPx(128f)

    /**
     * Receives the final, already prefixed URL. When it is null, taps on links do nothing.
     */
    var linkClickListener: ((String) -> Unit)? = null
    /**
     * When this is empty, no row counts as the user's own, because isMine also requires a
     * non-empty selfNickname.
     */
    var selfNickname: String = ""

    /**
     * Declared inner so that onClick reads the adapter's current linkClickListener at tap time
     * rather than at bind time.
     */
    inner class LinkSpan(
        private val url: String,
        private val color: Int
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            val finalUrl = if (url.startsWith("http", ignoreCase = true)) url else "https://$url"
            linkClickListener?.invoke(finalUrl)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = true
        }
    }

    override fun isForItem(position: Int, item: ChatMessage3): Boolean = true

    override fun getLayoutRes(): Int = R.layout.h_item_wx_history_message

    override fun newHolder(itemView: View): BindingViewHolder<ItemSyviRelMessageBinding> {
        return BindingViewHolder(itemView)
    }

    override fun bindViewHolder(
        holder: BindingViewHolder<ItemSyviRelMessageBinding>,
        position: Int,
        item: ChatMessage3
    ) {
        val binding = holder.binding
        val nickname = item.nickname.orEmpty()
        val isMine = selfNickname.isNotEmpty() && selfNickname == nickname

        binding.tvTime.visibility = if (item.showTime && item.displayTime.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvTime.text = item.displayTime
        // The avatar shows the first character of the nickname, or "?" when the nickname is null
        // or empty.
        binding.nameText.text = nickname.take(1).ifEmpty { "?" }
        binding.nameText.setBackgroundResource(
            if (isMine) R.drawable.h_shape_wx_history_avatar_mine else R.drawable.h_shape_wx_history_avatar_other
        )
        binding.actionText4.text = nickname
        binding.actionText4.gravity = if (isMine) Gravity.END else Gravity.START
        binding.actionLayout.gravity = if (isMine) Gravity.END else Gravity.START
        // The two children are detached and re-added on every bind because a recycled holder may
        // still hold the other order. For own messages senderLayout comes before nameText;
        // otherwise nameText comes first.
        binding.actionLayout.removeAllViews()
        if (isMine) {
            binding.actionLayout.addView(binding.senderLayout)
            binding.actionLayout.addView(binding.nameText)
        } else {
            binding.actionLayout.addView(binding.nameText)
            binding.actionLayout.addView(binding.senderLayout)
        }
        binding.contentLayout.setBackgroundResource(
            if (isMine) R.drawable.h_shape_wx_history_bubble_mine else R.drawable.h_shape_wx_history_bubble_other
        )

        // Types 2 and 5 get zero bubble padding so the preview fills the bubble. All other types
        // get 12dp of horizontal and 9dp of vertical padding.
        val isMediaMessage = item.type == 2 || item.type == 5
        binding.contentLayout.setPadding(
            if (isMediaMessage) DimensionUtils.dpToPx(0f) else DimensionUtils.dpToPx(12f),
            if (isMediaMessage) DimensionUtils.dpToPx(0f) else DimensionUtils.dpToPx(9f),
            if (isMediaMessage) DimensionUtils.dpToPx(0f) else DimensionUtils.dpToPx(12f),
            if (isMediaMessage) DimensionUtils.dpToPx(0f) else DimensionUtils.dpToPx(9f)
        )

        val type = item.type
        val rawContent = item.content.orEmpty().trimStart()
        // Precedence: item.linkUrl when it is non-empty, otherwise the first urlPattern match in
        // the trimmed content, otherwise null.
        val linkUrl = item.linkUrl?.takeIf { it.isNotEmpty() } ?: extractUrl(rawContent)
        val isLinkPayload = rawContent.startsWith("") || rawContent.startsWith("")
        // Type 18 always takes the card path, even without a URL. Any other type needs the payload
        // check and a non-empty linkUrl.
        val isLinkMessage = type == 18 || (isLinkPayload && !linkUrl.isNullOrEmpty())

        binding.rlLinkCard.visibility = if (isLinkMessage) View.VISIBLE else View.GONE
        binding.llChatRecord.visibility = if (type == 19) View.VISIBLE else View.GONE

        // Branch order matters. Type 19 wins over a link, and a link wins over the media types.
        // Each branch sets all four areas itself, so the final state depends only on the branch
        // taken.
        if (type == 19) {
            binding.tvBody.visibility = View.GONE
            binding.llMedia.visibility = View.GONE
            binding.rlLinkCard.visibility = View.GONE
            bindRecordContent(binding, item)
        } else if (isLinkMessage) {
            binding.tvBody.visibility = View.GONE
            binding.llMedia.visibility = View.GONE
            binding.llChatRecord.visibility = View.GONE
            binding.rlLinkCard.visibility = View.VISIBLE
            bindLinkCard(binding, item, linkUrl)
        } else if (type == 2 || type == 5 || type == 4 || type == 6) {
            binding.tvBody.visibility = View.GONE
            binding.llChatRecord.visibility = View.GONE
            binding.rlLinkCard.visibility = View.GONE
            binding.llMedia.visibility = View.VISIBLE
            bindMedia(binding, item, isMediaMessage)
        } else {
            binding.llMedia.visibility = View.GONE
            binding.llChatRecord.visibility = View.GONE
            binding.rlLinkCard.visibility = View.GONE
            binding.tvBody.visibility = View.VISIBLE
            bindTextBody(binding, item)
            // Set on every text bind: the screen width less 120dp.
            binding.tvBody.maxWidth = DimensionUtils.getScreenWidth() - DimensionUtils.dpToPx(120f)
        }
    }

    private fun bindRecordContent(binding: ItemSyviRelMessageBinding, item: ChatMessage3) {
        val nestedMessages = item.nestedMessages()
        // flattenedMessages concatenates each nested message's flatten() result. It is used for
        // sender names and as a preview fallback.
        val flattenedMessages = nestedMessages.flatMap { it.flatten() }
        // The record owner comes first, followed by the senders of the nested messages
        val participants = mutableListOf<String>()
        val owner = item.nickname.orEmpty()
        if (owner.isNotBlank()) {
            participants.add(owner.trim())
        }
        // Names are trimmed, and blank names or names already in participants are dropped. Only
        // the first two names of the combined list reach nameText.
        val otherNames = flattenedMessages
            .map { it.nickname.orEmpty().trim() }
            .filter { it.isNotEmpty() && it != "" && it !in participants }
        participants.addAll(otherNames)

        val names = participants.take(2)
        val nameText = when (names.size) {
            0 -> ""
            1 -> "${names[0]}"
            else -> "${names[0]}${names[1]}"
        }

        val previewMessages = nestedMessages.ifEmpty { flattenedMessages }
        // At most two preview messages are shown, one per line, each built by buildPreviewText.
        val previewText = previewMessages
            .take(2)
            .joinToString("\n") { buildPreviewText(it) }
            .ifBlank { "" }

        binding.actionText3.text = nameText
        binding.actionText2.text = previewText
        binding.actionText1.text = ""
    }

    private fun bindTextBody(binding: ItemSyviRelMessageBinding, item: ChatMessage3) {
        val content = item.content.orEmpty()
        // A recycled holder may still carry the click setup of an earlier link row. It is cleared
        // here and set again only when this text is treated as a link.
        binding.tvBody.movementMethod = null
        binding.tvBody.isClickable = false
        if (content.isEmpty()) {
            binding.tvBody.text = ""
            return
        }
        val spannable = SpannableString(content)
        val matcher = urlPattern.matcher(content)
        var found = false
        val linkColor = ContextCompat.getColor(
            binding.root.context,
            R.color.text_primary
        )
        // Each match becomes its own LinkSpan. The span starts at the match start and covers
        // clickableUrl's length.
        while (matcher.find()) {
            found = true
            val clickableUrl = matcher.group().trimEnd(*charArrayOf())
            spannable.setSpan(
                LinkSpan(clickableUrl, linkColor),
                matcher.start(),
                matcher.start() + clickableUrl.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val linkUrl = item.linkUrl?.takeIf { it.isNotEmpty() }
        val treatAsLink = found || linkUrl != null || item.isLink
        if (treatAsLink && !found) {
            val target = linkUrl ?: content
            spannable.setSpan(
                LinkSpan(target, linkColor),
                0,
                content.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            found = true
        }

        binding.tvBody.text = spannable
        // LinkMovementMethod is what delivers taps to ClickableSpan. Without it, the spans are
        // drawn but cannot be clicked.
        if (treatAsLink) {
            binding.tvBody.isClickable = true
            binding.tvBody.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun bindLinkCard(binding: ItemSyviRelMessageBinding, item: ChatMessage3, infoUrl: String?) {
        val isChannel = item.linkContentType == LinkContentType.VIDEO_CHANNEL
        val defaultTitle = if (isChannel) "" else ""
        val raw = item.content.orEmpty().trim().removePrefix("").removePrefix("").trim()
        // Precedence: the infoUrl passed in, then a non-empty item.linkUrl, then the first pattern
        // match in raw.
        val parsedUrl = infoUrl ?: item.linkUrl?.takeIf { it.isNotEmpty() } ?: extractUrl(raw)
        val lines = raw.split("\n").map { it.trim() }.filter { it.isNotEmpty() }
        val title = when {
            lines.isNotEmpty() -> {
                val firstLine = lines[0]
                when {
                    parsedUrl != null && firstLine.equals(parsedUrl, ignoreCase = true) -> parsedUrl
                    parsedUrl != null && parsedUrl in firstLine -> firstLine.replace(parsedUrl, "").trim().ifEmpty { parsedUrl }
                    else -> firstLine
                }
            }
            parsedUrl != null -> parsedUrl
            else -> defaultTitle
        }.ifEmpty { parsedUrl ?: defaultTitle }

        binding.titleText.text = title
        binding.tvLinkDesc.visibility = View.GONE
        if (isChannel) {
            // Any pending Glide load is cleared first, so a request from an earlier binding cannot
            // later replace the fixed channel icon.
            Glide.with(binding.ivLinkImg).clear(binding.ivLinkImg)
            binding.ivLinkImg.setBackgroundResource(R.drawable.shape_bg_chat_link_icon)
            binding.ivLinkImg.setImageResource(R.mipmap.h_ic_wx_video_channel)
        } else {
            // The icon comes from uploadedUrl, else parsedUrl. When neither exists, the bundled
            // link icon is shown.
            val iconUrl = item.uploadedUrl?.takeIf { it.isNotEmpty() } ?: parsedUrl
            if (!iconUrl.isNullOrEmpty()) {
                ImageLoader.loadLinkIcon(iconUrl, binding.ivLinkImg, R.drawable.h_ic_chat_link_icon)
            } else {
                binding.ivLinkImg.setImageResource(R.drawable.h_ic_chat_link_icon)
            }
        }

        // Without a URL, tapping opens the raw text. The listener is replaced on every bind, so a
        // recycled card never keeps an earlier row's target.
        val openTarget = parsedUrl ?: raw
        binding.rlLinkCard.setOnClickListener { openLink(openTarget) }
    }

    private fun openLink(url: String) {
        // An empty target, such as an empty raw text with no URL, is ignored.
        if (url.isEmpty()) return
        val finalUrl = if (url.startsWith("http", ignoreCase = true)) url else "https://$url"
        linkClickListener?.invoke(finalUrl)
    }

    private fun extractUrl(content: String): String? {
        val matcher = urlPattern.matcher(content)
        // Returns only the first match, or null when the pattern finds none.
        if (!matcher.find()) return null
        val url = matcher.group().trimEnd(*charArrayOf())
        return if (url.startsWith("", ignoreCase = true)) "https://$url" else url
    }

    private fun bindMedia(binding: ItemSyviRelMessageBinding, item: ChatMessage3, isVisualMedia: Boolean) {
        // Source precedence: a non-empty localPath, then uploadedUrl, then content.
        val imageSource = item.localPath?.takeIf { it.isNotEmpty() } ?: item.uploadedUrl ?: item.content
        // A preview is shown only when the caller passes isVisualMedia (types 2 and 5) and a
        // source exists.
        val hasImage = isVisualMedia && !imageSource.isNullOrEmpty()
        binding.flPreview.visibility = if (hasImage) View.VISIBLE else View.GONE
        // Without a preview the width is 0. In that case the layout params below fall back to
        // WRAP_CONTENT and the text width uses fixed values instead.
        val targetWidth = if (hasImage && imageSource != null) {
            val width = resolveMediaWidth(binding, item)
            binding.ivPlay.visibility = if (item.type == 5) View.VISIBLE else View.GONE
            val mediaDuration = item.mediaDuration
            // The duration badge appears only for type 5 with a positive duration.
            binding.tvDuration.visibility = if (item.type == 5 && mediaDuration > 0L) View.VISIBLE else View.GONE
            binding.tvDuration.text = if (mediaDuration > 0L) FileUtils2.formatDuration(mediaDuration) else ""
            loadThumbnail(binding, item, imageSource)
            width
        } else {
            0
        }
        binding.ivFileIcon.visibility = if (hasImage) View.GONE else View.VISIBLE
        if (!hasImage) {
            binding.ivFileIcon.setImageResource(fileIconRes(item))
        }
        binding.subtitleText.text = mediaLabel(item)
        binding.tvMediaSize.visibility = if (item.mediaSize > 0L) View.VISIBLE else View.GONE
        binding.tvMediaSize.text = if (item.mediaSize > 0L) formatSize(item.mediaSize) else ""
        // The same value, 8dp for visual media and 0 otherwise, serves as the bottom padding of
        // llMedia and the side padding of the bottom text rows.
        val horizontalPadding = if (isVisualMedia) DimensionUtils.dpToPx(8f) else 0
        binding.llMedia.setPadding(0, 0, 0, horizontalPadding)
        binding.bottomLayout.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        binding.tvUploadState.setPadding(horizontalPadding, 0, horizontalPadding, 0)
        binding.llMedia.updateLayoutParams<ViewGroup.LayoutParams> {
            width = if (hasImage) targetWidth else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.bottomLayout.updateLayoutParams<ViewGroup.LayoutParams> {
            width = if (hasImage) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // With a preview, text width is the preview width less both side paddings, floored at 0.
        // For example, 300px less 2×24px gives 252px at 3x density. Without a preview, the width
        // is a fixed 194dp or 210dp.
        val textMaxWidth = if (hasImage) {
            (targetWidth - horizontalPadding * 2).coerceAtLeast(0)
        } else {
            DimensionUtils.dpToPx(if (isVisualMedia) 194f else 210f)
        }
        binding.subtitleText.maxWidth = textMaxWidth
        binding.tvMediaSize.maxWidth = textMaxWidth
        binding.tvUploadState.maxWidth = textMaxWidth
        bindUploadState(binding, item)
    }

    private fun resolveMediaWidth(
        binding: ItemSyviRelMessageBinding,
        item: ChatMessage3
    ): Int {
        return applyMediaSize(
            binding,
            mediaWidth = item.mediaWidth,
            mediaHeight = item.mediaHeight
        )
    }

    private fun applyMediaSize(
        binding: ItemSyviRelMessageBinding,
        mediaWidth: Int,
        mediaHeight: Int
    ): Int {
        val (targetWidth, targetHeight) = computeMediaSize(
            mediaWidth = mediaWidth,
            mediaHeight = mediaHeight,
            minPx = minMediaPx,
            maxPx = maxMediaPx
        )
        // The image and its frame receive the same size, so the crop fills the frame exactly.
        binding.fileImage.updateLayoutParams<ViewGroup.LayoutParams> {
            width = targetWidth
            height = targetHeight
        }
        binding.flPreview.updateLayoutParams<ViewGroup.LayoutParams> {
            width = targetWidth
            height = targetHeight
        }
        return targetWidth
    }

    // The short side is scaled to minPx; if the long side would then exceed maxPx,
    // the long side is capped at maxPx and the short side shrinks to keep the ratio.
    private fun computeMediaSize(
        mediaWidth: Int,
        mediaHeight: Int,
        minPx: Int,
        maxPx: Int
    ): Pair<Int, Int> {
        // A missing or non-positive dimension yields a minPx square.
        if (mediaWidth <= 0 || mediaHeight <= 0) {
            return minPx to minPx
        }

        val longSide = maxOf(mediaWidth, mediaHeight)
        val shortSide = minOf(mediaWidth, mediaHeight)

        // Long arithmetic keeps the product from overflowing Int. With minPx 300 and maxPx 700, a
        // 400×300 source gives 300·400/300 = 400, which fits, so the result is (400, 300).
        val shortSidePx = minPx.toLong() * longSide / shortSide
        if (shortSidePx > maxPx.toLong()) {
            // For example, a 1000×200 source gives 300·1000/200 = 1500 > 700. The capped side is
            // 700 and the other is 700·200/1000 = 140, so the result is (700, 140). The short side
            // can end up below minPx.
            val longSidePx = maxPx.toLong() * shortSide / longSide
            val limitedLongSide = maxPx
            // Keeps an extremely thin source at least 1px wide or tall.
            val limitedShortSide = longSidePx.toInt().coerceAtLeast(1)
            return if (mediaWidth >= mediaHeight) {
                limitedLongSide to limitedShortSide
            } else {
                limitedShortSide to limitedLongSide
            }
        }

        return if (mediaWidth >= mediaHeight) {
            shortSidePx.toInt() to minPx
        } else {
            minPx to shortSidePx.toInt()
        }
    }

    private fun loadThumbnail(binding: ItemSyviRelMessageBinding, item: ChatMessage3, src: String) {
        val options = RequestOptions()
            .placeholder(R.drawable.shape_chat_img_loading)
            .error(R.drawable.h_ic_chat_msg_file_none)
            .transform(
                CenterCrop(),
                RoundedCorners(DimensionUtils.dpToPx(6f))
            )
        if (item.type == 5) {
            // Glide's frame option takes microseconds, so this asks for the frame at one second
            // for type 5 sources.
            options.frame(1_000_000L)
        }
        Glide.with(binding.fileImage.context)
            .load(src)
            .apply(options)
            .into(binding.fileImage)
    }

    private fun bindUploadState(binding: ItemSyviRelMessageBinding, item: ChatMessage3) {
        val color = when (item.uploadState) {
            UploadStatus.SUCCESS -> R.color.text_47
            UploadStatus.FAILED -> R.color.text_red
            UploadStatus.UPLOADING -> R.color.text_primary
            else -> R.color.text_7f
        }
        binding.tvUploadState.setTextColor(ContextCompat.getColor(binding.root.context, color))
        // The progress bar is visible only while uploading. The label is hidden only for NONE, and
        // states not listed use the text_7f color.
        binding.pbUpload.isVisible = item.uploadState == UploadStatus.UPLOADING
        binding.tvUploadState.visibility = if (item.uploadState == UploadStatus.NONE) View.GONE else View.VISIBLE
        when (item.uploadState) {
            UploadStatus.SUCCESS -> binding.tvUploadState.text = ""
            UploadStatus.FAILED -> binding.tvUploadState.text = ""
            UploadStatus.UPLOADING -> {
                binding.pbUpload.progress = item.uploadProgress
                // One value drives both the bar and the label: a progress of 42 shows "42%".
                binding.tvUploadState.text = "${item.uploadProgress}%"
            }
            UploadStatus.WAITING -> binding.tvUploadState.text = ""
            // A non-blank uploadError is shown as is. Otherwise the fixed message is used.
            UploadStatus.MISSING -> binding.tvUploadState.text = item.uploadError?.takeIf { it.isNotBlank() } ?: "文件缺失，无法上传"
            else -> {}
        }
    }

    private fun fileIconRes(item: ChatMessage3): Int = when (item.type) {
        4 -> R.drawable.h_ic_chat_msg_file_mp3
        // Type 6 looks up its icon by mediaName, or by mediaEntry when the name is empty.
        6 -> FileUtils2.getFileIconRes(item.mediaName.ifEmpty { item.mediaEntry.orEmpty() })
        else -> R.drawable.h_ic_chat_msg_file_none
    }

    private fun mediaLabel(item: ChatMessage3): String {
        val name = when {
            item.mediaName.isNotEmpty() -> item.mediaName
            else -> {
                val raw = item.mediaEntry ?: return fallbackMediaName(item.type)
                // Takes the text after the last '/' or '\\'. "C:\docs\a.pdf" gives "a.pdf". A path
                // ending in a separator gives an empty name, which falls back. With no separator,
                // lastIndexOf returns -1 and the whole string is kept.
                val slash = maxOf(raw.lastIndexOf('/'), raw.lastIndexOf('\\'))
                raw.substring(slash + 1).ifEmpty { fallbackMediaName(item.type) }
            }
        }
        return if (item.type == 4) "$name" else name
    }

    private fun fallbackMediaName(type: Int): String = when (type) {
        2 -> ""
        5 -> ""
        4 -> ""
        6 -> ""
        else -> ""
    }

    private fun formatSize(size: Long, precision: Int = 1): String {
        if (size <= 0L) return ""
        val units = arrayOf("", "", "", "", "")
        // digitGroups is the whole part of log base 1024 of the size, clamped to the units array.
        // For example, 1536 gives about 1.06, so 1, which formats 1536/1024 = 1.5. Sizes under
        // 1024 are printed as whole numbers.
        val digitGroups = (ln(size.toDouble()) / ln(1024.0)).toInt().coerceIn(0, units.lastIndex)
        return if (digitGroups == 0) {
            "${size} ${units[digitGroups]}"
        } else {
            String.format(
                Locale.CHINA,
                "%." + precision + "",
                size / 1024.0.pow(digitGroups.toDouble()),
                units[digitGroups]
            )
        }
    }

    private fun buildPreviewText(message: ChatMessage3): String {
        val sender = message.nickname.orEmpty()
        // Types 2, 4, 5 and 6 use preview(). Other types use content with newlines turned into
        // spaces, cut to 80 characters. A non-empty sender is prefixed as "sender: body".
        val body = when (message.type) {
            2 -> message.preview()
            4, 5, 6 -> message.preview()
            19 -> ""
            else -> message.content.orEmpty()
                .replace("\n", " ")
                .take(80)
        }
        return if (sender.isNotEmpty()) {
            "$sender: $body"
        } else {
            body
        }
    }
}
