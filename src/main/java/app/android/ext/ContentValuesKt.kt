/*
 * Builds a ContentValues from key/value pairs, passing each value to the typed put overload that
 * matches its runtime type.
 */
package app.android.ext

import android.content.ContentValues

fun contentValuesOf(vararg pairs: Pair<String, Any?>): ContentValues {
    val values = ContentValues(pairs.size)
    for (pair in pairs) {
        val key = pair.first
        // Null becomes putNull, and any unlisted type, such as a List, throws
        // IllegalArgumentException naming the class and key; a repeated key keeps its last value.
        when (val value = pair.second) {
            null -> values.putNull(key)
            is String -> values.put(key, value)
            is Int -> values.put(key, value)
            is Long -> values.put(key, value)
            is Boolean -> values.put(key, value)
            is Float -> values.put(key, value)
            is Double -> values.put(key, value)
            is ByteArray -> values.put(key, value)
            is Byte -> values.put(key, value)
            is Short -> values.put(key, value)
            else -> throw IllegalArgumentException(
                "Illegal value type ${value.javaClass.canonicalName} for key \"$key\""
            )
        }
    }
    return values
}
