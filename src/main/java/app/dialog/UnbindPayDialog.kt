/*
 * Bottom dialog that, when tv_unbind is tapped, calls onUnbind if it is set and then dismisses.
 * The safe call skips the listener if the layout lacks tv_unbind.
 */
package app.dialog

import android.view.View
import app.chat.span.BaseBottomDialog
import com.fennoza.mine.R

class UnbindPayDialog: BaseBottomDialog() {
    var onUnbind: (() -> Unit)? = null
    private fun onUnbindClick(view: View) {
        onUnbind?.invoke()
        dismiss()
    }
    override fun getContentLayoutId(): Int {
        return R.layout.m_dialog_unbind_pay
    }
    override fun bindContentView(view: View) {
        view.findViewById<View>(R.id.tv_unbind)?.setOnClickListener {
            this.onUnbindClick(it)
        }
    }
}
