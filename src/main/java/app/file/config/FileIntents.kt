/*
 * Builds ACTION_VIEW intents that hand a local file to another app through a content URI from the
 * app's FileProvider. The authority is always the package name plus ".fileprovider", so a provider
 * with that authority must be declared for these calls to resolve. createOpenFileIntent takes its
 * MIME type from MimeTypes by file extension, while createInstallIntent always uses the APK type.
 * getFileUri and getProviderUri are the shared path-to-URI step.
 */
package app.file.config

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

object FileIntents {
    /**
     * 获取安装 Intent
     * */
    fun createInstallIntent(filePath: String?, ctx: Context): Intent {
        val f = File(filePath)
        val intent  = Intent(Intent.ACTION_VIEW).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        }
        val mine = "application/vnd.android.package-archive"

        // getUriForFile throws IllegalArgumentException when the file lies outside the paths the
        // provider is configured to share.
        val contentUri: Uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".fileprovider", f)
        intent.setDataAndType(contentUri, mine)
        return intent
    }
    fun createOpenFileIntent(path: String?, ctx: Context): Intent {
        // A null path gives a bare ACTION_VIEW intent with no data, type or flags.
        if (path == null) return Intent(Intent.ACTION_VIEW)
        val uri: Uri = getFileUri(path, ctx)
        return Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            addCategory(Intent.CATEGORY_DEFAULT)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setDataAndType(uri, MimeTypes.getMimeType(path))
        }
    }
    fun getProviderUri(file: File, ctx: Context): Uri {
        return FileProvider.getUriForFile(
            ctx, ctx.packageName + ".fileprovider",
            file
        )
    }
    fun getFileUri(filePath: String, ctx: Context): Uri {
        return getProviderUri(File(filePath), ctx)
    }
}
