/*
 * Shows a popup with a PK group's name and achievement, half the screen wide, with outside touches
 * enabled. When the Activity is null, the init block does nothing and the popup gets no content or
 * size. bindContent fills both text views and moves the iv_pk_pop_up view by setting its start
 * margin to upLeft.
 */
package app.chat.ui

import android.app.Activity
import android.graphics.drawable.PaintDrawable
import android.view.View
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import com.fennoza.chat.R

import app.model.AchieveGroup
import app.util2.DimensionUtils

class PkDetailPopup(val context: Activity?, private val pkMethod: Int?, private val achievePkGroup: AchieveGroup?, private val upLeft: Int) : PopupWindow() {

    init {
        if (context != null) {
            val contentView = context.layoutInflater.inflate(R.layout.h_view_chat_pk_detail_pop, null)
            this.contentView = contentView
            width = DimensionUtils.getScreenWidth(context) / 2
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
            height = -2
            isOutsideTouchable = true
            isTouchable = true
            isFocusable = true
            isSplitTouchEnabled = false
            setBackgroundDrawable(PaintDrawable(0))
            bindContent(contentView)
        }
    }

    fun bindContent(view: View) {
        view.findViewById<TextView>(R.id.tv_name).text = achievePkGroup?.name ?: ""
        // pkMethod 1, 2 and 3 select new-customer, renewal and per-capita wording. Null or any
        // other value shows the total. A missing achievement leaves an empty amount before 元.
        view.findViewById<TextView>(R.id.tv_text).text = when (pkMethod) {
            1 -> "目前新客户业绩：" + (achievePkGroup?.achievement ?: "") + "元"
            2 -> "目前续费业绩：" + (achievePkGroup?.achievement ?: "") + "元"
            3 -> "目前人均业绩：" + (achievePkGroup?.achievement ?: "") + "元"
            else -> "目前总业绩：" + (achievePkGroup?.achievement ?: "") + "元"
        }
        val iconView = view.findViewById<View>(R.id.iv_pk_pop_up)
        // The cast requires the icon's parent to be a RelativeLayout; the margin is in pixels.
        val layoutParams = iconView.layoutParams as RelativeLayout.LayoutParams
        layoutParams.marginStart = upLeft
        iconView.layoutParams = layoutParams
    }
}
