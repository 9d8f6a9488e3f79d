/*
 * Holds a server address, a client address and a time string for a confirmation screen. The values
 * are seeded from intent extras and can be changed through the setters. submitAddresses sends the
 * three values to the model's connect call and closes the screen only when a result comes back
 * without error.
 */
package app.contact

import android.content.Intent
import app.base.BasePresenter
import app.chat.listener.PcLoginConfirmView
import app.chat2.ServerConnector

class ServerAddressPresenter : BasePresenter<PcLoginConfirmView, ServerConnector>() {

    private var serverAddress: String = ""
    private var clientAddress: String = ""
    private var currentTime: String = ""

    override fun handleIntent(intent: Intent) {
        // Missing extras become empty strings, so the three fields are never null.
        serverAddress = intent.getStringExtra("key_server_address") ?: ""
        clientAddress = intent.getStringExtra("key_client_address") ?: ""
        currentTime = intent.getStringExtra("key_current_time") ?: ""
    }

    override fun createModel(): ServerConnector {
        return ServerConnector()
    }

    fun getClientAddress() = clientAddress

    fun getCurrentTime() = currentTime

    fun getServerAddress() = serverAddress

    fun submitAddresses() {
        // Reads the fields at call time, so setter changes made after handleIntent are the ones
        // sent.
        model.connect(serverAddress, clientAddress, currentTime)
            .compose(createFlow())
            .subscribe { result, error ->
                if (result != null && error == null) {
                    view.onBackPressed()
                }
            }
    }

    fun setClientAddress(value: String) {
        clientAddress = value
    }

    fun setCurrentTime(value: String) {
        currentTime = value
    }

    fun setServerAddress(value: String) {
        serverAddress = value
    }


}
