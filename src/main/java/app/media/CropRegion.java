/*
 * Holds two rectangles and two scale values as public mutable fields with getters. No logic here
 * ties the fields to each other.
 */
package app.media;

import android.graphics.RectF;

public class CropRegion {

    public RectF sourceRect;

    public RectF targetRect;

    public float startScale;

    public float endScale;


    public CropRegion(RectF sourceRect,
                      RectF targetRect,
                      float startScale,
                      float endScale) {
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.startScale = startScale;
        this.endScale = endScale;
    }

    /**
     * Returns the stored RectF itself, so changes made through the result also change this region.
     */
    public RectF getSourceRect() {
        return sourceRect;
    }

    public float getEndScale() {
        return endScale;
    }

    public RectF getTargetRect() {
        return targetRect;
    }

    public float getStartScale() {
        return startScale;
    }
}
