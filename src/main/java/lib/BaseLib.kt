package lib

import android.content.Context
import android.content.res.Resources
import core.AppContext

/**
 * Context for presenters, models and adapters; hands on to [AppContext], which the Application fills.
 */
object BaseLib {

    @JvmStatic
    fun getContext(): Context = AppContext.getContext()

    @JvmStatic
    fun getResources(): Resources = AppContext.resources
}
