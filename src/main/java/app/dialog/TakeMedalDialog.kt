/*
 * Shows a bottom dialog with one medal's picture, name, date, description and earned count, plus a
 * button that hands the medal back to the caller. The caller sets medal, userId and onSubmit
 * before showing. bindContentView looks up the views and then binds the stored medal. bindMedal
 * can be called again later, but only after the views are bound, because they are lateinit.
 */
package app.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.chat.span.BaseBottomDialog
import app.chat5.LoginManager
import app.model.MedalInfo
import app.util2.DateFormatter
import app.util2.ImageLoader
import com.fennoza.mine.R
import io.clickWithDelay

class TakeMedalDialog : BaseBottomDialog() {
    private lateinit var ivPicture: ImageView
    private lateinit var tvTime: TextView
    private lateinit var tvMedal: TextView
    private lateinit var tvNum: TextView
    private lateinit var tvDesc: TextView
    private lateinit var tvSubmitBtn: TextView

    var medal: MedalInfo? = null
    /**
     * Passed to LoginManager.isSameUser to decide whether the submit button is shown.
     */
    var userId: Long = 0

    /**
     * Receives the bound medal when the enabled button is tapped, just before the dialog
     * dismisses.
     */
    var onSubmit: ((MedalInfo) -> Unit)? = null

    override fun getContentLayoutId(): Int {
        return R.layout.m_dialog_take_medal
    }

    override fun bindContentView(view: View) {
        view.findViewById<View>(R.id.flClose).setOnClickListener {
            this.onCloseClick(it)
        }
        ivPicture = view.findViewById(R.id.iv_picture)
        tvTime = view.findViewById(R.id.tv_time)
        tvMedal = view.findViewById(R.id.tv_medal)
        tvNum = view.findViewById(R.id.tvNum)
        tvDesc = view.findViewById(R.id.tvDesc)
        tvSubmitBtn = view.findViewById(R.id.tvSubmitBtn)

        // If no medal was set before the views exist, the dialog stays unbound until bindMedal is
        // called.
        medal?.let {
            bindMedal(it)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun bindMedal(data: MedalInfo) {
        this.medal = data
        // An owned medal shows its image, its date and an active button; any other medal shows its
        // background and a locked label, with the button dimmed to half opacity.
        if (data.own) {
            ImageLoader.instance.loadAvatarPlain(data.image, ivPicture)
            tvTime.text = DateFormatter.formatTimestamp(data.created_at, "yyyy-MM-dd")
            tvSubmitBtn.text = "佩戴"
            tvSubmitBtn.alpha = 1.0f
            tvSubmitBtn.isClickable = true
            tvSubmitBtn.isEnabled = true
        } else {
            ImageLoader.instance.loadAvatarPlain(data.background, ivPicture)
            tvTime.text = "未解锁"
            tvSubmitBtn.text = "未解锁"
            tvSubmitBtn.alpha = 0.5f
            tvSubmitBtn.isClickable = false
            tvSubmitBtn.isEnabled = false
        }
        tvMedal.text = data.name
        // INVISIBLE rather than GONE, so the button keeps its space in the layout.
        tvSubmitBtn.visibility = if (LoginManager.instance.isSameUser(userId, 0)) View.VISIBLE else View.INVISIBLE

        // number of non-empty entries in the comma-separated dates
        val num = if (data.dates.isNullOrEmpty()) {
            0
        } else {
            // For example, "a,,b," splits into "a", "", "b" and "", so the count is 2.
            data.dates!!.split(",").count { it.isNotEmpty() }
        }
        tvNum.text = "x$num"
        tvDesc.text = data.desc
        // A count of 0 or 1 hides the multiplier.
        tvNum.visibility = if (num <= 1) View.GONE else View.VISIBLE
        // Each bind replaces the earlier listener.
        tvSubmitBtn.clickWithDelay {
            onSubmit?.invoke(data)
            dismiss()
        }
    }
}
