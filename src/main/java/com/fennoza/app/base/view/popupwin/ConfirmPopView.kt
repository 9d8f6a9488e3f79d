/*
 * Shows a centered confirmation dialog with a title, a message, and cancel and confirm buttons,
 * built on XPopup's CenterPopupView. The secondary constructor or configure stores the text and
 * callbacks in fields, and onCreate copies them into the inflated layout, so they must be set
 * before the popup is created. Both buttons route through onClick, which runs the matching
 * callback and then decides whether to dismiss. The companion functions build, configure and show
 * an instance in one call.
 */
package com.fennoza.app.base.view.popupwin

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.fennoza.library.xpopup.R
import app.util2.DimensionUtils

class ConfirmPopView(context: Context) : CenterPopupView(context), View.OnClickListener {

    private var title: String? = null
    private var content: String? = null
    private var cancelText: String = "取消"
    private var confirmText: String = "确认"
    /**
     * Applies only to the confirm button, because onClick dismisses after any other click
     * regardless of this flag; configure never changes it.
     */
    private var clickAutoDismiss: Boolean = true
    private var confirmListener: ((View) -> Unit)? = null
    private var cancelListener: ((View) -> Unit)? = null

    /**
     * Public hook invoked from the onDismiss override once the base class has run its own
     * dismissal handling.
     */
    var onDismiss: (() -> Unit)? = null

    constructor(
        context: Context,
        title: String?,
        content: String?,
        cancel: String = "取消",
        confirm: String = "确认",
        onConfirm: ((View) -> Unit)? = null,
        onCancel: ((View) -> Unit)? = null,
        clickAutoDismiss: Boolean = true
    ) : this(context) {
        this.title = title
        this.content = content
        this.confirmListener = onConfirm
        this.cancelListener = onCancel
        this.cancelText = cancel
        this.confirmText = confirm
        this.clickAutoDismiss = clickAutoDismiss
    }

    override fun getImplLayoutId() = R.layout.pop_confirm

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tv_content).text = content
        findViewById<TextView>(R.id.tv_cancel).apply {
            // An empty cancel label turns this into a single-button dialog: the cancel view is
            // removed, and the same test below hides the divider beside it.
            visibility = if (cancelText.isNotEmpty()) View.VISIBLE else View.GONE
            text = cancelText
        }
        findViewById<View>(R.id.v_line_vertical).visibility =
            if (cancelText.isEmpty()) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_confirm).apply {
            text = confirmText
            setOnClickListener(this@ConfirmPopView)
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this@ConfirmPopView)
    }

    /**
     * Returns this for chaining, but onCreate reads these fields only once, so a call made after
     * the popup is created does not change the views already shown.
     */
    fun configure(
        title: String = "温馨提示",
        content: String,
        cancel: String = "取消",
        confirm: String = "确认",
        onConfirm: ((View) -> Unit)?,
        onCancel: ((View) -> Unit)? = null
    ) = apply {
        this.title = title
        this.content = content
        this.cancelText = cancel
        this.confirmText = confirm
        this.confirmListener = onConfirm
        this.cancelListener = onCancel
    }

    /**
     * 隐藏取消按钮
     */
    fun setHideCancelButton(): ConfirmPopView {
        // The 200 ms delay and null-safe lookups let this be called before the layout is inflated,
        // provided the views exist when the posted action runs.
        postDelayed({
            findViewById<TextView>(R.id.tv_cancel)?.visibility = View.GONE
            findViewById<View>(R.id.v_line_vertical)?.visibility = View.GONE
        },200)

        return this
    }

    /**
     * 更改内容
     */
    fun setContent(content: String){
        // Unlike configure, this writes straight to the view after the delay, so it also updates a
        // dialog that is already showing.
        postDelayed({
            findViewById<TextView>(R.id.tv_content)?.text = content
        },200)
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismiss?.invoke()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_confirm -> v?.let { confirmListener?.invoke(it) }
            R.id.tv_cancel -> v?.let { cancelListener?.invoke(it) }
        }
        // For example, with clickAutoDismiss false, a confirm tap runs its callback and leaves the
        // dialog open, while a cancel tap still dismisses it.
        if (v?.id == R.id.tv_confirm) {
            if (clickAutoDismiss) dismiss()
        } else {
            dismiss()
        }
    }

    override fun getPopupWidth(): Int {
        // On a non-tablet screen 1080 px wide, 1080 * 0.72 = 777.6, which truncates to 777 px;
        // getMaxWidth caps the width at 1080 * 0.85 = 918 px.
        return if (DimensionUtils.isPad(context)) {
            DimensionUtils.padWidth(context)
        } else (DimensionUtils.screenWidth(context) * 0.72).toInt()
    }

    override fun getMaxWidth(): Int {
        return (DimensionUtils.screenWidth(context) * .85F).toInt()
    }

    companion object {
        fun showConfirm(
            context: Context,
            title: String = "温馨提示",
            content: String,
            cancel: String = "取消",
            confirm: String = "确认",
            onCancel: ((View) -> Unit)? = null,
            onConfirm: ((View) -> Unit)? = null
        ): BasePopupView {
            return showWithOptions(context, title,content,cancel,confirm,onCancel,onConfirm)
        }

        /**
         * Each call creates a new instance that is destroyed on dismiss. The constructor below
         * takes onConfirm before onCancel, the reverse of this signature, so keep the named order
         * intact when editing.
         */
        fun showWithOptions(
            context: Context,
            title: String = "温馨提示",
            content: String,
            cancel: String = "取消",
            confirm: String = "确认",
            onCancel: ((View) -> Unit)? = null,
            onConfirm: ((View) -> Unit)? = null,
            isRequestFocus:Boolean = true,
            dismissOnTouchOutside: Boolean = true,
            hasBlurBg: Boolean = false,
            hideNavBar: Boolean = false,
            clickAutoDismiss: Boolean = true
        ): BasePopupView = XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasNavigationBar(!hideNavBar)
            .isRequestFocus(isRequestFocus)
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .hasBlurBg(hasBlurBg)
            .hasShadowBg(true)
            .asCustom(
                ConfirmPopView(
                    context,
                    title,
                    content,
                    cancel,
                    confirm,
                    onConfirm,
                    onCancel,
                    clickAutoDismiss
                )
            ).show()
    }
}
