/*
 * Dialog fragment offering three choices and reporting the chosen index, 0, 1 or 2, through
 * selectionCallback when it is dismissed. Each option click records its index and dismisses.
 * onDismiss then delivers whatever index is stored, so a dismissal without any click reports 0,
 * the value show resets it to before every display.
 */
package app.chat.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import chat.databinding.WebFileChooserDialogBinding
import com.fennoza.chat.R

class WebFileChooserDialog :
    DialogFragment() {

    private var selectedOption = 0
    var selectionCallback: ((option: Int) -> Unit)? = null
    /**
     * Inflated and bound in onCreateDialog, and null until then.
     */
    private var binding: WebFileChooserDialogBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context it falls back to the default dialog, with no options bound.
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        val builder = AlertDialog.Builder(context, R.style.CenterDialogStyle)
        binding = WebFileChooserDialogBinding.bind(View.inflate(context, R.layout.h_dialog_web_file_chooser, null))
        bindClickListeners()

        builder.setView(binding?.root)
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, so the callback fires once per showing, whether or not an
        // option was clicked.
        selectionCallback?.invoke(selectedOption)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Reset so that a previous selection is not reported again when the same instance is
        // reopened.
        selectedOption = 0
        super.show(manager, tag)
    }

    private fun bindClickListeners() {
        // The root view itself carries the first option, so a tap on the content that the other
        // two views do not catch selects 0.
        binding?.root?.setOnClickListener { onFirstOptionClicked(it) }
        binding?.secondTextView?.setOnClickListener { onSecondOptionClicked(it) }
        binding?.textView?.setOnClickListener { onThirdOptionClicked(it) }
    }

    private fun onFirstOptionClicked(view: View) {
        selectedOption = 0
        dismiss()
    }

    private fun onSecondOptionClicked(view: View) {
        selectedOption = 1
        dismiss()
    }

    private fun onThirdOptionClicked(view: View) {
        selectedOption = 2
        dismiss()
    }

}
