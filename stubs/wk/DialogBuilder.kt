// Stand-in: wk.DialogBuilder, a renamed com.lxj.xpopup.XPopup (DialogBuilder.Builder = XPopup.Builder).
package wk

import android.content.Context
import com.lxj.xpopup.XPopup

object DialogBuilder {
    @JvmStatic
    fun Builder(context: Context): XPopup.Builder = XPopup.Builder(context)
}
