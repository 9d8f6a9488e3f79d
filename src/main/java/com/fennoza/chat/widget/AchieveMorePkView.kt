/*
 * Draws one horizontal strip of colored TextView bars, one per group in AchievePkData, with a
 * centered title TextView stacked over them in the FrameLayout. setData stores the data and
 * calType, then calls rebuildBars, which recreates the bars and picks a width mode. With calType
 * 0, bars are sized by achievement through animated layout weights; with any other value, they are
 * sized by value and the title shows the method name. Tapping a bar opens either a per-group
 * PkDetailPopup or ChatRoomPkAchievementPop, and both read pkData from this view. The second one
 * also reads talkId, so setTalkId has to run before the user taps.
 */
package com.fennoza.chat.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fennoza.chat.R
import io.toDoubleOrZero
import app.model.AchievePkData
import app.model.SalesMetric
import app.chat.ui.PkDetailPopup
import app.util2.ChatLoadTimer
import app.util2.DimensionUtils

/**
 * 这是一个容器，里面动态展示图层，并改变图层的宽度
 */
class AchieveMorePkView : FrameLayout {

    private val barLayout: LinearLayout
    private val titleView: TextView
    private var pkData: AchievePkData? = null
    private var talkId: String? = null
    private var calType = 0

    /**
     * Fallback bar colors, chosen by the bar's index modulo five when its group has no color of
     * its own.
     */
    private val colors = arrayOf(
        Color.parseColor("#FF0000"), Color.parseColor("#FFAA00"), Color.parseColor("#16E29B"),
        Color.parseColor("#1890FF"), Color.parseColor("#997BFD")
    )

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    ) {
        // Start time that is handed to ChatLoadTimer.markSpan at the end of the constructor.
        val t = SystemClock.elapsedRealtime()
        barLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
        }
        addView(barLayout)

        // Added after barLayout, so the title is drawn on top of the bars and centered across the
        // whole view.
        titleView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
            )
            textSize = 14f
            gravity = Gravity.CENTER
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
        addView(titleView)
        ChatLoadTimer.markSpan("构造AchieveMorePkView", t)
    }


    /**
     * 更新col LayoutParams：用于min=0 的情况
     */
    private fun updateBarWeights() {
        // The bar count comes from barLayout while achievements are read from pkData by the same
        // index, so both must come from the same rebuildBars call.
        val count = barLayout.childCount
        if (count == 0) return
        val zeroCount = pkData?.groups?.count { it.achievement == 0f } ?: 0
        // Null achievements count as zero in the sum; if every achievement is zero or null, each
        // bar gets weight 1 and no animation runs.
        val sum = pkData?.groups?.sumOf { it.achievement?.toDouble() ?: 0.0 }?.toFloat() ?: 0F
        for (i in 0 until count) {
            val child = barLayout.getChildAt(i)
            //evenly 表示是等分的
            if (sum == 0F) {
                child.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            } else {
                val achieve: Float =
                    pkData?.groups?.getOrNull(i)?.achievement ?: 0F
                // Every bar starts at weight sum / count and animates toward newEvenly, or toward
                // its own achievement when that is larger. Example: achievements 60, 0 and 30 give
                // sum 90, count 3 and zeroCount 1, so each bar starts at 30; newEvenly is 90 / 9 =
                // 10, so bar one animates 30 to 60, bar two 30 to 10, and bar three 30 to 30.
                val evenly = sum / count
                val newEvenly = sum / (10 - zeroCount)
                val lp = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, evenly)
                child.layoutParams = lp
                if (achieve == 0F) {
                    startBarAnimator(
                        width = evenly.toInt(),
                        reaWidth = newEvenly.toInt()
                    ) {
                        // The same lp instance is changed and reassigned on every frame, so the
                        // LinearLayout measures again with the new weight.
                        lp.weight = it.animatedValue.toString().toFloat()
                        child.layoutParams = lp
                    }
                } else {
                    startBarAnimator(
                        width = evenly.toInt(),
                        reaWidth = newEvenly.coerceAtLeast(achieve).toInt()
                    ) {
                        lp.weight = it.animatedValue.toString().toFloat()
                        child.layoutParams = lp
                    }
                }

            }
        }
    }

    private fun updateBarWeightsByValue() {
        val count = barLayout.childCount
        if (count == 0) return
        val sum = pkData?.groups?.sumOf { it.value?.toDouble() ?: 0.0 }?.toFloat() ?: 0F
        for (i in 0 until count) {
            val child = barLayout.getChildAt(i)
            //evenly 表示是等分的
            if (sum == 0F) {
                // When all values are zero or null, the bars split the width evenly.
                child.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
            } else {
                // The weight is the raw value, so bar widths are proportional to values; for
                // example, 200 and 100 give a two-to-one split.
                val value = pkData?.groups?.getOrNull(i)?.value.toDoubleOrZero().toFloat()
                child.layoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, value)
            }
        }
    }

    /**
     * Clears the existing bars first, so calling it again replaces the bars rather than adding to
     * them; with no groups the strip stays empty.
     */
    private fun rebuildBars() {
        barLayout.removeAllViews()
        val size = pkData?.groups?.size ?: 0
        if (size == 0) return
        val groups = pkData?.groups ?: return
        val weights = groups.map {
            it.achievement
        }

        // 创建 N 列 TextView
        for (i in 0 until size) {
            val groupData = groups.getOrNull(i)
            val textView = TextView(context).apply {
                gravity = Gravity.CENTER
                val color = groupData?.color
                if (color.isNullOrEmpty()) {
                    // A null or empty group color falls back to the palette, so a sixth bar reuses
                    // the first color.
                    setBackgroundColor(colors[i % colors.size])
                } else {
                    setBackgroundColor(Color.parseColor(color))
                }
                // Each bar keeps at least 37dp, even when its weight is tiny or its target is
                // zero.
                minWidth = DimensionUtils.dpToPx(37f, context)
                maxLines = 1
                setTextColor(ContextCompat.getColor(context, R.color.white))
                textSize = 14f
            }
            // Achievement mode opens a popup for the tapped group; the other mode opens one popup
            // for the whole data set.
            if (calType == 0) {
                textView.setOnClickListener {
                    showPopupAt(textView, this, i, it)
                }
            } else {
                textView.setOnClickListener {
                    openAchievementPop(textView, this, it)
                }
            }
            barLayout.addView(textView)
        }
        if (calType == 0) {
            // 初始化宽度
            updateBarWeights()
        } else {
            // Only value mode sets the title; in achievement mode the title keeps whatever text it
            // had.
            titleView.text = SalesMetric.getMethodName(pkData?.method)
            updateBarWeightsByValue()
        }

    }

    /**
     * 设置数据并重建UI
     */
    fun setData(achievePkData: AchievePkData, calType: Int = 0) {
        pkData = achievePkData
        this.calType = calType
        rebuildBars()
    }

    fun setTalkId(talkId: String?) {
        this.talkId = talkId
    }

    /**
     * Animates from width to reaWidth over three seconds with deceleration and hands each frame to
     * block; because it uses ofInt, fractional weights are truncated to whole numbers.
     */
    private fun startBarAnimator(
        width: Int,
        reaWidth: Int,
        block: (valueAnim: ValueAnimator) -> Unit
    ) {
        ValueAnimator.ofInt(width, reaWidth).apply {
            duration = 3000
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                block(it)
            }
            start()
        }
    }

    companion object {

        /**
         * Private members of the enclosing view are reachable here, so the popup reads pkData
         * directly from the passed view.
         */
        private fun showPopupAt(
            textView: TextView,
            achieveMorePkView: AchieveMorePkView,
            i: Int,
            it: View
        ) {
            // Holds half the screen width despite its name. Bars that start in the left half pass
            // 14dp and drop down normally; the others pass half the screen minus 40dp and align to
            // the bar's end. left is measured relative to barLayout, not the screen.
            val screenWidth = DimensionUtils.getScreenWidth(textView.context) / 2
            val left = it.left
            val group = achieveMorePkView.pkData?.groups?.get(i)
            if (left < screenWidth) {
                val marginStart =
                    DimensionUtils.dpToPx(14f)
                PkDetailPopup(
                    it.context as Activity,
                    achieveMorePkView.pkData?.method,
                    group, marginStart
                ).showAsDropDown(it)
            } else {
                val marginStart =
                    screenWidth - DimensionUtils.dpToPx(40f)
                PkDetailPopup(
                    it.context as Activity, achieveMorePkView.pkData?.method,
                    group,
                    marginStart
                ).showAsDropDown(it, 0, 0, Gravity.END)
            }
        }

        /**
         * Ignores the tapped view and opens the pop with the whole pkData and the stored talkId.
         */
        private fun openAchievementPop(
            textView: TextView,
            achieveMorePkView: AchieveMorePkView,
            it: View?
        ) { // 如果是更详细的内容，要打开更详细的弹出框
            ChatRoomPkAchievementPop.create(
                textView.context,
                achieveMorePkView.pkData,
                achieveMorePkView.talkId
            )
        }
    }
}
