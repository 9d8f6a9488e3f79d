package core

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Handler
import android.os.Looper

/**
 * Holds the Application context and a Handler on the main looper for code that has no Context of
 * its own. The Application fills it first thing in onCreate with [init]; nothing may read it before.
 * The instance is itself a Context (a wrapper over the Application), so it can be passed where one is asked.
 */
class AppContext private constructor(val app: Application) : ContextWrapper(app) {

    @get:JvmName("getContext")
    val context: Context get() = app

    @JvmName("context2")
    fun getContext(): Context = app

    fun context(): Context = app

    fun appContext(): Context = app

    @get:JvmName("getHandler")
    val handler: Handler get() = MainHandler.handler

    fun handler(): Handler = MainHandler.handler

    val mainHandler: MainHandler get() = MainHandler

    /** The main-thread Handler together with the context, for callers that reach both through it. */
    object MainHandler {

        @get:JvmName("getHandler")
        val handler: Handler get() = looperHandler ?: Handler(Looper.getMainLooper()).also { looperHandler = it }

        @JvmName("handler2")
        fun getHandler(): Handler = handler

        @JvmStatic
        @get:JvmName("getContext")
        val context: Context get() = instance.app

        @JvmName("context2")
        fun getContext(): Context = context

        fun context(): Context = context

        fun post(r: Runnable): Boolean = handler.post(r)

        fun postDelayed(r: Runnable, delayMillis: Long): Boolean = handler.postDelayed(r, delayMillis)
    }

    companion object {

        @Volatile
        private var looperHandler: Handler? = null

        @get:JvmName("getInstance")
        lateinit var instance: AppContext
            private set

        /** Called by the Application in onCreate, before anything else. */
        @JvmStatic
        fun init(application: Application) {
            instance = AppContext(application)
            looperHandler = Handler(Looper.getMainLooper())
        }

        @JvmName("instance2")
        fun getInstance(): AppContext = instance

        @JvmStatic
        fun get(): Context = instance.app

        @get:JvmName("getContext")
        val context: Context get() = instance.app

        @JvmName("context2")
        fun getContext(): Context = instance.app

        fun context(): Context = instance.app

        @get:JvmName("getApp")
        val app: Application get() = instance.app

        @JvmName("app2")
        fun getApp(): Application = instance.app

        @get:JvmName("getResources")
        val resources: Resources get() = instance.app.resources

        @get:JvmName("getHandler")
        val handler: Handler get() = MainHandler.handler

        @JvmName("handler2")
        fun getHandler(): Handler = MainHandler.handler

        fun handler(): Handler = MainHandler.handler

        @get:JvmName("getMainHandler")
        val mainHandler: MainHandler get() = MainHandler

        @JvmName("mainHandler2")
        fun getMainHandler(): Handler = MainHandler.handler

        fun mainHandler(): Handler = MainHandler.handler
    }
}
