/*
 * Shows a centered confirmation dialog with an optional title, message and text input, and two
 * buttons that hand the input to separate callbacks. Constructor arguments and setters only store
 * values. onCreateDialog reads them all once to fill the views, so changes made after the dialog
 * is created are not shown. The cancel button always dismisses after calling rawCallback, while
 * the confirm button calls validatedCallback only for input free of angle brackets and slashes.
 * The companion show function builds, wires and commits the dialog in one call.
 */
package app.chat.span

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.util2.ErrorToast
import com.fennoza.mvp.R

@SuppressLint("ValidFragment")
class WarnDialog(
    context: Activity? = null,
    private var title: String? = null,
    private var content: String? = null,
    private var check: String? = "确定",
    private var cancelString: String? = "取消",
    private var cancel: Boolean = true,
    private var etVisible: Boolean = false,
    private var showCancelButton: Boolean = true
) :
    DialogFragment() {
    /**
     * This field, not the fragment's host, supplies the Context used to build the dialog and
     * resolve colors.
     */
    private var activity: Activity? = context
    private var initialCancel: Boolean = cancel
    private var inputContent: EditText? = null
    private var sure: TextView? = null
    private var cancle: TextView? = null
    private var titleTV: TextView? = null
    private var contentTV: TextView? = null
    private var rawCallback: ConfirmCallback? = null
    internal var validatedCallback: ConfirmCallback? = null
    private var textColor: Int = 0

    /**
     * With no stored activity the default dialog is returned, and none of the views or listeners
     * below exist.
     */
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val builder = AlertDialog.Builder(
            activity!!, R.style.CenterDialogStyle
        )
        val contentView: View = View.inflate(activity, R.layout.v_dialog_warn, null)
        cancle = contentView.findViewById(R.id.tv_cancel)
        sure = contentView.findViewById(R.id.tv_check)
        titleTV = contentView.findViewById(R.id.tv_title)
        contentTV = contentView.findViewById(R.id.tv_content)

        inputContent = contentView.findViewById(R.id.et_content)
        builder.setView(contentView)

        // Empty or null labels fall back to the same defaults as the constructor. An empty title
        // or message hides its view instead of leaving a blank line.
        cancle!!.text = if (TextUtils.isEmpty(cancelString)) "取消" else cancelString
        sure!!.text = if (TextUtils.isEmpty(check)) "确定" else check
        titleTV!!.text = title
        contentTV!!.text = content
        titleTV!!.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        contentTV!!.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        inputContent!!.visibility = if (etVisible) View.VISIBLE else View.GONE

        cancle?.visibility = if (showCancelButton) View.VISIBLE else View.GONE
        // The cancel button runs onConfirm, which passes the input to rawCallback (set by
        // setCancelCallback) and then always dismisses.
        cancle!!.setOnClickListener {
            onConfirm(it)
        }
        sure!!.setOnClickListener {
            onValidatedConfirm(it)
        }
        // A textColor of 0 means unset, so text_primary is used; a color int of 0 cannot be chosen
        // this way.
        sure!!.setTextColor(if (textColor == 0) ContextCompat.getColor(
            activity!!,
            R.color.text_primary
        ) else textColor
        )

        val dialog = builder.create()
        // The same flag controls the back key and taps outside the dialog.
        setCancelable(cancel)
        dialog.setCancelable(cancel)
        dialog.setCanceledOnTouchOutside(cancel)
        return dialog
    }

    private fun onConfirm(view: View) {
        if (rawCallback != null) {
            rawCallback!!.onInput(inputContent!!.text.toString())
        }
        dismiss()
    }

    /**
     * Returns without dismissing when no validatedCallback is set, so the confirm button then does
     * nothing. Input such as a<b or x/y shows an error toast and keeps the dialog open; anything
     * else is passed on and the dialog closes. A hidden input field yields an empty string, which
     * passes.
     */
    private fun onValidatedConfirm(view: View) {
        if (validatedCallback == null) {
            return
        }
        val textContent = inputContent!!.text.toString()
        if (textContent.contains("<") || textContent.contains(">") || textContent.contains("/")) {
            ErrorToast.showErrorToast("文本不能含有<>/等符号")
        } else {
            validatedCallback!!.onInput(textContent)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val dm = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dm)
            // The width is 90% of the display, truncated toward zero, for example 972 pixels on a
            // 1080-pixel display.
            dialog.window!!.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object Builder {
        /**
         * The confirm lambda ignores the entered text and becomes the validated callback, so it
         * runs only when the input passes the symbol check. The fragment tag is the context's hash
         * code as text, or 0 when the context is null. The commit is asynchronous, so the returned
         * dialog's views do not exist yet.
         */
        fun show(
            context: Activity? = null,
            fragmentManager: FragmentManager,
            title: String? = null,
            content: String? = null,
            check: String? = "确定",
            cancelString: String? = "取消",
            cancel: Boolean = true,
            etVisible: Boolean = false,
            showCancelButton: Boolean = true,
            confirm: () -> Unit = {},
        ): WarnDialog {
            val warnDialog =
                WarnDialog(context, title, content, check, cancelString, cancel, etVisible, showCancelButton)
            val confirmCallback = object : ConfirmCallback {
                override fun onInput(content: String?) {
                    confirm()
                }
            }
            warnDialog.validatedCallback = confirmCallback
            fragmentManager.beginTransaction().add(warnDialog, context.hashCode().toString()).commit()
            return warnDialog
        }
    }

    fun setActivity2(activity: Activity?) {
        this.activity = activity
    }

    fun getActivity2(): Activity? {
        return this.activity
    }

    fun setTitle2(title: String?) {
        this.title = title
    }

    fun getTitle2(): String? {
        return this.title
    }

    fun setContent2(content: String?) {
        this.content = content
    }

    fun getContent2(): String? {
        return this.content
    }

    fun setCheck2(check: String?) {
        this.check = check
    }

    fun getCheck2(): String? {
        return this.check
    }

    fun setCancelString2(cancelString: String?) {
        this.cancelString = cancelString
    }

    fun getCancelString2(): String? {
        return this.cancelString
    }

    fun setCancel2(cancel: Boolean) {
        this.cancel = cancel
    }

    fun getCancel2(): Boolean {
        return this.cancel
    }

    fun isInputVisible(): Boolean {
        return this.etVisible
    }

    /**
     * Returns this, so calls can be chained before the dialog is shown.
     */
    fun setInputVisible(isVisible: Boolean): WarnDialog {
        this.etVisible = isVisible
        return this
    }

    fun setEtVisible2(etVisible: Boolean) {
        this.etVisible = etVisible
    }

    fun setTextColor(textColor: Int): WarnDialog {
        this.textColor = textColor
        return this
    }

    fun setTitleAndContent(title: String?, content: String?): WarnDialog {
        this.title = title
        this.content = content
        return this
    }

    fun setShowCancelButton2(showCancelButton: Boolean) {
        this.showCancelButton = showCancelButton
    }

    fun getShowCancelButton2(): Boolean {
        return this.showCancelButton
    }

    /**
     * Stores rawCallback, which the cancel button calls with the current input before dismissing.
     */
    fun setCancelCallback(callback: ConfirmCallback?) {
        this.rawCallback = callback
    }

    fun getRawCallback2(): ConfirmCallback? {
        return this.rawCallback
    }

    fun setConfirmCallback(callback: ConfirmCallback?) {
        this.validatedCallback = callback
    }

    fun setValidatedCallback(callback: ConfirmCallback?) = setConfirmCallback(callback)

    fun getValidatedCallback2(): ConfirmCallback? {
        return this.validatedCallback
    }

    /**
     * A single-method interface, so a Kotlin lambda can serve as either callback.
     */
    fun interface ConfirmCallback {
        fun onInput(content: String?)
    }

    /** [ConfirmCallback] under the name and method some callers use. */
    interface ValidatedCallback : ConfirmCallback {
        fun onValidated(content: String?)

        /**
         * Forwarding here means implementers write only onValidated and still satisfy
         * ConfirmCallback.
         */
        override fun onInput(content: String?) = onValidated(content)
    }
}
