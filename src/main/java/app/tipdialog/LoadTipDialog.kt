/*
 * A DialogFragment that shows the v_dialog_load_tip layout inside an AlertDialog styled with
 * CenterTransparentDialogStyle. TipDialogHelper adds and removes it by tag.
 */
package app.tipdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fennoza.mvp.R

internal class LoadTipDialog : DialogFragment() {

    companion object {
        fun newInstance(): LoadTipDialog {
            return LoadTipDialog()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity is cast to a non-null Context, so the dialog can only be created while the
        // fragment is attached.
        val builder = AlertDialog.Builder(activity as Context, R.style.CenterTransparentDialogStyle)
        builder.setView(
            View.inflate(
                context,
                R.layout.v_dialog_load_tip, null
            )
        )
        return builder.create()
    }
}
