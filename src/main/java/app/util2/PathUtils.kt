package app.util2

import android.annotation.TargetApi
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import app.content.SdkVersion
import java.io.File
import java.io.FileOutputStream

/**
 * 文件路径管理
 */
object PathUtils
{
    /**
     * 内容URI转文件
     */
    private fun copyUriToFile(uri: Uri, context: Context): String?
    {
        // Fallback name from the MIME type's extension, replaced below by the provider's display
        // name when a row exists.
        var tempFile = "uritofile." + MimeTypeMap.getSingleton().getExtensionFromMimeType(context.contentResolver.getType(uri))
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        // Expects the provider to return a cursor; a null one throws here.
        cursor!!.use {
            if (cursor.moveToFirst()) {
                tempFile = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
        val `is` = context.contentResolver.openInputStream(uri)
        if (`is` != null) {
            // 只取文件名部分，防止显示名中的路径跳出缓存目录
            val file = File(FileUtils2.downloadCacheDir, File(tempFile).name)
            `is`.use {
                FileOutputStream(file).use { fos ->
                    // android.os.FileUtils.copy needs API 29; this method is only reached from the Q+
                    // branch of getPath.
                    FileUtils.copy(`is`, fos)
                }
            }
            return file.absolutePath
        }
        // Returns null when the provider cannot open a stream for the URI.
        return null
    }

    /**
     * Get the value of the data column for this Uri. This is useful for
     * MediaStore Uris, and other file-based ContentProviders.
     *
     * @param context       The context.
     * @param uri           The Uri to query.
     * @param selection     (Optional) Filter used in the query.
     * @param selectionArgs (Optional) Selection arguments used in the query.
     * @return The value of the _data column, which is typically a file path.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            // Only the first row is read; no cursor or no row yields null.
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            // Runs on every path, including the early return above.
            cursor?.close()
        }
        return null
    }

    /**
     * @param context The context.
     * @param uri     The Uri to query.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null)
            return null
        // DocumentsContract exists only from KitKat, so older devices skip to the scheme checks.
        val isKitKat = SdkVersion.isAtLeastKitKat()
        // A document URI from any other provider matches none of the branches below and ends at
        // the final return null.
        if (isKitKat && DocumentsContract.isDocumentUri(context, uri)) {
            if (isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // Ids have the form "volume:path", e.g. "primary:DCIM/a.jpg" becomes "<external
                // storage dir>/DCIM/a.jpg"; other volumes give null.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                return if ("primary".equals(type, ignoreCase = true)) {
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                } else {
                    null
                }
            } else if (isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                //判断id是否为null或为空
                return if (!id.isNullOrEmpty()) {
                    // A "raw:" id holds the file path after the prefix, e.g.
                    // "raw:/sdcard/Download/a.pdf" gives "/sdcard/Download/a.pdf".
                    if (id.startsWith("raw:")) {
                        id.replaceFirst("raw:", "")
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && id.startsWith("msf:")) {
                        return copyUriToFile(uri,context)
                    } else {
                        try {
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id)
                            )
                            getDataColumn(context, contentUri, null, null)
                        } catch (e: NumberFormatException) {
                            Log.e("PathUtils:::", "e = $e")
                            //id不是数字时返回null
                            null
                        }
                    }
                } else {
                    return null
                }

            } else if (isMediaDocument(uri)) {
                // Ids look like "image:37": the prefix picks the MediaStore table and the number
                // is matched against _id.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]

                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }else if ("document" == type) {
                    contentUri = MediaStore.Files.getContentUri("external")
                }

                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])

                return getDataColumn(context, contentUri, selection, selectionArgs)
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Plain content URIs, including all of them below KitKat, are resolved by
            // getDataColumn.
            return getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            // A file URI already carries the filesystem path.
            return uri.path
        }
        return null
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    /**
     * @param uri The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }
}
