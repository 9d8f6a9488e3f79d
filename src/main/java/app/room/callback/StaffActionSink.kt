/*
 * Plain callback, not an MvpView, that receives a staff id, a params string and a DSBridge
 * CompletionHandler for String results.
 */
package app.room.callback

import wendu.dsbridge.CompletionHandler

interface StaffActionSink {
    fun onStaffSelected(staffId: String)
    fun onParamsReady(params: String)
    fun onHandlerReady(handler: CompletionHandler<String>)
}
