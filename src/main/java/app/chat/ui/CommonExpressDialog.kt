/*
 * A centred dialog for adding a common phrase, or editing one when isModify is set. It shows a
 * character counter out of 500 and an emoji picker, and passes non-empty text to confirmCallback.
 * onCreateDialog wraps the content layout in a bottom-dialog container and calls bindContentView,
 * which looks up the views and wires their listeners. Because the dialog cannot be cancelled, it
 * closes only through its confirm or cancel button.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.chat.span.BaseBottomDialog
import app.chat.span.EmptyTextWatcher
import app.emoji2.EmojiHelper
import app.util2.ErrorToast
import app.util2.KeyboardUtils2
import com.fennoza.library.emoji.entity.EmojiBean
import com.fennoza.mvp.R

// 常用语添加和修改
@SuppressLint("ValidFragment")
class CommonExpressDialog(
    private val initialText: String? = null,
    private val isModify: Boolean
) : BaseBottomDialog() {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var textCountView: TextView? = null
    private var editText: EditText? = null
    private var cancelButton: TextView? = null
    private var confirmButton: TextView? = null
    private var emojiButton: ImageView? = null
    private var contentRootView: View? = null

    /**
     * The default does nothing, so a confirmed phrase is dropped unless the caller assigns a
     * callback before the user presses confirm.
     */
    var confirmCallback: (String) -> Unit = object : (String) -> Unit {
        override fun invoke(p1: String) {

        }
    }

    /**
     * Always appends the chosen emoji to the end of the whole text, whatever the cursor position.
     * It then rebuilds the emoji spans over the full string and puts the cursor at the end.
     */
    private fun openEmojiPicker(viewVal: View) {
        val bottomDialog = EmojiDialogFragment()
        bottomDialog.onEmojiSelected = (object : (EmojiBean) -> Unit {
            override fun invoke(emoji: EmojiBean) {
                editText!!.run {
                    val spanText = EmojiHelper.instance.toEmojiSpannable(text.toString() + emoji.text)
                    setText(spanText)
                    setSelection(spanText.length)
                }
            }
        })
        // With no fragment manager the picker is silently not shown.
        fragmentManager?.let { manager ->
            bottomDialog.show(manager, "emoji")
        }
    }

    /**
     * Hides the soft keyboard first so it does not stay open after the dialog is gone.
     */
    private fun dismissOnCancel(viewVal: View) {
        KeyboardUtils2.hideKeyboard(viewVal)
        dismiss()
    }

    /**
     * The content is inflated against the container so its layout params resolve, but it is added
     * by hand after binding. With no activity, the base dialog is returned instead.
     */
    override fun onCreateDialog(savedInstance: Bundle?): Dialog {
        activity?.let {
            val dialog = AlertDialog.Builder(it, R.style.CenterDialogStyle)
            val contentParent = it.layoutInflater.inflate(
                R.layout.v_dialog_bottom,
                null
            ) as ViewGroup
            val childView = it.layoutInflater.inflate(
                getContentLayoutId(),
                contentParent,
                false
            )
            bindContentView(childView)
            contentParent.addView(childView)
            dialog.setView(contentParent)
            return dialog.create()
        } ?: return super.onCreateDialog(savedInstance)
    }

    override fun onStart() {
        super.onStart()
        // Re-centres the window after it is shown, overriding any bottom placement from the style.
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun bindContentView(view: View) {
        contentRootView = view
        emojiButton = view.findViewById(com.fennoza.chat.R.id.ivEmoji)
        titleView = view.findViewById(com.fennoza.chat.R.id.tvTitle)
        contentView = view.findViewById(com.fennoza.chat.R.id.tvContent)
        textCountView = view.findViewById(com.fennoza.chat.R.id.tvTextNum)
        editText = view.findViewById(com.fennoza.chat.R.id.etContent)
        cancelButton = view.findViewById(com.fennoza.chat.R.id.tvCancel)
        confirmButton = view.findViewById(com.fennoza.chat.R.id.tvCheck)

        // Only edit mode pre-fills the text and counter. For example, a 12-character phrase shows
        // "12/500".
        if (isModify) {
            val emojiText = EmojiHelper.instance.toEmojiSpannable(initialText)
            editText!!.setText(emojiText)
            textCountView!!.text = "${emojiText.length}/500"
            titleView!!.text = "修改常用语"
        } else {
            titleView!!.text = "新增常用语"
        }

        editText!!.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                super.afterTextChanged(editable)
                // A null editable counts as 0.
                val length = editable?.length ?: 0
                textCountView!!.text = "$length/500"
            }
        })

        emojiButton?.setOnClickListener {
            openEmojiPicker(view)
        }
        confirmButton!!.setOnClickListener {
            editText!!.run {
                val content = text.toString()
                // Empty input shows an error toast and leaves the dialog open. Whitespace-only
                // text is not empty, so it passes.
                if (content.isEmpty()) {
                    ErrorToast.showErrorToast("请输入内容")
                    return@setOnClickListener
                }
                confirmCallback(content)
                KeyboardUtils2.hideKeyboard(view)
                dismiss()
            }
        }
        cancelButton!!.setOnClickListener { dismissOnCancel(view) }

        // Back presses and outside taps will not dismiss the dialog.
        setCancelable(false)
    }

    override fun getContentLayoutId(): Int = com.fennoza.chat.R.layout.h_dialog_common_express_modify
}
