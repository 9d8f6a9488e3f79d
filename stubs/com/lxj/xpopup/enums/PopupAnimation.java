// Stand-in: XPopup's PopupAnimation (com.lxj.xpopup.enums), not served; only the value the code names.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
