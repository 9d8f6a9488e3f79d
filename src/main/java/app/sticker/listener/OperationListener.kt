/*
 * Single-method callback that is handed an Operation.
 */
package app.sticker.listener

interface OperationListener {
    fun onOperation(operation: Operation)
}
