package app.util2

import android.text.TextUtils

object EmptyUtils {

    val instance: EmptyUtils
        @JvmName("instanceRef") get() = this

    @JvmStatic
    fun getInstance(): EmptyUtils = this

    /**
     * Null and whitespace-only strings both count as blank.
     */
    fun isBlank(str:String?):Boolean{
        if(str == null){
            return true
        }
        return TextUtils.isEmpty(str.trim())
    }

    fun isEmpty(str: CharSequence?): Boolean {
        return TextUtils.isEmpty(str)
    }

    fun<E> isEmpty(list:Collection<E>?):Boolean{
        if(list == null){
            return true
        }
        return list.isEmpty()
    }

}
