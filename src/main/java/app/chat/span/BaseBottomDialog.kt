/*
 * Builds a dialog from a layout id and a binder that a subclass supplies, shows it inside a shared
 * wrapper layout, and pins it full-width to the bottom of the screen. onCreateDialog inflates the
 * wrapper, then inflates, binds and adds the subclass content; onStart later sizes and anchors the
 * window.
 */
package app.chat.span

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fennoza.mvp.R

abstract class BaseBottomDialog : DialogFragment() {
    abstract fun getContentLayoutId(): Int
    abstract fun bindContentView(contentView: View)

    /** Other spellings of [dismiss] that subclasses call. */
    fun dismissDialog() = dismiss()

    fun c6() = dismiss()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val curActivity = activity
        // Without a host activity the default empty dialog is returned, and bindContentView is
        // never called.
        if (curActivity == null) {
            return super.onCreateDialog(savedInstanceState)
        }
        val builder = AlertDialog.Builder(curActivity, R.style.CenterDialogStyle)
        @SuppressLint("InflateParams")
        val rootView: View =
            curActivity.layoutInflater.inflate(R.layout.v_dialog_bottom, null)
        val rootWrapper = rootView as ViewGroup
        // The wrapper's root must be a ViewGroup for the cast above. The content is inflated
        // against it without attaching, so it gets the wrapper's layout params, and it is bound
        // before being added.
        val contentView =
            activity!!.layoutInflater.inflate(getContentLayoutId(), rootWrapper, false)
        bindContentView(contentView)
        rootWrapper.addView(contentView)
        builder.setView(rootWrapper)
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dr = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(dr)
            // The width is the full display width in pixels, for example 1080 on a 1080-pixel
            // screen, and the height follows the content.
            dialog.window?.setLayout(dr.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.window?.setGravity(Gravity.BOTTOM)
        }
    }
}
