/*
 * Shows a preview of the message being replied to: the sender's name plus either a sized thumbnail
 * pane or a one-line text summary. The constructor inflates the layout, computes the thumbnail
 * width bounds and wires every click handler through initViews. bind stores the item and picks the
 * pane, then renderImage or renderText fills it. Every click handler reads replyMsgItem, so bind
 * must run before the user can tap anything. Closing only hides the view and the keyboard; the
 * stored item stays in place until the next bind.
 */
package com.fennoza.chat.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.fennoza.chat.R

import app.chat.navigation.ChatNavigator
import app.chat6.ChatMsgItem
import core.AppContext
import app.core.ServiceLocator
import app.device.WebViewLauncher
import app.emoji2.EmojiHelper
import app.util2.ChatLoadTimer
import app.util2.DimensionUtils
import app.util2.FileUtils2
import app.util2.GsonUtils
import app.util2.ImageLoader
import app.util2.KeyboardUtils2
import app.chat.ui.MessageTextFormatter

import app.model.PicMessage
import app.model.SurveyBean

import io.reactivex.schedulers.Schedulers
import mvp.MvpView


/**
 * The JvmOverloads constructor makes the usual View constructors available, so the view can be
 * inflated from XML or created in code with a context alone.
 */
class ChatMsgReplyView @kotlin.jvm.JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is set only by bind. Reading it earlier throws UninitializedPropertyAccessException,
     * and that includes taps that arrive before the first bind.
     */
    lateinit var replyMsgItem: ChatMsgItem

    private lateinit var ivClose: ImageView
    private lateinit var tvName: TextView
    private lateinit var rlImg: RelativeLayout
    private lateinit var tvImg: ImageView
    private lateinit var tvDuration: TextView
    private lateinit var ivPlay: ImageView
    private lateinit var llText: LinearLayout
    private lateinit var tvText: TextView

    /**
     * These are pixel bounds passed to fitImageSize. They are computed once at construction, so
     * the bounds don't follow a later change in screen width.
     */
    private var minWidth = 0
    private var maxWidth = 0

    init {
        val xstart = SystemClock.elapsedRealtime()
        View.inflate(context, R.layout.h_view_single_chat_reply, this)

        minWidth = DimensionUtils.dpToPx(50f, context)
        // The bound is the screen width minus 128dp. For example, if the screen is 1080px wide and
        // dpToPx(128f) returns 384, maxWidth is 696.
        maxWidth = DimensionUtils.getScreenWidth(context) - DimensionUtils.dpToPx(128f, context)

        initViews()
        // This records how long construction took, measured from xstart taken before inflation.
        ChatLoadTimer.markSpan("构造ChatMsgReplyView", xstart)
    }

    /**
     * It is attached to the root view, so a tap on empty space in the preview is consumed there
     * and does not reach views underneath it.
     */
    private fun ignoreClick(view: View) {
        // 仅消费点击事件
    }

    private fun onCloseClick(view: View) {
        visibility = View.GONE
        // The cast assumes the view's context is an Activity.
        KeyboardUtils2.hideSoftInput(view.context as Activity)
    }

    /**
     * This opens the picture viewer with a one-element list that holds the replied image content,
     * its talk id and its message id.
     */
    private fun onImageClick(view: View) {
        val intent = Intent().apply {
            putExtra("key_talk_id", replyMsgItem.talkId)
            val imgs = arrayListOf(
                PicMessage(
                    replyMsgItem.content, replyMsgItem.talkId, replyMsgItem.id
                ),
            )
            putExtra("key_imgs", imgs)
        }
        ChatNavigator.instance
            .startActivityByNameThrottled(context as MvpView, "com.fennoza.mine.PictureActivity", intent)
    }

    /**
     * This is reached from the play icon. It prefers the local mediaPath and falls back to content
     * when mediaPath is null.
     */
    private fun onVideoClick(view: View) {
        val intent = Intent().apply {
            putExtra(
                "key_url",
                PicMessage(replyMsgItem.mediaPath ?: replyMsgItem.content, replyMsgItem.talkId, replyMsgItem.id)
            )
        }
        ChatNavigator.instance
            .startActivityByNameThrottled(context as MvpView, "com.fennoza.chat.SimpleVideoPlayerActivity", intent)
    }

    /**
     * This dispatches on message type, so only the text pane is clickable here. Types without a
     * branch, such as 25 or 34, do nothing when tapped even though renderText gives them a label.
     */
    private fun onTextClick(view: View) {
        when (replyMsgItem.type) {
            6 -> { // 文件
                val intent = Intent().apply {
                    putExtra("key_talk_id", replyMsgItem.talkId)
                    putExtra("key_msg_id", replyMsgItem.id)
                    putExtra("key_msg_item", GsonUtils.toJson2(replyMsgItem))
                }
                ChatNavigator.instance
                    .startActivityByNameThrottled(context as MvpView, "com.fennoza.chat.FilePreviewActivity", intent)
            }

            18 -> { // 链接
                val intent = Intent().apply {
                    putExtra(
                        "key_title", replyMsgItem.msgMeta.title
                    )
                    putExtra(
                        "key_url", replyMsgItem.content
                    )
                }
                ChatNavigator.instance
                    .startActivityByNameThrottled(context as MvpView, "com.fennoza.chat.ui.webview.WebView2Activity", intent)
            }

            19 -> { // 聊天记录
                val intent = Intent().apply {
                    putExtra(
                        "key_forward_param", GsonUtils.toJson2(replyMsgItem)
                    )
                    val title = replyMsgItem.msgMeta?.title ?: ""
                    putExtra("key_title", title)
                }
                ChatNavigator.instance
                    .startActivityByNameThrottled(context as MvpView, "com.fennoza.chat.ForwardMsgActivity", intent)
            }

            // The room id comes from to_id. The vote id and the multiple-choice flag come from
            // msgVote, and both are null when msgVote is null.
            26 -> { // 群投票
                ChatNavigator.instance.startActivityByNameThrottled(context as MvpView, "com.fennoza.chat.RoomVoteDetailActivity", Intent()
                    .putExtra("key_room_id", replyMsgItem.to_id).putExtra("key_vote_id", replyMsgItem.msgVote?.vote_id)
                    .putExtra("key_is_multiple", replyMsgItem.msgVote?.is_multiple))
            }

            // The platform string becomes the last path segment of the request URL. The request is
            // subscribed on the io scheduler, and the web view is then opened with the share
            // title, the href and the fetched result.
            31 -> { // 分享链接
                ServiceLocator.getLoginService().fetchText("https://api.chat.example/${replyMsgItem.msgShareYim.platform}")
                    .subscribeOn(Schedulers.io())
                    .subscribe { result: String?, _: Throwable? ->
                        WebViewLauncher.openWebView(
                            context as MvpView,
                            replyMsgItem.msgShareYim.title,
                            replyMsgItem.msgShareYim.href,
                            result
                        )
                    }
            }

            else -> {

            }
        }
    }

    /**
     * bind calls this only for types 2, 3 and 5.
     */
    fun renderImage() {
        // Of the types that reach this method, only type 5 gets the duration text and the play
        // icon.
        if (replyMsgItem.type != 2 && replyMsgItem.type != 3) {
            // 显示时长和播放图标
            tvDuration.visibility = View.VISIBLE
            ivPlay.visibility = View.VISIBLE
            tvDuration.text = FileUtils2.formatDuration(replyMsgItem.msgMeta.duration)
        } else {
            tvDuration.visibility = View.GONE
            ivPlay.visibility = View.GONE
        }

        // 计算图片尺寸
        val layoutParams = tvImg.layoutParams as RelativeLayout.LayoutParams
        // The returned width and height are written straight into the thumbnail's layout params,
        // so the pane resizes before the image loads.
        val (width, height) = MessageTextFormatter.fitImageSize(replyMsgItem.msgMeta, minWidth, maxWidth)
        layoutParams.width = width
        layoutParams.height = height
        tvImg.layoutParams = layoutParams

        // 加载图片
        val imgUrl = replyMsgItem.mediaPath ?: replyMsgItem.content
        // The placeholder is chosen by shape: a 300x200 box (width >= height) gets
        // ic_chat_img_error, and a 200x300 box gets ic_chat_img_error2.
        ImageLoader.loadChatMsgImage(
            imgUrl, tvImg, if (layoutParams.width >= layoutParams.height)
                R.drawable.ic_chat_img_error else R.drawable.ic_chat_img_error2
        )
    }

    /**
     * Each known type sets a fixed label and colour. Some labels also append a title, district or
     * amount, using an empty string or "0" when that value is null.
     */
    fun renderText() {
        when (replyMsgItem.type) {
            6 -> {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                tvText.text = "[文件] ${replyMsgItem.msgMeta.title ?: ""}"
            }

            18 -> {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                tvText.text = "[链接] ${replyMsgItem.msgMeta.title ?: ""}"
            }

            19 -> {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                tvText.text = "[聊天记录] ${replyMsgItem.msgMeta.title ?: ""}"
            }

            25 -> {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                tvText.text = "[红包]"
            }

            26 -> {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
                tvText.text = "[群投票]"
            }

            33 -> {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.text_7f))
                tvText.text = "[挑战书]"
            }

            34 -> {
                tvText.setTextColor(ContextCompat.getColor(context, R.color.text_7f))
                tvText.text = "[位置]${replyMsgItem.msgLocation?.district ?: ""}"
            }

            // The survey title comes from parsing content as JSON. If parsing yields null, only
            // the label is shown.
            37 -> {
                tvText.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.text_primary))
                val surverBean = GsonUtils.parseObject(replyMsgItem.content, SurveyBean::class.java)
                tvText.text = "[调查问卷]${surverBean?.title ?: ""}"
            }

            // This label combines entity_really and amount from msgCelebration. The amount
            // defaults to "0" when it is null.
            29 -> { //业绩制霸
                tvText.setTextColor(ContextCompat.getColor(context, R.color.text_7f))
                tvText.text = "恭喜${replyMsgItem.msgCelebration?.entity_really}总业绩突破【${replyMsgItem.msgCelebration?.amount?: "0"}元】"
            }

            30 -> {
                tvText.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.text_primary))
                tvText.text = "[激励订单]"
            }

            31 -> {
                tvText.setTextColor(ContextCompat.getColor(AppContext.get(), R.color.text_primary))
                tvText.text = "[链接]" + replyMsgItem.msgShareYim.title
            }

            else -> {
                // Any type without its own branch shows its raw content, with emoji converted into
                // a spannable. A null content shows as empty.
                tvText.setTextColor(ContextCompat.getColor(context, R.color.text_7f))
                tvText.text = EmojiHelper.toEmojiSpannable(replyMsgItem.content ?: "")
            }
        }
    }

    /**
     * This must run after inflation, because every lookup expects the ids from
     * h_view_single_chat_reply.
     */
    fun initViews() {
        ivClose = findViewById(R.id.iv_close)
        tvName = findViewById(R.id.tv_name)
        rlImg = findViewById(R.id.rl_img)
        tvImg = findViewById(R.id.tv_img)
        tvDuration = findViewById(R.id.tv_duration)
        ivPlay = findViewById(R.id.iv_play)
        llText = findViewById(R.id.ll_text)
        tvText = findViewById(R.id.tv_text)

        // Each listener is a function reference, so a handler receives the view that was tapped.
        // onCloseClick relies on this to reach the Activity.
        setOnClickListener(::ignoreClick)
        ivClose.setOnClickListener(::onCloseClick)
        tvImg.setOnClickListener(::onImageClick)
        ivPlay.setOnClickListener(::onVideoClick)
        tvText.setOnClickListener(::onTextClick)
    }

    /**
     * This can be called again to reuse the view for another message. Each call resets pane
     * visibility, so a previous image or text state does not carry over.
     */
    fun bind(item: ChatMsgItem) {
        replyMsgItem = item
        tvName.text = replyMsgItem.fromItem.showName

        // Types 2, 3 and 5 use the thumbnail pane. Every other type, including unknown ones, uses
        // the text pane.
        if (replyMsgItem.type == 2 || replyMsgItem.type == 3 || replyMsgItem.type == 5)
         {
            rlImg.visibility = View.VISIBLE
            llText.visibility = View.GONE
            renderImage()
        } else {
            rlImg.visibility = View.GONE
            llText.visibility = View.VISIBLE
            renderText()
        }
    }
}
