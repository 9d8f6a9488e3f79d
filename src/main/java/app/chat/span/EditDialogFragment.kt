/*
 * A dialog fragment that asks for a single piece of text. onCreateDialog inflates an edit layout
 * into an AlertDialog, pre-fills the content and hint, and caps typing at maxLength. It also
 * enables the confirm button only for non-empty text unless isEmptyAllowed is set. Confirming
 * rejects text that contains <, > or /; otherwise it passes the text to the OnConfirmListener and
 * dismisses, while cancel only dismisses. onStart then sizes the window to 90% of the screen
 * width.
 */
package app.chat.span

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fennoza.mvp.R
import app.util2.ErrorToast

@SuppressLint("ValidFragment")
class EditDialogFragment(
    /**
     * 上下文
     */
    private var activity: Activity? = null,
    /**
     * 标题
     */
    var title: String? = null,
    /**
     * 内容
     */
    var content: String = "",
    /**
     * 输入框的提示
     */
    var hint: String? = null,
    /**
     * 最大的字体长度
     */
    var maxLength: Int = 10,
    /**
     * 是否可以取消
     */
    private var cancelable: Boolean = true,
    /**
     * 是否允许空对话框, 如果为True,即使输入为空也可以保存
     */
    var isEmptyAllowed: Boolean = false
) : DialogFragment() {

    private lateinit var cancelView: TextView
    private lateinit var checkView: TextView
    private lateinit var titleView: TextView
    private lateinit var contentEdit: EditText

    private var listener: OnConfirmListener? = null

    fun setListener(listener: OnConfirmListener?) {
        this.listener = listener
    }

    /**
     * 对话框确定事件回调接口
     */
    interface OnConfirmListener {

        /**
         * 当确认时的回调方法，返回输入的字体内容
         */
        fun onConfirm(content: String?)
    }

    fun getDialogActivity(): Activity? {
        return activity
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no activity set, the builder path is skipped and the fragment's default dialog is
        // returned.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState)

        val localBuilder = AlertDialog.Builder(activity, R.style.CenterDialogStyle)
        val dialogView = View.inflate(activity, R.layout.v_dialog_edit, null)
        cancelView = dialogView.findViewById(R.id.tv_cancel)
        checkView = dialogView.findViewById(R.id.tv_check)
        titleView = dialogView.findViewById(R.id.tv_title)
        contentEdit = dialogView.findViewById(R.id.et_content)
        localBuilder.setView(dialogView)
        localBuilder.setCancelable(cancelable)
        titleView.text = title

        cancelView.setOnClickListener { view -> onCancelClick(view) }
        checkView.setOnClickListener { view -> onConfirmClick(view) }

        // Registered before setText so that pre-filling also runs this check and sets the initial
        // button state; for example, with content "" and isEmptyAllowed false, confirm starts
        // disabled.
        contentEdit.addTextChangedListener(object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                if (!isEmptyAllowed) {
                    checkView.isEnabled = !(s == null || s.toString().length == 0)
                } else {
                    checkView.isEnabled = true
                }
            }
        })

        contentEdit.setText(content)
        // Puts the cursor at the end of the pre-filled text.
        contentEdit.setSelection(this.content.length)
        contentEdit.hint = hint

        // The length filter is installed after setText, so it limits only later edits; a
        // pre-filled content longer than maxLength is shown in full.
        contentEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        return localBuilder.create()
    }

    fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * Validation and the callback run only when a listener is set; without one, the dialog simply
     * dismisses. For "a/b" a toast is shown and the method returns early, so the dialog stays open
     * for correction.
     */
    fun onConfirmClick(view: View) {
        if (listener != null) {
            content = contentEdit.text.toString()
            if (content.contains("<") || content.contains(">") || content.contains("/")) {
                ErrorToast.showErrorToast("文本不能含有<>/等符号")
                return
            }
            listener!!.onConfirm(content)
        }
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Window width is 90% of the display width, for example 1080 px gives 972 px; height
            // wraps the content.
            val dm = DisplayMetrics()
            getActivity()!!.windowManager.defaultDisplay.getMetrics(dm)
            dialog.window!!.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
