// Stand-in: obfuscated wk.b_2 = com.lxj.xpopup.XPopup (b_3 = XPopup.Builder).
package wk

import android.content.Context
import com.lxj.xpopup.XPopup

object b_2 {
    @JvmStatic
    fun b_3(context: Context): XPopup.Builder = XPopup.Builder(context)
}
