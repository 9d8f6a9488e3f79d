/*
 * Shows a two-sided PK bar from an inflated layout that holds a left and a right TextView, each
 * labeled with one group's achievement. setPkData stores the data, writes both labels and calls
 * updateBarWidths. That method animates the left view's width from half the screen toward a share
 * proportional to the left achievement. A click on either side opens a PkDetailPopup for its
 * group, with an offset computed from the tapped view's width and the screen width. Groups are
 * read by get at indexes 0 and 1.
 */
package com.fennoza.chat.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import com.fennoza.chat.R
import kotlin.math.min
import app.model.AchievePkData
import app.chat.ui.PkDetailPopup
import app.util2.DimensionUtils

class AchievePkView : LinearLayout {
    private var tvLeftView: TextView
    private var tvRightView: TextView

    private var pkData: AchievePkData? = null

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : super(context, attrs, defStyle) {
        inflate(context, R.layout.h_view_chat_achieve_pk, this)
        tvLeftView = findViewById(R.id.tv_pk_left)
        tvRightView = findViewById(R.id.tv_pk_right)
        // The offset argument is the smaller of half the view width and a quarter of the screen,
        // minus 14dp; for example, a 400px view on a 1080px screen gives min(200, 270) = 200,
        // minus 14dp.
        tvLeftView.setOnClickListener(OnClickListener {
            PkDetailPopup(
                (it.context) as Activity, pkData?.method,
                pkData?.groups?.get(0),
                min(
                    it.width / 2, DimensionUtils.getScreenWidth(
                        context
                    ) / 4
                ) - DimensionUtils.dpToPx(14f)
            ).showAsDropDown(it)
        })

        tvRightView.setOnClickListener(OnClickListener
        {
            // When the right view is narrower than half the screen, the offset reduces to half the
            // screen minus half the view width, minus 14dp; for example, 1080 and 300 give 540 -
            // 150 = 390, minus 14dp. Otherwise a fixed quarter of the screen minus 8dp is used.
            if (it.width < DimensionUtils.getScreenWidth(
                    context
                ) / 2
            ) {
                PkDetailPopup(
                    it.context as Activity,
                    pkData?.method,
                    pkData?.groups?.get(1),
                    (DimensionUtils.getScreenWidth(
                        context
                    ) / 2 - it.width + it.width / 2) - DimensionUtils.dpToPx(14f)
                ).showAsDropDown(it)
            } else {
                PkDetailPopup(
                    it.context as Activity,
                    pkData?.method,
                    pkData?.groups?.get(1),
                    DimensionUtils.getScreenWidth(context) / 4 - DimensionUtils.dpToPx(8f)
                ).showAsDropDown(it)
            }
        })
    }

    /**
     * Only the left view's width is set. With 44dp at 132px on a 1080px screen, achievements 30
     * and 10 give (1080 - 264) * 30 / 40 + 132 = 744px. A side at or below zero pins its own view
     * to the 44dp minimum.
     */
    private fun updateBarWidths() {
        val achieve0 = (pkData?.groups?.get(0)?.achievement ?: 0.0f)
        val achieve1 = (pkData?.groups?.get(1)?.achievement ?: 0.0f)
        val reaWidth: Int
        if (achieve0 <= 0 && achieve1 <= 0) {
            // 都是0，各占一半
            reaWidth = DimensionUtils.getScreenWidth(context) / 2
        } else {
            reaWidth = when {
                achieve0 <= 0 -> DimensionUtils.dpToPx(44f)
                achieve1 <= 0 -> (DimensionUtils.getScreenWidth(context) - DimensionUtils.dpToPx(
                    44f
                ))
                else -> {
                    ((DimensionUtils.getScreenWidth(
                        context
                    ) - DimensionUtils.dpToPx(44f) * 2) * achieve0 / (achieve0 + achieve1)).toInt() + DimensionUtils.dpToPx(
                        44f
                    )
                }
            }
        }
        // A target of exactly half, as when both are zero or the achievements are equal, is
        // applied directly without animating.
        if (reaWidth == DimensionUtils.getScreenWidth(context) / 2) {
            tvLeftView.layoutParams = tvLeftView.layoutParams.apply {
                width = reaWidth
            }
        } else {
            animateBarWidth(DimensionUtils.getScreenWidth(context) / 2, reaWidth) {
                tvLeftView.layoutParams = tvLeftView.layoutParams.apply {
                    width = it.animatedValue.toString().toInt()
                }
            }
        }
    }

    private fun animateBarWidth(width: Int, reaWidth: Int, block: (valueAnim: ValueAnimator) -> Unit) {
        ValueAnimator.ofInt(width, reaWidth).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                block(it)
            }
            start()
        }
    }

    fun setPkData(achievePkData: AchievePkData) {
        this.pkData = achievePkData
        // A null achievement shows an empty label.
        tvLeftView.text = (achievePkData.groups?.get(0)?.achievement ?: "").toString()
        tvRightView.text = (achievePkData.groups?.get(1)?.achievement ?: "").toString()
        updateBarWidths()
    }

}
