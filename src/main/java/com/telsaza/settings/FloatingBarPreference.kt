/*
 * Persists the chosen floating bar mode by its enum name in a private SharedPreferences file and
 * reads it back, falling back to IN_APP when nothing or an unrecognised name is stored.
 */
package com.telsaza.settings

import android.content.Context
import com.telsaza.ui.overlay.FloatingBarMode

/**
 * 悬浮框模式本地持久化偏好设置。
 * 使用 SharedPreferences 保存用户上次选择的模式，重启应用后自动恢复。
 */
object FloatingBarPreference {

    private const val PREF_FILE = "telsaza_settings"
    private const val KEY_MODE = "floating_bar_mode"

    /**
     * 读取用户上次选择的悬浮框模式，默认返回 [FloatingBarMode.IN_APP]。
     */
    fun load(context: Context): FloatingBarMode {
        val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        return try {
            // valueOf throws on a stored string that matches no constant; the catch turns that
            // into IN_APP instead of crashing.
            FloatingBarMode.valueOf(prefs.getString(KEY_MODE, FloatingBarMode.IN_APP.name) ?: FloatingBarMode.IN_APP.name)
        } catch (_: Throwable) {
            FloatingBarMode.IN_APP
        }
    }

    /**
     * 将用户选择的悬浮框模式写入 SharedPreferences，进程重启后可恢复。
     */
    fun save(context: Context, mode: FloatingBarMode) {
        // apply writes to disk asynchronously, but a later load in the same process already sees
        // the new value.
        context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_MODE, mode.name)
            .apply()
    }
}
