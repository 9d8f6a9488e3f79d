/*
 * Closes a resource, printing any Exception instead of rethrowing it.
 */
package app.io

import java.io.Closeable

fun Closeable.closeQuietly() {
    try {
        this.close()
    } catch (e: Exception) {
        // Throwables that aren't Exceptions, such as Errors, still propagate.
        e.printStackTrace()
    }
}
