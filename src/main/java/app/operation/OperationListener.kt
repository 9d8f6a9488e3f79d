/*
 * Callback interface notified when an Operation is added or removed.
 */
package app.operation

import app.sticker.listener.Operation

interface OperationListener {
    fun onOperationAdded(operation: Operation)
    fun onOperationRemoved(operation: Operation)
}
