/*
 * Vibrates once for durationMs, which defaults to 1000. API 29 and up use a one-shot
 * VibrationEffect at amplitude 200 on the 1 to 255 scale; older versions use the duration-only
 * call.
 */
package app.util2

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

object VibrateHelper {
    fun vibrate(context: Context, durationMs: Long = 1000) {
        val vibrator = context.getSystemService(Vibrator::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, 200))
        else{
            @Suppress("DEPRECATION")
            vibrator.vibrate(durationMs)
        }
    }
}
