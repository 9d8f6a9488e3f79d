// Stand-in: XPopup's PopupPosition (com.lxj.xpopup.enums), not served; only the values the code names.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top, Bottom
}
