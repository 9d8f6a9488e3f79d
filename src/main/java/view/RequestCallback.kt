package view

import wy.JsResponseHandler

interface RequestCallback {
    /**
     * Not an MvpView. The handler is typed on String.
     */
    fun subscribe(handler: JsResponseHandler<String>)
}
