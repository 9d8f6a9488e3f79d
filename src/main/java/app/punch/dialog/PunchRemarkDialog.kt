/*
 * Bottom dialog that collects a free-text remark, with labels built from title. bindContentView
 * looks up the views, attaches the handlers and applies the current title, so title may be set
 * before the view exists. updateTitle stores a new value and refreshes any views already bound.
 * Confirming dismisses the dialog and then passes the entered text to confirmCallback.
 */
package app.punch.dialog

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.chat.span.BaseBottomDialog
import com.fennoza.work.R

/**
 * Bottom dialog for entering a punch-in remark.
 */
class PunchRemarkDialog: BaseBottomDialog() {

    var titleView: TextView? = null
    var remarkEdit: EditText? = null
    var okView: TextView? = null

    /**
     * A null title is rendered as the text "null" by both the concatenation and toString.
     */
    var title: String? = ""

    /**
     * Only the OK button invokes it; closing passes nothing.
     */
    public var confirmCallback: ((remark: String) -> Unit)? = null

    override fun getContentLayoutId() = R.layout.w_dialog_punch_remark

    override fun bindContentView(view: View) {

        titleView = view.findViewById(R.id.tv_title)
        remarkEdit = view.findViewById(R.id.et_remark)
        okView = view.findViewById(R.id.tv_ok)

        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener(::onCloseClick)
        okView?.setOnClickListener(::onOkClick)

        titleView?.text = title + "备注"
        okView?.text = title.toString()
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    private fun onOkClick(view: View) {
        dismissDialog()
        // Runs after dismissDialog, with an empty string if the edit field was never bound.
        confirmCallback?.invoke(remarkEdit?.text?.toString() ?: "")
    }

    fun updateTitle(pTitle: String?) {
        this.title = pTitle
        // Before binding, the views are null, so only the stored title changes and bindContentView
        // applies it later.
        titleView?.text = title + "备注"
        okView?.text = title.toString()
    }
}
