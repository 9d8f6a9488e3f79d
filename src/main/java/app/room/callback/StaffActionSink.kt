package app.room.callback

import jsbridge.JsResponseHandler

interface StaffActionSink {
    fun onStaffSelected(staffId: String)
    fun onParamsReady(params: String)
    fun onHandlerReady(handler: JsResponseHandler<String>)
}
