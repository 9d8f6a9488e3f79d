// Stand-in: XPopup's OnSelectListener (com.lxj.xpopup.interfaces), not served.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
