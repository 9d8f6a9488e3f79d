// Stand-in: XPopup's PopupInfo (com.lxj.xpopup.core), not served: the options a Builder collects.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
    public boolean isMoveUpToKeyboard = true;
    public boolean hasShadowBg = true;
    public int maxWidth;
    public int maxHeight;
    public int popupWidth;
    public int popupHeight;
}
