/*
 * Dialog fragment that shows the medal rule layout in an AlertDialog with a centered style; the
 * dialog can be cancelled, and tapping the layout's close view dismisses it.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fennoza.mvp.R

class MedalRuleDialog:DialogFragment() {
   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without an attached context the builder cannot be made, so the default fragment dialog
        // is returned instead.
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        val builder = AlertDialog.Builder(context,R.style.CenterDialogStyle)
        val view = View.inflate(context, com.fennoza.mine.R.layout.m_dialog_medal_rule, null)
        builder.setView(view)
        builder.setCancelable(true)
        view.findViewById<View>(com.fennoza.mine.R.id.tvClose).setOnClickListener(this::onCloseClick)
        return builder.create()
    }

    fun onCloseClick(view: View) {
        dismiss()
    }
}
