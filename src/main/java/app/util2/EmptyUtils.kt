package app.util2

import android.text.TextUtils

object EmptyUtils {

    /**
     * Null and whitespace-only strings both count as blank.
     */
    fun isBlank(str:String?):Boolean{
        if(str == null){
            return true
        }
        return TextUtils.isEmpty(str.trim())
    }

    fun<E> isEmpty(list:Collection<E>?):Boolean{
        if(list == null){
            return true
        }
        return list.isEmpty()
    }

}
