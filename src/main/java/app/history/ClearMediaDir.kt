/*
 * Empties the media directory by deleting it with its contents and then recreating it.
 */
package app.history

import java.io.File

internal class ClearMediaDir(
    private val mediaDir: File,
) {
    suspend fun run(): Boolean {
        mediaDir.deleteRecursively()
        // The result is what mkdirs returns, which is false if the directory still exists because
        // the delete failed.
        return mediaDir.mkdirs()
    }
}
