/*
 * Posts a Runnable to run on a view's next animation frame through View.postOnAnimation, which
 * exists from API 16, the value of MIN_API_LEVEL.
 */
package ui2

import android.annotation.TargetApi
import android.os.Build
import android.view.View

internal object ViewAnimationHelper {

    fun post(view: View, runnable: Runnable) {
        postOnAnimation(view, runnable)
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private fun postOnAnimation(view: View, runnable: Runnable) {
        view.postOnAnimation(runnable)
    }

    const val MIN_API_LEVEL = 16
}
