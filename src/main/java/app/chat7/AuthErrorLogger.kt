/*
 * Logs the value and the error of a two-argument callback in one line.
 */
package app.chat7

import app.util2.DebugLog

object AuthErrorLogger : Function2<Any?, Throwable?, Unit> {
    override fun invoke(_t1: Any?, _t2: Throwable?) {
        DebugLog.debug("aliUserId,t1:$_t1,t2:$_t2")
    }
}
