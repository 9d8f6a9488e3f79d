package app.ui.report

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.chat.span.EmptyTextWatcher
import app.util2.ErrorToast
import com.fennoza.chat.R

@SuppressLint("ValidFragment")
class ComplianceReportDialog(
    private val activity: Activity? = null,
    private val dialogTitle: String = "合规上报",
    private val reportTitle: String = "",
    private val handset: String = "",
    private val orderCode: String = ""
) : DialogFragment() {

    private lateinit var etTitle: EditText
    private lateinit var etHandset: EditText
    private lateinit var etOrderCode: EditText
    private lateinit var tvCancel: TextView
    private lateinit var tvCheck: TextView
    var onConfirm: ((String, String, String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no activity the superclass dialog is returned, and none of the fields below are
        // bound. One that the system builds again after a rotation has no activity nor confirm
        // callback, so it closes, and the screen's 上报 opens a new one.
        val activity = activity ?: return super.onCreateDialog(savedInstanceState).also { dismiss() }
        val builder = AlertDialog.Builder(activity, R.style.CenterDialogStyle)
        val view = View.inflate(activity, R.layout.h_dialog_compliance_report, null)

        tvCancel = view.findViewById(R.id.tvCancel)
        tvCheck = view.findViewById(R.id.tvCheck)
        etTitle = view.findViewById(R.id.etTitle)
        etHandset = view.findViewById(R.id.etHandset)
        etOrderCode = view.findViewById(R.id.etOrderCode)

        (view.findViewById<TextView>(R.id.tvTitle)).text = dialogTitle

        etTitle.setText(reportTitle)
        if (reportTitle.isNotEmpty()) {
            // Puts the cursor after a prefilled title so typing appends to it.
            etTitle.setSelection(reportTitle.length)
        }
        etHandset.setText(handset)
        etOrderCode.setText(orderCode)

        builder.setView(view)
        builder.setCancelable(true)

        // One watcher serves all three fields, so any edit recomputes whether confirm is allowed.
        val watcher = object : EmptyTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                updateConfirmState()
            }
        }
        etTitle.addTextChangedListener(watcher)
        etHandset.addTextChangedListener(watcher)
        etOrderCode.addTextChangedListener(watcher)

        tvCancel.setOnClickListener { dismiss() }
        tvCheck.setOnClickListener {
            val title = etTitle.text.toString().trim()
            val phone = etHandset.text.toString().trim()
            val orderCode = etOrderCode.text.toString().trim()

            if (title.isEmpty()) {
                ErrorToast.showErrorToast("请填写上报标题")
                return@setOnClickListener
            }
            if (phone.isEmpty() && orderCode.isEmpty()) {
                ErrorToast.showErrorToast("请填写手机号或订单号")
                return@setOnClickListener
            }
            // 手机号格式检测：手机号优先作为 crmTel，否则作为 orderCode
            val isPhone = isValidPhone(phone)
            // The trimmed handset text goes out as typed, with any spaces or dashes. Only the
            // check strips them. It fills the second argument when it looks like a phone number
            // and the third otherwise. The other argument is an empty string. An empty handset
            // sends the order code field as the third argument instead.
            onConfirm?.invoke(title, if (isPhone) phone else "", if (isPhone) "" else phone.ifEmpty { orderCode })
            dismiss()
        }

        // Runs once up front so the button matches the prefilled values before any edit.
        updateConfirmState()
        return builder.create()
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog() ?: return
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
        // Width is 90% of the screen, e.g. 1080 px gives 972 px. Height follows the content.
        dialog.window?.setLayout(
            (metrics.widthPixels * 0.9).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun updateConfirmState() {
        val titleFilled = etTitle.text.toString().trim().isNotEmpty()
        // Either the handset or the order field having text counts here.
        val phoneOrOrderFilled = etHandset.text.toString().trim().isNotEmpty()
                || etOrderCode.text.toString().trim().isNotEmpty()
        val canConfirm = titleFilled && phoneOrOrderFilled
        tvCheck.isEnabled = canConfirm
        tvCheck.alpha = if (canConfirm) 1f else 0.4f
    }

    /** 手机号格式校验：支持 +86 前缀及 13/14/15/16/17/18/19 号段，支持空白字符或横杠分隔 */
    private fun isValidPhone(raw: String): Boolean {
        // Separators are dropped first, so spaced or dashed input matches an optional +86 or 86
        // prefix plus 11 digits beginning 13 to 19.
        val cleaned = raw.filterNot { it.isWhitespace() || it == '-' }
        return cleaned.matches(PHONE_REGEX)
    }

    companion object {
        const val TAG = "ComplianceReportDialog"

        /** 中国大陆手机号：+86 前缀可选，号段 13-19 */
        private val PHONE_REGEX = "^(?:\\+?86)?1[3-9]\\d{9}$".toRegex()

        fun show(
            activity: Activity?,
            fragmentManager: FragmentManager,
            dialogTitle: String = "合规上报",
            reportTitle: String = "",
            handset: String = "",
            orderCode: String = "",
            onConfirm: (title: String, crmTel: String, orderCode: String) -> Unit
        ) {
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            val dialog = ComplianceReportDialog(activity, dialogTitle, reportTitle, handset, orderCode)
            dialog.onConfirm = onConfirm
            dialog.show(fragmentManager, TAG)
        }
    }
}
