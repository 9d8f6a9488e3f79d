/*
 * Closes the receiver, printing any thrown Exception instead of propagating it.
 */
package io

import java.io.Closeable

fun Closeable.closeQuietly(){
    try {
        close()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
