/*
 * Wraps one shared, lazily created Gson for serialising and parsing. Failures print their stack
 * trace and give an empty or null result instead of throwing. toJson and toJson2 make the same
 * call, and both parsers return null for null or empty input.
 */
package app.util2

import android.text.TextUtils
import com.google.gson.Gson

object GsonUtils {

    val gson by lazy { Gson() }

    // Other spellings callers use for this object and for toJson2.
    val instance: GsonUtils
        @JvmName("instanceRef") get() = this

    @JvmStatic
    fun getInstance(): GsonUtils = this

    fun toJson(obj: Any?): String = toJson2(obj)

    fun toJson2(obj: Any?): String {
        var str = ""
        try {
            // A null obj serialises to the text "null". The empty string is returned only when
            // Gson throws.
            str = gson.toJson(obj) ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return str
    }

    fun<T> parseList(json: String?, clazz: Class<Array<T>>): List<T>? {

        if(TextUtils.isEmpty(json)){
            return null
        }

        var ret:List<T>? = null

        try {
            // The clazz is an array type such as Array<Item>::class.java, and its result is copied
            // into a mutable list. If the JSON is the literal null, fromJson returns null; the
            // NullPointerException this causes is caught, leaving ret null.
            ret = gson.fromJson(json, clazz).toMutableList()
        }catch (e:Exception){
            e.printStackTrace()
        }

        return ret

    }

    fun<T> parseObject(json: String?, clazz: Class<T>): T? {
        var ret:T? = null
        try {
            if(!TextUtils.isEmpty(json)) {
                // The result is also null when the JSON text is the literal null.
                ret = gson.fromJson(json, clazz)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        return ret
    }

}
