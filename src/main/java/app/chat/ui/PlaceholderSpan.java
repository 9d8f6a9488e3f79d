/*
 * Reserves a fixed 10-pixel-wide slot in a line of text and fills it with a gray rectangle
 * reaching from the line's top to its bottom.
 */
package app.chat.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PlaceholderSpan extends ReplacementSpan {

    public final Paint paint = new Paint();

    public float width;


    public PlaceholderSpan() {
        paint.setColor(Color.GRAY);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {

        // The text and paint are ignored; the width is stored on the span, so draw uses whatever
        // the last getSize call set.
        width = 10;

        return (int) width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        canvas.drawRect(x, top, x + width, bottom, this.paint);
    }
}
