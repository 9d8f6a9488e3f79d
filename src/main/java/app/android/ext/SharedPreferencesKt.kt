/*
 * Runs edits on one SharedPreferences editor, then writes synchronously with commit when asked,
 * otherwise asynchronously with apply.
 */
package app.android.ext

import android.annotation.SuppressLint
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
inline fun SharedPreferences.editPreferences(
    commit: Boolean = false,
    action: SharedPreferences.Editor.() -> Unit
) {
    edit().let { editor ->
        editor.action()
        if (commit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }
}
