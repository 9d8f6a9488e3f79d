/*
 * Passes the quantifyUrl config flag to a callback once a config request succeeds.
 */
package app.chat7

import app.model.ConfigResponse
import app.util2.DebugLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuantifyUrlCallback(
    private val callback: Function1<Boolean, Unit>,
) : Callback<ConfigResponse> {
    /**
     * A failed request calls nothing, so the callback never runs.
     */
    override fun onFailure(call: Call<ConfigResponse>, t: Throwable) {
    }

    override fun onResponse(call: Call<ConfigResponse>, response: Response<ConfigResponse>) {
        // A response with a non-success HTTP status also skips the callback.
        if (response.isSuccessful) {
            // Defaults to true when the response has no body
            val quantifyUrl = response.body()?.quantifyUrl ?: true
            DebugLog.debug("quantifyUrl: $quantifyUrl")
            callback(quantifyUrl)
        }
    }
}
