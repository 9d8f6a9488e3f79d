package app.core

import mw.e0_2

/**
 * Provides the current session.
 */
interface SessionProvider {
    /**
     * Declared non-null, so implementations must always return a session.
     */
    fun getSession(): e0_2
}
