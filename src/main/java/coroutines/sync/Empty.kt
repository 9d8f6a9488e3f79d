/*
 * Holds a locked marker, exposed to Java as a plain field.
 */
package coroutines.sync

import kotlin.jvm.JvmField

class Empty(
    @JvmField
    val locked: Any
) {
    override fun toString(): String = "Empty[$locked]"
}
