// Stand-in for DSBridge's DWebView (wendu.dsbridge, not served): an X5 web view that keeps the
// app's JavaScript objects by namespace and delivers a page's dsBridge.call to them (call), and
// sends the app's calls to the page's handlers (callHandler), whose answers come back through
// returnValue. A page cannot run script here, so only what the page itself would call comes in.
package wendu.dsbridge

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import java.lang.reflect.Proxy
import org.json.JSONArray
import org.json.JSONObject

fun interface OnReturnValue<T> {
    fun onValue(retValue: T)
}

open class DWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private val javaScriptObjects = HashMap<String, Any>()
    private val handlers = HashMap<Int, OnReturnValue<*>>()
    private var callId = 0

    init {
        super.addJavascriptInterface(object {
            @JavascriptInterface
            fun call(method: String, argStr: String?): String = this@DWebView.call(method, argStr)

            @JavascriptInterface
            fun returnValue(id: Int, value: String?) = this@DWebView.returnValue(id, value)
        }, "_dsbridge")
    }

    /** Registers [obj]'s @JavascriptInterface methods under [namespace] (null: the default one). */
    fun addJavascriptObject(obj: Any?, namespace: String?) {
        if (obj != null) javaScriptObjects[namespace ?: ""] = obj
    }

    /**
     * A page's `dsBridge.call("[namespace.]method", arg)`: runs the registered object's method with
     * the argument and answers `{"code":0,"data":...}`, or code -1 when no such method is there. A
     * method that also takes an answer handler (asynchronous) gets one whose answers go to the
     * page's callback named by the argument's `_dscbstub`.
     */
    fun call(method: String, argStr: String?): String {
        val dot = method.lastIndexOf('.')
        val target = javaScriptObjects[if (dot < 0) "" else method.substring(0, dot)]
        val name = method.substring(dot + 1)
        val found = target?.javaClass?.methods?.firstOrNull {
            it.name == name && it.parameterTypes.size in 1..2 && it.isAnnotationPresent(JavascriptInterface::class.java)
        } ?: return JSONObject().put("code", -1).toString()
        val json = argStr?.let { JSONObject(it) }
        val arg = json?.opt("data")
        if (found.parameterTypes.size == 1) {
            return JSONObject().put("code", 0).put("data", found.invoke(target, arg)).toString()
        }
        val callback = json?.optString("_dscbstub").orEmpty()
        val handlerType = found.parameterTypes[1]
        val handler = Proxy.newProxyInstance(handlerType.classLoader, arrayOf(handlerType)) { _, m, args ->
            if (m.declaringClass == Any::class.java) {
                return@newProxyInstance when (m.name) { "equals" -> false; "hashCode" -> callback.hashCode(); else -> callback }
            }
            val value = JSONObject().put("code", 0).put("data", args?.firstOrNull()).toString()
            if (callback.isNotEmpty()) post { evaluateJavascript("$callback($value)", null) }
            null
        }
        found.invoke(target, arg, handler)
        return JSONObject().put("code", 0).toString()
    }

    /** Calls the page's handler [method] with [args], wanting no answer. */
    fun callHandler(method: String, args: Array<out Any?>?) = callHandler<Any?>(method, args, null)

    /** Calls the page's handler [method] with [args]; its answer reaches [handler]. */
    fun <T> callHandler(method: String, args: Array<out Any?>?, handler: OnReturnValue<T>?) {
        val id = ++callId
        if (handler != null) handlers[id] = handler
        val call = JSONObject().put("method", method).put("callbackId", id)
            .put("data", JSONArray(args.orEmpty().toList()).toString())
        evaluateJavascript("window._handleMessageFromNative($call)", null)
    }

    /** Asks the page whether it has the handler [name]. */
    fun hasJavascriptMethod(name: String, handler: OnReturnValue<Boolean>) {
        callHandler("_hasJavascriptMethod", arrayOf(name), handler)
    }

    companion object {
        fun setWebContentsDebuggingEnabled(enabled: Boolean) = WebView.setWebContentsDebuggingEnabled(enabled)
    }

    /** The page's answer to a callHandler. */
    @Suppress("UNCHECKED_CAST")
    fun returnValue(id: Int, value: Any?) {
        (handlers.remove(id) as OnReturnValue<Any?>?)?.onValue(value)
    }
}
