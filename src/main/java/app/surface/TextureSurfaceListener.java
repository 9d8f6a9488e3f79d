/*
 * Callbacks for a Surface's life: available, resized to a new width and height, updated, and
 * destroyed.
 */
package app.surface;

import android.view.Surface;

public interface TextureSurfaceListener {

    void onSurfaceAvailable(Surface surface);

    boolean onSurfaceDestroyed(Surface surface);

    void onSurfaceSizeChanged(Surface surface, int width, int height);

    void onSurfaceUpdated(Surface surface);
}
