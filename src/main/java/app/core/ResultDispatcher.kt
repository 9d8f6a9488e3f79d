/*
 * Sends a (value, throwable) pair to a one-argument callback: the value on success, otherwise
 * null, with the throwable passed to ErrorToast.
 */
package app.core

import app.util2.ErrorToast

class ResultDispatcher<T>(
    val callback: (T?) -> Unit,
) : (T?, Throwable?) -> Unit {
    override fun invoke(
        result: T?,
        exception: Throwable?,
    ) {
        if (result != null && exception == null) {
            callback(result)
        } else {
            callback(null)
            ErrorToast.extractErrorMessage(exception!!)
        }
    }

}
