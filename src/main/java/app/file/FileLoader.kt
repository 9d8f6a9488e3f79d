/*
 * Queries the media store on a background thread for files whose path ends in one of the given
 * extensions, newest first, groups them by parent folder in first-seen order, and hands the
 * folders to the callback on the UI thread.
 */
package app.file

import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import java.io.File

/** Reads the device's documents with the given extensions from the media store, grouped by folder. */
object FileLoader {

    fun load(activity: FragmentActivity, callback: FileCallback<FileItem>, extensions: Array<String>) {
        Thread {
            val folders = LinkedHashMap<String, FileDirectory<FileItem>>()
            // One LIKE clause per extension; for pdf and doc the selection is two clauses joined
            // by OR, with arguments %.pdf and %.doc.
            val selection = extensions.joinToString(" OR ") { "${MediaStore.Files.FileColumns.DATA} LIKE ?" }
            activity.contentResolver.query(
                MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Files.FileColumns.DATA),
                selection, extensions.map { "%.$it" }.toTypedArray(), MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val file = File(cursor.getString(0) ?: continue)
                    val folder = file.parent ?: ""
                    folders.getOrPut(folder) { FileDirectory(folder) }.items.add(FileItem(file.name, file.path))
                }
            }
            activity.runOnUiThread { callback.onLoaded(folders.values.toList()) }
        }.start()
    }
}
