package app.core2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import go.g_2
import com.luck.picture.lib.config.PictureMimeType

object AppUtils {

    /**
     * Created on first use, always bound to the main looper whatever thread calls.
     */
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun getContext(): Context {
        return g_2.getApp()
    }

    fun getResources2(): Resources {
        return g_2.getApp().resources
    }

    fun getColor3(@ColorRes colorId: Int): Int {
        // Resolves against application resources, not an activity theme.
        return g_2.getApp().resources.getColor(colorId)
    }

    fun getString9(@StringRes id: Int): String {
        return g_2.getApp().resources.getString(id)
    }

    fun getHandler(): Handler {
        return mainHandler
    }

    fun getApp(): Application {
        return g_2.getApp()
    }

    /**
     * The Activity behind [context], unwrapping ContextWrappers; null when there is none.
     */
    fun findActivity(context: Context?): Activity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is Activity) {
                return current
            }
            current = current.baseContext
        }
        return null
    }

    fun getActivity(context: Context?): Activity? {
        return findActivity(context)
    }

    /** The media the album picker offers: everything. */
    fun getMediaType(): Int = PictureMimeType.ofAll()

    /** The media the avatar picker offers: images. */
    fun getSelectorConfig(): Int = PictureMimeType.ofImage()

    /** How many items a picker lets the user choose at most. */
    fun getMaxSelectCount(): Int = 9
}
