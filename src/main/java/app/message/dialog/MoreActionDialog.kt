/*
 * Shows a bottom dialog with mark-read, delete and cancel actions. Each click passes an index of
 * 0, 1 or 2 to callback, then dismisses the dialog. The chosen visibility of the read row is
 * stored in visible, so setContentVisible may be called before bindContentView, which applies it
 * again.
 */
package app.message.dialog

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.chat.span.BaseBottomDialog
import com.fennoza.message.R

/**
 * 描述　: 更多操作弹窗
 */
class MoreActionDialog : BaseBottomDialog() {

    /*** 回调事件 */
    var callback: ((which: Int) -> Unit)? = null
    private var readView: TextView? = null
    private var lineView: View? = null

    /**
     * Holds the setting while readView and lineView are still null, so a call made before binding
     * is not lost.
     */
    private var visible = false

    /*** 点击标记已读 */
    fun onReadClick(view: View) {
        // Callers can tell the actions apart only by this number: 0 is mark read, 1 is delete and
        // 2 is cancel.
        callback?.invoke(0)
        dismissDialog()
    }

    /*** 点击删除 */
    fun onDeleteClick(view: View) {
        callback?.invoke(1)
        dismissDialog()
    }

    /*** 点击取消 */
    fun onCancelClick(view: View) {
        callback?.invoke(2)
        dismissDialog()
    }

    /** 根据 [visible] 设置 标记已读是否显示 */
    fun setContentVisible(visible: Boolean) {
        this.visible = visible
        readView?.isVisible = this.visible
        lineView?.isVisible = this.visible
    }

    /** 获取布局Id */
    override fun getContentLayoutId(): Int {
        return R.layout.e_dialog_ding_item_more
    }

    /** 绑定布局控件 */
    override fun bindContentView(view: View) {
        readView = view.findViewById(R.id.tv_read)
        lineView = view.findViewById(R.id.view_line)
        // With the default of false, the read row and its divider line stay hidden unless shown
        // earlier.
        setContentVisible(visible)
        readView?.setOnClickListener { onReadClick(it) }
        // The layout must contain tv_delete and tv_cancel, because these lookups are not
        // null-checked.
        view.findViewById<TextView>(R.id.tv_delete).setOnClickListener { onDeleteClick(it) }
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { onCancelClick(it) }
    }
}
