/*
 * A centered XPopup dialog for editing one line of text of up to 50 characters, which hands the
 * result to a callback. create builds the dialog and shows it through XPopup.Builder. onCreate
 * runs when the popup is built: it binds the views, fills in the title and starting text, and
 * keeps a live count of typed characters. Confirm passes non-empty input to mConfirmListener, then
 * hides the keyboard and dismisses. Cancel only hides the keyboard and dismisses, so the listener
 * must be set before the user taps confirm.
 */
package com.fennoza.chat.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.fennoza.chat.R
import app.util2.ErrorToast
import app.util2.KeyboardUtils
import app.chat.span.EmptyTextWatcher
import com.lxj.xpopup.XPopup

@SuppressLint("ValidFragment")
class EditContentDialog(context: Context, private val title: String, private val content: String? = null) : CenterPopupView(context) {

    private var titleView: TextView? = null
    private var contentView: TextView? = null
    private var textNumView: TextView? = null
    private var contentEdit: EditText? = null
    private var cancelView: TextView? = null
    private var confirmView: TextView? = null

    private val maxLength = 50

    var mConfirmListener: (String) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        titleView = findViewById(R.id.tvTitle)
        contentView = findViewById(R.id.tvContent)
        textNumView = findViewById(R.id.tvTextNum)
        contentEdit = findViewById(R.id.etContent)
        cancelView = findViewById(R.id.tvCancel)
        confirmView = findViewById(R.id.tvCheck)
        titleView!!.text = title
        // Shows the count against the limit: content "abc" shows "3/50", and a null content shows
        // "0/50".
        textNumView!!.text = "${content?.length ?: 0}/$maxLength"
        contentEdit!!.setText(content)
        contentEdit!!.filters = arrayOf(InputFilter.LengthFilter(50))
        // Puts the cursor after the starting text, so typing continues at its end.
        contentEdit!!.setSelection(contentEdit!!.text.length)
        contentEdit!!.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                textNumView!!.text = "${s?.length ?: 0}/$maxLength"
            }
        })
        confirmView!!.setOnClickListener(::onConfirmClick)
        cancelView!!.setOnClickListener(::onCancelClick)
    }

    override fun getImplLayoutId() = R.layout.h_dialog_create_new_file

    fun setConfirmListener(listener: (String) -> Unit) {
        mConfirmListener = listener
    }

    private fun onConfirmClick(v: View) {
        val input = contentEdit!!.text.toString()
        // Only emptiness is checked, so text made only of spaces is accepted. On empty input the
        // dialog shows a toast and stays open.
        if (input.isEmpty()) {
            ErrorToast.show("请输入内容")
            return
        }
        mConfirmListener(input)
        KeyboardUtils.hideSoftInput(this)
        dismiss()
    }

    private fun onCancelClick(v: View) {
        KeyboardUtils.hideSoftInput(this)
        dismiss()
    }
    
    companion object {
        fun create(context: Context, title: String, content: String? = null): EditContentDialog {
            // The cast relies on show() returning the same popup instance that was passed to
            // asCustom.
            return XPopup.Builder(context).asCustom(EditContentDialog(context, title, content)).show() as EditContentDialog
        }
    }

}
