/*
 * Draws a run of text as a colored tag. getSize reserves the text width plus both paddings and
 * both gaps, and draw paints a background behind the text and then the text on top. The public
 * fields tune colors, insets and vertical offsets and are read at each draw. The shape value picks
 * a plain rectangle, or a half oval at the right or the left end.
 */
package app.chat.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import app.util2.DimensionUtils;
import core.AppContext;

public class TagSpan extends ReplacementSpan {


    public int backgroundColor = Color.parseColor("#00C8C8");
    public int textColor = Color.parseColor("#ffffff");

    public float paddingLeft;

    public float paddingRight;

    public float endGap = 0f;


    public float startGap = 0f;

    /**
     * 0: rectangle, 1: rounded right end, -1: rounded left end
     */
    public float shape;

    public float baseline;

    public float topOffset;

    public float bottomOffset;


    public TagSpan(int shape) {
        this.shape=shape;
    }


    public final float measureTextWidth(Paint paint, CharSequence text, int start, int end) {
        if (paint == null) {
            return 0f;
        }
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        if (canvas == null || paint == null) {
            return;
        }

        Paint.FontMetrics fm = paint.getFontMetrics();
        if (fm == null) {
            return;
        }

        // Top of the box: ascent is negative, so with y = 40, ascent = -12 and baseline = 2 this
        // is 30.
        float textBaseTop = y + fm.ascent + baseline;

        float left = x + paddingLeft;
        float rectTop = textBaseTop - topOffset;

        // The background covers the text width plus both gaps and starts after paddingLeft;
        // paddingRight is reserved by getSize but not painted.
        float right = x + measureTextWidth(paint, text, start, end) + endGap + startGap + paddingLeft;
        // Top plus the full ascent-to-descent height plus bottomOffset, e.g. 30 + 12 + 3 + 0 = 45.
        float rectBottom = textBaseTop + Math.abs(fm.ascent) + fm.descent + bottomOffset;

        RectF rectF = new RectF(left, rectTop, right, rectBottom);
        if (backgroundColor != 0) {
            // The caller's paint color is changed here and is left as textColor afterwards; a zero
            // backgroundColor skips the background entirely.
            paint.setColor(backgroundColor);
            if (shape==0){
                float radius=0f;
                canvas.drawRoundRect(rectF, radius, radius, paint);
            }else if (shape==1){
                // The right end is a half oval one '@' wide, pushed r (2 dp) past right; the rest
                // is filled as a plain rectangle up to the midpoint minus r.
                float w1=measureTextWidth(paint, "@", 0, 1);
                float r=DimensionUtils.instance.dpToPx(2f,AppContext.MainHandler.getContext());
                rectF.left=right-w1+r;
                rectF.right+=r;
                canvas.drawArc(rectF,-90,180,true,paint);
                canvas.drawRect(left, rectTop, right-(right-left)/2-r, rectBottom, paint);

            }else if (shape==-1){
                // Left half of an oval over the whole box; the right half is filled as a
                // rectangle.
                canvas.drawArc(rectF,90,180,true,paint);
                canvas.drawRect(left+(right-left)/2, rectTop, right, rectBottom, paint);
            }

        }
        paint.setColor(textColor);
        // Text starts endGap past the padded left edge and sits baseline pixels below y.
        canvas.drawText(text, start, end, x + paddingLeft + endGap, y + baseline, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (paint == null) {
            return 0;
        }
        // The text width is rounded before the float extras are added and the sum is then
        // truncated; e.g. width 30.4, paddings 4 and 4, gaps 2 and 0 give 40.
        return (int) (Math.round(paint.measureText(text, start, end)) + paddingLeft + paddingRight+endGap + startGap);
    }
}
