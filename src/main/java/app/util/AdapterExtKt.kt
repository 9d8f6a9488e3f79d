/*
 * Lets any Adapter look up a string resource through the app-wide context from
 * AppContext.MainHandler, not through the adapter.
 */
package app.util

import android.widget.Adapter
import core.AppContext

fun Adapter.adapterString(resId: Int): String = AppContext.MainHandler.getContext().getString(resId)
