/*
 * Shows a centered confirmation popup with a title, a message and cancel/confirm buttons on top of
 * the XPopup library. Callers either use the companion helpers, which build, configure and show
 * the popup in one step, or create an instance and call configure before it is shown. Labels and
 * listeners sit in private fields that onCreate copies into the inflated layout, so changing them
 * afterwards has no visible effect. The only ways to change a popup that is already shown are
 * setContent and hideCancelButtonDelayed, which post updates to the views 200 ms later. The
 * onClick method runs the matching listener, then decides whether to dismiss.
 */
package com.fennoza.library.upgrade.view

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.fennoza.library.upgrade.R
import display.DensityUtils

class ConfirmPopView(context: Context) : CenterPopupView(context), View.OnClickListener {
    private var title: String? = null
    private var content: String? = null

    /**
     * Default button labels. An empty cancelText hides both the cancel button and its vertical
     * divider when onCreate runs.
     */
    private var cancelText: String = "取消"
    private var confirmText: String = "确认"

    private var onConfirmListener: ((View?) -> Unit)? = null
    private var onCancelListener: ((View?) -> Unit)? = null

    /**
     * When this is false, tapping confirm runs the listener but the popup stays open, so the
     * listener must dismiss it. Cancel taps and any other clicks still dismiss it.
     */
    private var clickAutoDismiss: Boolean = true
    /**
     * Public hook that is called after the base class has finished dismissing, whatever caused the
     * dismissal (a button, the back key or a touch outside).
     */
    var onDismiss: (() -> Unit)? = null

    /**
     * Fills the same fields that configure sets, and also clickAutoDismiss. The values are read
     * only once, in onCreate.
     */
    constructor(
        context: Context,
        title: String?,
        content: String?,
        cancel: String = "取消",
        confirm: String = "确认",
        onConfirm: ((View?) -> Unit)? = null,
        onCancel: ((View?) -> Unit)? = null,
        clickAutoDismiss: Boolean = true
    ) : this(
        context
    ) {
        this.title = title
        this.content = content
        this.cancelText = cancel
        this.confirmText = confirm
        this.onConfirmListener = onConfirm
        this.onCancelListener = onCancel
        this.clickAutoDismiss = clickAutoDismiss
    }


    companion object {
        /**
         * Forwards to showConfirmPopup and leaves the focus, touch-outside, blur, navigation-bar
         * and auto-dismiss options at their defaults.
         */
        public fun showConfirm(
            context: Context, title: String = "温馨提示", content: String, cancel: String = "取消",
            confirm: String = "确认", onCancel: ((View?) -> Unit)? = null,
            onConfirm: ((View?) -> Unit)? = null,
        ): BasePopupView {
            val popupView = showConfirmPopup(
                context, title, content, cancel, confirm,
                onCancel, onConfirm
            )
            return popupView
        }

        fun showConfirmPopup(
            context: Context, title: String = "温馨提示", content: String,
            cancel: String = "取消", confirm: String = "确认",
            onCancel: ((View?) -> Unit)? = null, onConfirm: ((View?) -> Unit)? = null,
            isRequestFocus:Boolean = true,
            dismissOnTouchOutside:Boolean = true,
            hasBlurBg:Boolean = false,
            hideNavBar:Boolean = false,
            clickAutoDismiss: Boolean = true
        ): BasePopupView {
            // isDestroyOnDismiss(true) tears the popup down after it is dismissed. Each call
            // builds a new ConfirmPopView and returns the popup that is shown.
            return XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(true)
                .hasNavigationBar(!hideNavBar)
                .isRequestFocus(isRequestFocus)
                .dismissOnTouchOutside(dismissOnTouchOutside)
                .hasBlurBg(hasBlurBg)
                .hasShadowBg(true)
                .asCustom(
                    ConfirmPopView(
                        context, title, content, cancel, confirm,
                        onConfirm, onCancel, clickAutoDismiss
                    )
                ).show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.upgrage_layout_pop_confirm
    }

    /**
     * Caps the width at 85% of the screen width. With a 1080 px wide screen the cap is 918 px.
     */
    override fun getMaxWidth(): Int {
        return (DensityUtils.getScreenWidth(getContext()) * 0.85f).toInt()
    }


    /**
     * In portrait the width is 72% of the screen width: 1080 px gives 777 after truncation. In
     * landscape it uses the screen height instead: 2340x1080 gives 1080, which stays under the 85%
     * cap of 1989.
     */
    override fun getPopupWidth(): Int {
        return if (DensityUtils.isLandscape(getContext())) DensityUtils.getScreenHeight(
            getContext()
        ) else (DensityUtils.getScreenWidth(getContext()) * 0.72).toInt()
    }


    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_title).setText(title)
        findViewById<TextView>(R.id.tv_content).setText(content)

        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        tvCancel.setVisibility(if (cancelText.length > 0) VISIBLE else GONE)
        tvCancel.setText(cancelText)

        val vLine = findViewById<View>(R.id.v_line_vertical)
        vLine.setVisibility(if (cancelText.length > 0) VISIBLE else GONE)

        findViewById<TextView>(R.id.tv_confirm).setText(confirmText)

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)
    }


    /**
     * Writes to the text view 200 ms later and leaves the content field unchanged. If the view is
     * not found, the safe call skips the update.
     */
    fun setContent(content: String) {
        postDelayed({
            findViewById<TextView>(R.id.tv_content)?.setText(content)
        }, 200L)
    }


    /**
     * Has an effect only when called before the popup is created, because onCreate applies the
     * fields once. It leaves clickAutoDismiss unchanged and returns this so that calls can be
     * chained.
     */
    fun configure(
        title: String = "温馨提示",
        content: String,
        cancel: String = "取消",
        confirm: String = "确认",
        onConfirm: ((View?) -> Unit)?,
        onCancel: ((View?) -> Unit)? = null,
    ): ConfirmPopView {
        this.title = title;
        this.content = content;
        this.cancelText = cancel;
        this.confirmText = confirm;
        this.onConfirmListener = onConfirm;
        this.onCancelListener = onCancel
        return this
    }

    /**
     * 200毫秒后取消显示按钮
     */
    fun hideCancelButtonDelayed(): ConfirmPopView {
        postDelayed({
            findViewById<TextView>(R.id.tv_cancel)?.visibility = GONE
            findViewById<View>(R.id.v_line_vertical)?.visibility = GONE
        }, 200L)
        return this
    }

    /**
     * If the view is null, its id is null, so neither listener runs and the else branch still
     * dismisses the popup.
     */
    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == R.id.tv_confirm) {
            onConfirmListener?.invoke(v)
        } else if (id == R.id.tv_cancel) {
            onCancelListener?.invoke(v)
        }

        // 确认按钮只在 clickAutoDismiss 为 true 时关闭弹窗，其余点击总是关闭
        if (v?.id == R.id.tv_confirm) {
            if (clickAutoDismiss) {
                dismiss()
            }
        } else {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismiss?.invoke()
    }



}
