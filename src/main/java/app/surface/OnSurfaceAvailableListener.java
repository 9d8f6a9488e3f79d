/*
 * Callback that is handed a Surface once one is available.
 */
package app.surface;

import android.view.Surface;

public interface OnSurfaceAvailableListener {

    void onSurfaceAvailable(Surface surface);
}
