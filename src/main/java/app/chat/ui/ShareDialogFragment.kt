/*
 * Shows a bottom sheet of text options. Tapping any of ten options passes that option's displayed
 * text to onTextSelected and dismisses the sheet, while the close option only dismisses it.
 */
package app.chat.ui

import android.view.View
import android.widget.TextView
import app.chat.span.BaseBottomDialog
import com.fennoza.chat.R

class ShareDialogFragment : BaseBottomDialog() {
    /**
     * Receives the tapped view's label text, so callers tell options apart by their wording; when
     * it is null, taps just dismiss.
     */
    var onTextSelected: ((CharSequence) -> Unit)? = null
    override fun getContentLayoutId(): Int {
        return R.layout.h_dialog_web_bottom
    }

    /**
     * Each id must exist in the layout from getContentLayoutId, because findViewById's result is
     * used without a null check.
     */
    override fun bindContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_wx).setOnClickListener {
            onTextSelected?.invoke((it as TextView).text)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_qq).setOnClickListener {
            onTextSelected?.invoke((it as TextView).text)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_wb).setOnClickListener {
            onTextSelected?.invoke((it as TextView).text)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_dd).setOnClickListener {
            onTextSelected?.invoke((it as TextView).text)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_more).setOnClickListener {
            onTextSelected?.invoke((it as TextView).text)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_transfer).setOnClickListener {
            onTextSelected?.invoke((it as TextView).text)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_collect).setOnClickListener {
            onTextSelected?.invoke((it as TextView).text)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_open).setOnClickListener {
            onTextSelected?.invoke((it as TextView).text)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_copy).setOnClickListener {
            onTextSelected?.invoke((it as TextView).text)
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
            onTextSelected?.invoke((it as TextView).text)
            dismiss()
        }
        // Close never calls onTextSelected, so callers get no notice of a plain dismissal.
        view.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
    }
}
