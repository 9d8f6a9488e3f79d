/*
 * Converts between dp, sp and pixels using the display metrics of a given context or the app-wide
 * one, and reads screen and status-bar sizes. It also keeps the soft-keyboard height both in
 * memory and in PreferenceStore under one key. setKeyboardHeight writes to both, and
 * getKeyboardHeight reloads from the store whenever the cached value lies outside 100 px to half
 * the screen height.
 */
package app.util2

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import core.AppContext

object DimensionUtils {

    @JvmField
    val instance: DimensionUtils = this

    private var keyboardHeight = 0

    /**
     * Adding 0.5 before toInt rounds positive values to the nearest pixel. For example, 10dp at
     * density 2.75 gives 27.5, plus 0.5 makes 28.
     */
    fun dpToPx(dipValue: Float, context: Context = AppContext.getContext()) = (dipValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun dp2px(dipValue: Float, context: Context = AppContext.getContext()) = dpToPx(dipValue, context)

    /** The spelling with the context first (the DensityUtils callers). */
    fun dp2px(context: Context, dipValue: Float) = dpToPx(dipValue, context)

    /**
     * Scales by density/1.7 instead of the full density. At density 3.4, 10dp gives 20 + 0.5,
     * which truncates to 20.
     */
    fun dpToPxAdjusted(dipValue: Float, context:Context = AppContext.getContext()) = (dipValue * (context.resources.displayMetrics.density / 1.7) + 0.5f).toInt()

    fun getKeyboardHeight(): Int {
        val iMaxHeight: Int = DimensionUtils.getScreenHeight() / 2
        // The cache starts at 0, so the first call always reads the store. A stored value is
        // returned even if it is also out of range, and 0 is returned when nothing was stored.
        if (100 > keyboardHeight
            || keyboardHeight > iMaxHeight) {
            keyboardHeight = PreferenceStore.getInt2("key_keyboard_height", 0);
        }
        return keyboardHeight
    }

    fun pxToDp(pxValue: Float, context:Context = AppContext.getContext()) = (pxValue / context.resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Returns an unrounded float, unlike pxToDp, which rounds to an Int.
     */
    fun pxToSp(pxVal: Float, context:Context = AppContext.getContext()) = pxVal / context.resources.displayMetrics.scaledDensity

    fun getScreenHeight(context: Context? = AppContext.getContext()): Int {
        context?.let {
            val manager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return DisplayMetrics().apply {
                manager.defaultDisplay.getMetrics(this)
            }.heightPixels
        }
        // A null context yields 0 rather than a size.
        return 0
    }

    /** A tablet: the shorter side of the screen is at least 600dp. */
    fun isPad(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600

    /** How wide a centred popup is on a tablet: half the screen. */
    fun padWidth(context: Context) = getScreenWidth(context) / 2

    fun screenWidth(context: Context) = getScreenWidth(context)

    fun getScreenWidth(context: Context? = AppContext.getContext()): Int {
        context?.let {
            val manager = it.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            return DisplayMetrics().apply {
                manager.defaultDisplay.getMetrics(this)
            }.widthPixels
        }
        return 0
    }

    fun setKeyboardHeight(value: Int) {
        val iMaxHeight = getScreenHeight() / 2

        // Values below 100 px or above half the screen height change neither the cache nor the
        // store. With a 2000 px screen, for example, 1200 is ignored.
        if(100 <= value && value <= iMaxHeight){
            DimensionUtils.keyboardHeight = value
            PreferenceStore.putInt2("key_keyboard_height", value)
        }
    }

    fun spToPx(spVal: Float, context:Context = AppContext.getContext()) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, context.resources.displayMetrics).toInt()

    fun getStatusBarHeight(context: Context? = AppContext.getContext()): Int {

        var result = 0

        context?.let {

            // Looks up the platform's status_bar_height dimen by name. An id of 0 means the
            // resource was not found.
            val resourceId = it.resources.getIdentifier("status_bar_height", "dimen", "android")

            if (resourceId > 0) {
                result = it.resources.getDimensionPixelSize(resourceId)
            }

        }

        // Falls back to 20dp in pixels when the lookup fails or the context is null.
        return if(result <= 0) DimensionUtils.dpToPx(20f) else result

    }

}
