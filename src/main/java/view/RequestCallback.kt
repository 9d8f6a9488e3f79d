/*
 * Independent of MvpView; implementers receive a DSBridge CompletionHandler for String results
 * through subscribe.
 */
package view

import wendu.dsbridge.CompletionHandler

interface RequestCallback {
    fun subscribe(handler: CompletionHandler<String>)
}
