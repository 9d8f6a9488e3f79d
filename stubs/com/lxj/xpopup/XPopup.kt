// Stand-in: XPopup (com.github.li-xiaojun:XPopup, not served). A small working replacement: the
// builder collects the options into a PopupInfo and shows the popup view inside a Dialog.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

class XPopup {

    class Builder(private val context: Context) {
        private val popupInfo = PopupInfo()

        fun dismissOnBackPressed(value: Boolean) = apply { popupInfo.isDismissOnBackPressed = value }

        fun dismissOnTouchOutside(value: Boolean) = apply { popupInfo.isDismissOnTouchOutside = value }

        fun isDestroyOnDismiss(value: Boolean) = apply { popupInfo.isDestroyOnDismiss = value }

        /** Window decorations the Dialog of this stand-in does not draw: the calls are kept, with no effect. */
        fun hasStatusBar(value: Boolean) = this

        fun hasNavigationBar(value: Boolean) = this

        fun isRequestFocus(value: Boolean) = this

        fun hasBlurBg(value: Boolean) = this

        fun moveUpToKeyboard(value: Boolean) = apply { popupInfo.isMoveUpToKeyboard = value }

        fun hasShadowBg(value: Boolean) = apply { popupInfo.hasShadowBg = value }

        /** Drag-to-close; the Dialog-based popups here are not dragged, so the option changes nothing. */
        fun enableDrag(value: Boolean) = apply { }

        /** Placing beside an anchor view: the popups here show in a Dialog, so these options change nothing. */
        fun atView(view: View) = this

        fun offsetX(value: Int) = this

        fun offsetY(value: Int) = this

        fun popupPosition(position: PopupPosition) = this

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.popupInfo = popupInfo
            return popupView
        }

        /** A centred list with an optional title; a tap reports the position and text, then dismisses. */
        fun asCenterList(title: CharSequence?, data: Array<String>, selectListener: OnSelectListener?): CenterListPopupView =
            asCustom(CenterListPopupView(context).setStringData(title, data).setOnSelectListener(selectListener)) as CenterListPopupView
    }

    companion object {
        @JvmStatic
        fun getAnimationDuration(): Int = 300
    }
}
