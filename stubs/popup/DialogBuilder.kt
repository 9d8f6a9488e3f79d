// Stand-in: popup.DialogBuilder, a renamed com.lxj.xpopup.XPopup (DialogBuilder.Builder = XPopup.Builder).
package popup

import android.content.Context
import com.lxj.xpopup.XPopup

object DialogBuilder {
    @JvmStatic
    fun Builder(context: Context): XPopup.Builder = XPopup.Builder(context)
}
