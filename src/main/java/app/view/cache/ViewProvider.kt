/*
 * Contract for anything that can supply a View, possibly null.
 */
package app.view.cache

import android.view.View

interface ViewProvider {
    fun getView():View?
}
