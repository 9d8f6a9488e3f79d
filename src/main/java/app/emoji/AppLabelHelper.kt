/*
 * Resolves the app's display label and copies a file into the album under that label through
 * FileNotifier, printing and swallowing exceptions in both steps.
 */
package app.emoji

import android.content.Context
import android.content.pm.PackageManager
import app.file.config.FileNotifier
import androidx.annotation.Keep
import java.io.File

object AppLabelHelper {
    /**
     * Falls back to "medias" when the package lookup or label loading throws.
     */
    fun getAppName(context: Context): String = try {
        val pm = context.packageManager
        val appInfo = pm.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        appInfo.loadLabel(pm).toString()
    } catch (e: Exception) {
        e.printStackTrace()
        "medias"
    }

    @Keep
    fun exportFile(context: Context, path: String) {
        try {
            FileNotifier.saveToAlbum(File(path), context, getAppName(context))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
