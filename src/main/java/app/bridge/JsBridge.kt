/*
 * Appends a suffix to a JSON argument's msg field and completes the callback with the result.
 */
package app.bridge

import android.webkit.JavascriptInterface
import org.json.JSONObject

@Suppress("unused")
class JsBridge{

    @JavascriptInterface
    fun testAsyn(jsonObject: JSONObject, handler: Callback<String>) {
        val msg: String = jsonObject.getString("msg") + " [asyn call]"
        handler.complete(msg)
    }

}
