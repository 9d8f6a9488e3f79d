/*
 * A bottom sheet with one caller-labelled action: clicking it calls the listener and closes, while
 * cancel only closes.
 */
package app.message.dialog

import android.view.View
import android.widget.TextView
import app.chat.span.BaseBottomDialog
import com.fennoza.message.R

/**
 * 系统消息设置弹窗：一项开启或关闭免打扰（文字由页面按当前状态给出），取消
 */
class SystemIgnoreDialog : BaseBottomDialog() {

    private var ignoreListener: (() -> Unit)? = null
    private var message = ""
    private var messageView: TextView? = null

    fun setOnIgnoreListener(listener: () -> Unit) {
        ignoreListener = listener
    }

    /** The option's text; kept until the view exists. */
    fun setMessage(text: String) {
        message = text
        // Before bindContentView runs, messageView is null, so only the stored text changes and
        // bindContentView applies it.
        messageView?.text = text
    }

    override fun getContentLayoutId(): Int = R.layout.e_dialog_system_ignore

    override fun bindContentView(contentView: View) {
        // The view is kept so that later setMessage calls update it on screen.
        messageView = contentView.findViewById<TextView>(R.id.tv_ignore).also { view ->
            view.text = message
            view.setOnClickListener {
                ignoreListener?.invoke()
                dismissDialog()
            }
        }
        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismissDialog() }
    }
}
