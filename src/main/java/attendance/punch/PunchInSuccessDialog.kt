/*
 * Shows a centered dialog after a punch-in, displaying a time string and a result label.
 * newInstance stores both strings in the fragment arguments. onCreate copies them into fields, and
 * onCreateDialog inflates the layout and binds them. onStart then sizes the window to 90% of the
 * screen width. Tapping the acknowledge view dismisses the dialog, and back presses or touches
 * outside it cancel it.
 */
package attendance.punch

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.fennoza.work.R

/**
 * 打卡成功弹窗
 */
@SuppressLint("ValidFragment")
class PunchInSuccessDialog : DialogFragment() {
    private lateinit var tvTime: TextView
    private lateinit var tvType: TextView
    private lateinit var tvKnow: TextView

    /**
     * These defaults survive only when the fragment has no arguments; newInstance always supplies
     * them.
     */
    private var time: String? = "0"
    private var type: String? = "上班打卡成功"


    companion object {
        const val ARG_TIME_KEY = "arg_time"
        const val ARG_TYPE_KEY = "arg_type"

        /**
         * Passing values through the arguments Bundle lets the system restore them when it
         * recreates the fragment. A null time or type is stored as-is.
         */
        fun newInstance(time: String?, type: String?): PunchInSuccessDialog {
            val args = Bundle()
            args.putString(ARG_TIME_KEY, time)
            args.putString(ARG_TYPE_KEY, type)
            val fragment = PunchInSuccessDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When arguments exist, both fields are overwritten even if a key is missing, in which
        // case they become null.
        arguments?.let {
            time = it.getString(ARG_TIME_KEY)
            type = it.getString(ARG_TYPE_KEY)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the fragment has no context yet, a plain default dialog without the custom layout is
        // returned.
        val context2: Context = context ?: return super.onCreateDialog(savedInstanceState)

        val builder = AlertDialog.Builder(context2, R.style.CenterDialogStyle)

        val view = View.inflate(context, R.layout.w_fragment_punch_in_suc, null)

        // These lateinit views exist only after onCreateDialog has run.
        tvTime = view.findViewById(R.id.tv_time)
        tvType = view.findViewById(R.id.tv_type)
        tvKnow = view.findViewById(R.id.tv_know)

        builder.setView(view)

        tvTime.text = time
        tvType.text = type

        tvKnow.setOnClickListener {
            onKnowClick(it)
        }

        val alertDialog = builder.create()
        alertDialog.setCancelable(true)
        alertDialog.setCanceledOnTouchOutside(true)
        return alertDialog
    }

    /**
     * The window exists here, so its size can be set. For example, a 1080 px wide display gives a
     * 972 px wide dialog whose height wraps its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dm = DisplayMetrics();
            activity?.let { dialogActivity ->
                dialogActivity.windowManager.defaultDisplay.getMetrics(dm)
                it.window!!.setLayout((dm.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private fun onKnowClick(view: View) {
        dismiss()
    }
}
