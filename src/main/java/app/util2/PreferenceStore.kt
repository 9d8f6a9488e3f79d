/*
 * Gives key-value access to one private SharedPreferences file through the application context,
 * opened lazily on first use. Every put method commits synchronously and returns the commit
 * result, and the getters return the given default when the key is absent.
 */
package app.util2

import android.content.Context
import android.content.SharedPreferences
import core.AppContext

/**
 * 无需上下文对象，简化了APP的存取
 */
object PreferenceStore {
    /**
     * Because this is created lazily, AppContext must be set up before the first call.
     */
    private val sp: SharedPreferences by lazy {
        AppContext.getContext().getSharedPreferences("Pref_name",  Context.MODE_PRIVATE)
    }

    /**
     * 简便调用 SharedPreferences.Editor 的方法
     */
    fun edit2(): SharedPreferences.Editor
    {
        // The caller must commit or apply the returned editor.
        return sp.edit()
    }

    fun putInt2(key: String, value: Int) = sp.edit().putInt(key,value).commit()

    fun getInt2(key: String, defVal: Int): Int = sp.getInt(key, defVal)
    fun getBoolean2(key: String, defVal: Boolean): Boolean = sp.getBoolean(key, defVal)
    fun getFloat2(key: String, defVal: Float): Float = sp.getFloat(key, defVal)
    fun getLong2(key: String, defVal: Long): Long = sp.getLong(key, defVal)
    fun getString8(key: String, defVal: String?): String? = sp.getString(key, defVal)
    fun putLong2(key: String, value: Long) = sp.edit().putLong(key,value).commit()
    fun putString2(key: String, value: String?) = sp.edit().putString(key,value).commit()
    fun putFloat2(key: String, value: Float) = sp.edit().putFloat(key,value).commit()
    fun putBoolean2(key: String, value: Boolean) = sp.edit().putBoolean(key,value).commit()
    /**
     * The unsuffixed getString, putString and getBoolean only forward to the suffixed versions.
     */
    fun getString(key: String, defVal: String?): String? = getString8(key, defVal)
    fun putString(key: String, value: String?) = putString2(key, value)
    fun getBoolean(key: String, defVal: Boolean): Boolean = getBoolean2(key, defVal)
}
