package app.core

import okhttp3.OkHttpClient


/**
 * Provides the current session.
 */
interface SessionProvider {
    /**
     * Declared non-null, so implementations must always return a session.
     */
    fun getSession(): OkHttpClient
}
