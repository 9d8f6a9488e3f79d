/*
 * Shows a brief banner over the activity's content when an Android Activity context is available,
 * saying a quick punch-in succeeded. init inflates the layout and bindViews sets the text and
 * click handlers. show then attaches the root to the window's decor view, vibrates and schedules
 * removal. Tapping the banner removes it and opens the punch-in activity, while close and the
 * two-second timer only remove it, all through removeFromParent.
 */
package app.punch.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.route.ActivityRoutes
import com.fennoza.work.R
import app.databinding.DialogPunchIn2QuickBinding
import mvp.MvpView
import app.chat.navigation.ChatNavigator
import app.util2.VibrateHelper

/**
 * @Description:     punch in2 quick succeed dialog
 */
class PunchInSuccessDialog(
    activity: Activity,
    val type: String,
) {

    /**
     * Nullable although init always assigns it, so every later access uses safe calls.
     */
    var binding: DialogPunchIn2QuickBinding? = null

    init {
        // Inflated with no parent and attachToRoot false, so the root stays detached until show
        // adds it to the decor view.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.w_dialog_punch_in2_quick, null, false
        )
        bindViews()
    }

    private fun onDetailClick(view: View) {
        removeFromParent()
        // The view's context is cast to MvpView, so the banner must be shown inside an activity
        // that implements it.
        ChatNavigator.instance
            .startActivityByNameThrottled(
                view.context as MvpView,
                ActivityRoutes.punchIn2Activity
            )
    }

    private fun onCloseClick(view: View) {
        removeFromParent()
    }

    private fun onAutoDismiss() {
        removeFromParent()
    }

    /**
     * The safe cast makes this a no-op when the root is already detached, so the delayed
     * auto-dismiss after a manual close does nothing.
     */
    fun removeFromParent() {
        (binding?.root?.parent as? ViewGroup)?.removeView(binding?.root)
    }

    fun bindViews() {
        binding?.let { binding ->

            binding.tvTitle.text = type + "极速打卡成功"
            binding.tvSubtitle.text = ""
            binding.root.setOnClickListener(::onDetailClick)
            binding.ivClose.setOnClickListener { onCloseClick(it) }
        }
    }

    /**
     * 显示
     */
    fun show() {
        val context = binding?.root?.context
        if (context is Activity) {

            // Vibrates for 1000 ms before the banner is added.
            VibrateHelper.vibrate(context, 1000L)

            val decorView = context.window.decorView as ViewGroup
            // Full width and content height; being added last to the decor view, it draws above
            // the activity's content.
            decorView.addView(
                binding?.root,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )

            // dismiss automatically after two seconds
            binding?.root?.postDelayed({ onAutoDismiss() }, 2000)
        }
    }
}
