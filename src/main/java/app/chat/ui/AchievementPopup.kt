/*
 * Shows a transparent popup, half the screen wide, whose text reads the target's current amount
 * over its target amount. All setup happens in the constructor, and only when an activity is
 * given; with a null activity the window stays unconfigured.
 */
package app.chat.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.PaintDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.model.AchievementTarget
import app.util2.DimensionUtils
import com.fennoza.chat.R

class AchievementPopup(val activity: Activity?,private val achievementTarget: AchievementTarget?) : PopupWindow() {


    init {
        if (activity != null) {
            val contentView = activity.layoutInflater.inflate(R.layout.h_view_chat_pk_wave_pop, null)
            setContentView(contentView)
            // Integer division, so a 1081-pixel-wide screen gives a 540-pixel popup.
            width = DimensionUtils.instance.getScreenWidth(activity) / 2
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isOutsideTouchable = true
            isTouchable = true
            // Focusable and outside-touchable together let a tap outside the popup close it.
            isFocusable = true
            isSplitTouchEnabled = false
            // A background drawable is set so the window draws nothing behind the content and
            // outside touches reach the popup.
            setBackgroundDrawable(PaintDrawable(Color.TRANSPARENT))

            bindTargetText(contentView)
        }
    }

    private fun bindTargetText(view : View)
    {
        val textView = view.findViewById<TextView>(R.id.tv_text)
        // Missing values become empty strings. For example, amount 3 and target 10 give "3 / 10",
        // and a null target gives " / ".
        textView.text = "${achievementTarget?.amount ?: ""} / ${achievementTarget?.target_amount ?: ""}"
    }

}
