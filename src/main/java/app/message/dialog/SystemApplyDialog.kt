/*
 * A bottom sheet that reports which of three handling choices was picked and then closes. The
 * callback is optional and is read at click time.
 */
package app.message.dialog

import android.view.View
import app.chat.span.BaseBottomDialog
import com.fennoza.message.R

/**
 * 入群申请的处理弹窗：同意（0）、拒绝（1）、忽略（2），取消不回调
 */
class SystemApplyDialog : BaseBottomDialog() {

    private var choiceListener: ((which: Int) -> Unit)? = null

    fun setChoiceListener(listener: (which: Int) -> Unit) {
        choiceListener = listener
    }

    override fun getContentLayoutId(): Int = R.layout.e_dialog_system_apply

    override fun bindContentView(contentView: View) {
        // which is the list index, so the order of these ids fixes the codes the caller receives.
        listOf(R.id.tv_agree, R.id.tv_refuse, R.id.tv_ignore).forEachIndexed { which, id ->
            contentView.findViewById<View>(id).setOnClickListener {
                choiceListener?.invoke(which)
                dismissDialog()
            }
        }
        contentView.findViewById<View>(R.id.tv_cancel).setOnClickListener { dismissDialog() }
    }
}
