/*
 * Null-tolerant emptiness checks where null counts as empty, and strings made only of whitespace
 * also count as blank.
 */
package go

import android.text.TextUtils

object EmptyUtils {

    fun isBlank(str: String?): Boolean {
        if (str == null) {
            return true
        }
        return TextUtils.isEmpty(str.trim())
    }

    fun <E> isCollectionEmpty(list: Collection<E>?): Boolean {
        if (list == null) {
            return true
        }
        return list.isEmpty()
    }
}
