/*
 * Asks for privacy-policy consent in a dialog that cannot be cancelled. bindContent turns the
 * policy title inside the text into a clickable link. The reject button finishes the activity and
 * ends the process. The agree button stores consent in PreferenceStore, dismisses the dialog, then
 * runs confirmAction. onStart sizes the window to 90% of the screen width.
 */
package app.punch.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.WindowManager
import app.chat.span.ClickableUrlSpan
import app.databinding.DialogPolicyBinding
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fennoza.work.R
import app.util2.PreferenceStore
import kotlin.system.exitProcess

// 隐私政策 dialog
class PolicyDialog : DialogFragment() {

    private var binding: DialogPolicyBinding? = null
    private val policyContent = "请务必审慎阅读、充分理解“隐私政策”各条款，包括但不限于：向你提供即时通讯、内容分享等服务，我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。\n你可阅读《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们等服务。"
    /**
     * This must appear verbatim in policyContent. If indexOf finds no match it returns -1, and
     * setSpan would receive a negative range.
     */
    private val policyTitle = "《隐私政策》"
    /**
     * The caller sets this before showing the dialog. It runs only on agreement, after dismiss.
     */
    var confirmAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        val builder = AlertDialog.Builder(context, R.style.CenterDialogStyle)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.w_dialog_policy, null, false)

        bindContent()

        builder.setView(binding?.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val dm = DisplayMetrics()
            activity!!.windowManager.defaultDisplay.getMetrics(dm)
            val window = dialog.window!!
            window.setLayout((dm.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun bindContent() {
        val binding = this.binding ?: return

        // 隐私政策部分文字添加链接
        val titleStart = policyContent.indexOf(policyTitle)
        // The span end is exclusive, so the link covers the whole title, including both book-title
        // marks.
        val titleEnd = titleStart + policyTitle.length
        val style = SpannableString(policyContent)
        style.setSpan(ClickableUrlSpan("policy://file:///android_asset/policy.html"), titleStart, titleEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = style
        ClickableUrlSpan.enableLinks(binding.tvContent)

        binding.tvNo.setOnClickListener {
            dismiss()
            (it.context as Activity).finish()
            // Ends the process right after the activity finish is requested, so nothing runs after
            // a refusal.
            exitProcess(0)
        }
        // The consent flag is written before confirmAction, so whatever that callback starts can
        // already read key_pref_agree_policy as true.
        binding.tvAgree.setOnClickListener {
            // 记录用户同意
            PreferenceStore.putBoolean2("key_pref_agree_policy", true)
            dismiss()
            confirmAction?.invoke()
        }
    }
}
