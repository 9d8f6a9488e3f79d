/*
 * Bottom dialog with save and cancel options: save invokes saveCallback if one is set, and both
 * options then call c6().
 */
package app.chat.ui

import android.view.View
import android.widget.TextView
import app.chat.span.BaseBottomDialog
import com.fennoza.chat.R

class SaveWebImageDialog : BaseBottomDialog() {

    var saveCallback: (() -> Unit)? = null

    override fun getContentLayoutId(): Int {
        return R.layout.h_dialog_save_web_image
    }

    override fun bindContentView(view: View) {
        // Because of the ?., a layout lacking either view just leaves that option without a
        // listener.
        view.findViewById<TextView>(R.id.tv_save)?.setOnClickListener {
            onSaveClicked(it)
        }
        view.findViewById<TextView>(R.id.tv_cancel)?.setOnClickListener {
            onCancelClicked(it)
        }
    }

    private fun onSaveClicked(view: View) {
        saveCallback?.invoke()
        c6()
    }

    private fun onCancelClicked(view: View) {
        c6()
    }

}
