/*
 * Callback that receives an Operation along with its FuncDetailsMarker.
 */
package app.sticker.listener

import app.sticker.state.FuncDetailsMarker

interface OperationDetailsListener {
    fun onOperationDetails(operation: Operation, funcDetailsMarker: FuncDetailsMarker)
}
