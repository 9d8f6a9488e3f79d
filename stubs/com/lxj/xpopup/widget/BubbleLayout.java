// Stand-in: XPopup's BubbleLayout (com.lxj.xpopup.widget), not served: the bubble of a
// BubbleAttachPopupView. It holds its content; its arrow and corner sizes are kept, not drawn.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private int lookWidth, arrowRadius, bubbleRadius, rdr;
    private boolean lookPositionCenter;

    public BubbleLayout(Context context) {
        super(context);
    }

    public void setLookWidth(int width) {
        lookWidth = width;
    }

    public void setArrowRadius(int radius) {
        arrowRadius = radius;
    }

    public void setBubbleRadius(int radius) {
        bubbleRadius = radius;
    }

    /** The arrow at the middle of the bubble's edge (a bubble of one or two entries). */
    public void setLookPositionCenter(boolean center) {
        lookPositionCenter = center;
    }

    /** The radius of the bottom right corner. */
    public void setRDR(int radius) {
        rdr = radius;
    }
}
