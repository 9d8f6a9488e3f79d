/*
 * Confirms a successful punch in a dialog that cannot be cancelled, triggering a vibration as the
 * dialog is built. newInstance serializes the attendance info and the optional success bean, and
 * onCreate restores both. bindContent shows the motivational sentence and image. It then decides
 * between clock-in and clock-out from the attendance records and shows a late or early-leave label
 * with close controls when the status is not zero. onStart sizes the window to 90% of the screen
 * width.
 */
package app.punch.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.databinding.DialogPunch2SuccessBinding
import app.model.AttendanceInfoBean
import app.model.PunchInSuccessBean
import app.util2.ImageLoader
import app.util2.VibrateHelper
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.fennoza.work.R

/**
 * 打卡成功提示弹窗
 */
class PunchSuccessDialog : DialogFragment() {

    companion object {
        const val ARG_INFO_BEAN = "arg_info_bean"
        /**
         * The stored value may be null, since punchInSucBean is optional in newInstance.
         */
        const val ARG_PUNCH_IN_SUC_BEAN = "arg_punch_in_suc_bean"

        fun newInstance(infoBean: AttendanceInfoBean, punchInSucBean: PunchInSuccessBean?): PunchSuccessDialog {
            val args = Bundle()
            args.putSerializable(ARG_INFO_BEAN, infoBean)
            args.putSerializable(ARG_PUNCH_IN_SUC_BEAN, punchInSucBean)
            val fragment = PunchSuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }

    private var binding: DialogPunch2SuccessBinding? = null

    private var infoBean: AttendanceInfoBean? = null
    private var punchInSucBean: PunchInSuccessBean? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context, no vibration happens and no content is bound.
        val context = context ?: return super.onCreateDialog(savedInstanceState)
        // 震动提示一下
        VibrateHelper.vibrate(context, 1000)

        val builder = AlertDialog.Builder(context, R.style.CenterDialogStyle)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.w_dialog_punch2_success, null, false)

        bindContent()

        builder.setView(binding?.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            infoBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(ARG_INFO_BEAN, AttendanceInfoBean::class.java)
            } else {
                arguments?.getSerializable(ARG_INFO_BEAN) as? AttendanceInfoBean
            }
            // Each bean is restored separately. A missing or mistyped success bean becomes null
            // without affecting infoBean.
            punchInSucBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(ARG_PUNCH_IN_SUC_BEAN, PunchInSuccessBean::class.java)
            } else {
                arguments?.getSerializable(ARG_PUNCH_IN_SUC_BEAN) as? PunchInSuccessBean
            }
        }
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
        // Without infoBean nothing is bound, so the headings keep their layout defaults.
        val infoBean = this.infoBean ?: return

        binding.tvDetail.text = ""
        // The safe-call chain means a missing success bean sets the title to null, which shows
        // empty text.
        binding.tvTime.text = punchInSucBean?.motivational_sentence?.title
        ImageLoader.loadImage(punchInSucBean?.motivational_sentence?.img_url, binding.ivImg)

        // 有type=1的是下班打卡
        val today = infoBean.attendance_records?.filter { it.type == 1 }?.maxByOrNull { item -> item.created_at }
        // Any type 1 record makes this a clock-out, judged by the record with the latest
        // created_at. For example, with type 1 records at 18:00 and 18:05, the 18:05 record
        // decides.
        if (today != null) {
            binding.tvHeading.text = "下班打卡成功"
            // Status 0 hides the close icon and label. Any other status shows them with the
            // early-leave text.
            if (today.status == 0) {
                binding.ivClose.visibility = View.GONE
                binding.tvConfirm.visibility = View.GONE
            } else {
                binding.ivClose.visibility = View.VISIBLE
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvConfirm.text = "早退"
            }
        } else {
            // 上班打卡
            binding.tvHeading.text = "上班打卡成功"
            // For clock-in, the earliest type 0 record decides, e.g. 08:55 rather than a later
            // 09:10 record.
            val todayPunchIn = infoBean.attendance_records?.filter { it.type == 0 }?.minByOrNull { item -> item.created_at }
            // If there is no type 0 record at all, the code also takes the else branch and shows
            // the late label.
            if (todayPunchIn != null && todayPunchIn.status == 0) {
                // 没有迟到
                binding.ivClose.visibility = View.GONE
                binding.tvConfirm.visibility = View.GONE
            } else {
                binding.ivClose.visibility = View.VISIBLE
                binding.tvConfirm.visibility = View.VISIBLE
                binding.tvConfirm.text = "迟到"
            }
        }

        // tvMessage is the only view this code wires to dismiss.
        binding.tvMessage.setOnClickListener { dismiss() }
    }
}
