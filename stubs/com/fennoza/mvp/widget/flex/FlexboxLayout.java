// Stand-in: the app's name for the served google flexbox layout (com.google.android.flexbox 3.0.0),
// handed on to it; its LayoutParams likewise.
package com.fennoza.mvp.widget.flex;

import android.content.Context;
import android.util.AttributeSet;

public class FlexboxLayout extends com.google.android.flexbox.FlexboxLayout {
    public FlexboxLayout(Context context) {
        super(context);
    }

    public FlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LayoutParams extends com.google.android.flexbox.FlexboxLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
