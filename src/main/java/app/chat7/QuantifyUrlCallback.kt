package app.chat7

import app.model.ConfigResponse
import app.util2.DebugLog
import ny.b_2
import ny.d_2
import ny.x_2

class QuantifyUrlCallback(
    private val callback: Function1<Boolean, Unit>,
) : d_2<ConfigResponse> {
    /**
     * Failures are ignored, so the callback is not called on error.
     */
    override fun onFailure(call: b_2<ConfigResponse>, t: Throwable) {
    }

    override fun onResponse(call: b_2<ConfigResponse>, response: x_2<ConfigResponse>) {
        // Unsuccessful responses also skip the callback.
        if (response.isSuccessful) {
            // Defaults to true when the response has no body
            val quantifyUrl = response.body()?.quantifyUrl ?: true
            DebugLog.debug("quantifyUrl: $quantifyUrl")
            callback(quantifyUrl)
        }
    }
}
