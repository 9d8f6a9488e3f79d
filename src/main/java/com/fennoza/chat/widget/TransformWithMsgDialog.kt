/*
 * A bottom popup where the user types a message to go with a row of avatars taken from
 * SelectInfoCache's selected list, and the text is passed to itemClick. onCreate finds the views,
 * sets up the avatar adapter and wires the emoji, send, cancel and input listeners. Send and
 * cancel both hide the keyboard first, then dismiss after a 300 ms post. The emoji panel is
 * toggled after the same delay, and touching the input closes it. TextChangeListener records the
 * edited range before each change so EmojiHelper can convert emojis in that range afterwards.
 */
package com.fennoza.chat.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.chat5.SelectInfoCache
import app.emoji2.EmojiHelper
import app.image.loadAvatar
import app.model.TopItem
import app.util2.AppUtils
import app.util2.DimensionUtils

import com.lxj.xpopup.core.BottomPopupView
import com.fennoza.chat.EmojiLayout
import com.fennoza.chat.R
import com.fennoza.library.views.roundview.RoundImageView
import com.lxj.xpopup.XPopup


class TransformWithMsgDialog(context: Context) : BottomPopupView(context) {

    /**
     * Receives the typed text when Send is tapped, or an empty string if there is no input view.
     * It is invoked before the dismissal is scheduled.
     */
    var itemClick: ((msg:String) -> Unit)? = null
    private var emojiFrame: FrameLayout? = null
    private var emojiBoardIcon: ImageView? = null
    private var emojiLayout: EmojiLayout? = null
    private var chatInput: EditText? = null
    private var imageList: RecyclerView? = null
    private var cancelView: TextView? = null
    private var sendView: TextView? = null

    override fun onCreate() {
        // Keeps the soft keyboard closed when the popup first opens; if dialog or its window is
        // null, the !! throws.
        dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        emojiFrame = findViewById(R.id.flEmoji)
        emojiBoardIcon = findViewById(R.id.ivEmojiBoard)
        emojiLayout = findViewById(R.id.emojiLayout)
        chatInput = findViewById(R.id.etChatInput)
        imageList = findViewById(R.id.rvImg)
        cancelView = findViewById(R.id.tvCancel)
        sendView = findViewById(R.id.tvSend)

        // The row shows whatever SelectInfoCache's selectedList holds when the popup is created.
        imageList?.adapter = ChatAvatarAdapter(SelectInfoCache.instance.selectedList)

        emojiLayout?.enableClick(false)

        emojiBoardIcon?.setOnClickListener { onEmojiBoardClick(it) }
        // Each tap rebuilds the whole text as the current text plus emoji.text, converts it with
        // EmojiHelper and puts the cursor at the end, so an emoji is always appended at the end,
        // whatever the cursor position.
        emojiLayout?.clickEmoji = { emoji ->
            val span = EmojiHelper.instance.toEmojiSpannable(chatInput!!.text.toString() + emoji.text)
            chatInput!!.setText(span)
            chatInput!!.setSelection(span.length)
        }
        sendView?.setOnClickListener { onSendClick(it) }
        cancelView?.setOnClickListener { onCancelClick(it) }
        bindInputListeners()
    }

    private fun hideKeyboard() {
        // Uses the host activity's InputMethodManager; if there is no activity, nothing is hidden.
        val imm = getActivity()
            ?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(chatInput?.windowToken, 0)
    }

    private fun bindInputListeners() {
        chatInput?.setOnTouchListener { view, event -> onEditTouch(view, event) }
        chatInput?.addTextChangedListener(TextChangeListener())
    }

    private fun onEditTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            emojiLayout?.let { layout ->
                if (layout.isShown) {
                    layout.visibility = View.GONE
                }
            }
        }
        // Returning false lets the EditText still handle the touch itself (focus, cursor and
        // keyboard), after the emoji panel has been closed.
        return false
    }

    private fun onEmojiBoardClick(view: View) {
        hideKeyboard()
        // The 300 ms delay lets the keyboard close before the panel appears, so the two are not
        // shown together.
        emojiBoardIcon?.postDelayed({ toggleEmojiLayout() }, 300)
    }

    private fun toggleEmojiLayout() {
        emojiLayout?.let { layout ->
            layout.visibility = if (layout.isShown) View.GONE else View.VISIBLE
        }
    }

    private fun onSendClick(view: View) {
        hideKeyboard()
        itemClick?.invoke(chatInput?.text?.toString() ?: "")
        // The text has already been delivered; the delay only lets the keyboard finish closing
        // before the popup goes away.
        sendView?.postDelayed({ dismissAfterSend() }, 300)
    }

    private fun dismissAfterSend() {
        dismiss()
    }

    private fun onCancelClick(view: View) {
        hideKeyboard()

        // Cancel uses the same delay as send but never invokes itemClick.
        sendView?.postDelayed({ dismissAfterCancel() }, 300)
    }

    private fun dismissAfterCancel() {
        dismiss()
    }

    /**
     * beforeTextChanged stores where the edit starts and how many characters are inserted; for
     * example, typing two characters at index 5 gives start 5 and after 2, and afterTextChanged
     * passes that range to replaceEmojis.
     */
    private class TextChangeListener : TextWatcher {
        private var changeCount = 0
        private var selectionStart = 0
        private var afterCount = 0

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            changeCount = count
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            selectionStart = start
            afterCount = after
        }

        override fun afterTextChanged(editable: Editable) {
            EmojiHelper.instance.replaceEmojis(editable, selectionStart, afterCount)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.h_dialog_transform_with_msg
    }

    companion object {

        fun create(context: Context): TransformWithMsgDialog {
            // The cast relies on show() returning the popup given to asCustom; callers set
            // itemClick on the returned instance.
            return XPopup.Builder(context)
                .asCustom(TransformWithMsgDialog(context))
                .show() as TransformWithMsgDialog
        }
    }

    class ChatAvatarAdapter(val data: List<TopItem> = mutableListOf()) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = RoundImageView(parent.context).apply {
                // Each avatar is a 40dp square, and the 12dp right padding sits inside that square
                // to space the items apart.
                val params = ViewGroup.LayoutParams(
                    DimensionUtils.instance.dpToPx(40f, AppUtils.getApp()),
                    DimensionUtils.instance.dpToPx(40f, AppUtils.getApp()),
                )
                setPadding(0,0,DimensionUtils.instance.dpToPx(12f, AppUtils.getApp()), 0)
                layoutParams = params
            }
            return AvatarViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = data[position]
            (holder as AvatarViewHolder).avatarView.loadAvatar(item.name, item.avatar)
        }

        override fun getItemCount(): Int = data.size

        class AvatarViewHolder(val avatarView: ImageView) : RecyclerView.ViewHolder(avatarView)
    }
}
