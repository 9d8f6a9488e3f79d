/*
 * Turns errors into one reused short Toast. extractErrorMessage picks a message from a Throwable,
 * which for a Retrofit HttpException is the "message" field of the JSON error body, and hands it
 * to showErrorToast. showErrorToast drops filtered texts, reroutes "invalid token" to the event
 * bus, swaps network failures for a localized tip and posts the Toast work to AppContext's
 * handler.
 */
package app.util2

import android.widget.Toast
import app.eventbus.RxEventBus
import com.fennoza.base.R
import core.AppContext
import event.ToastMessage
import org.json.JSONObject
import retrofit2.HttpException
import java.util.Locale

object ErrorToast {

    /** The spelling some callers use for this object. */
    val instance: ErrorToast
        get() = this

    /**
     * Only touched inside runnables posted to AppContext's handler. Reusing it through setText
     * makes a new error replace the one on screen instead of stacking.
     */
    private var toast: Toast? = null // 全局变量来记录当前显示的Toast
    private const val respError = "resp error:"
    private const val connectFailed = "failed to connect to"

    private const val userNotFound = "user not found"
    private const val unresolvedHost = "unable to resolve host"

    /**
     * 提取错误消息
     */
    fun extractErrorMessage(e: Throwable?): String {
        // 初始化 errorMessage 为默认值 ""
        var errorMessage = ""

        if (e is HttpException) {
            // Any exception from reading or parsing the body, such as a body that is not JSON,
            // lands in onFailure. A null body, or a JSON object without "message", leaves the
            // result "" and shows nothing.
            kotlin.runCatching {
                // 获取错误的响应体
                val errorResponse = e.response()?.errorBody()?.string()
                if (errorResponse != null) {
                    val json = JSONObject(errorResponse)
                    if (json.has("message")) {
                        json.getString("message")?.let {
                            errorMessage = it
                            showErrorToast(it)
                        }
                    }
                }
            }.onFailure {
                // 只有没有异常消息时才提示错误码
                errorMessage = e.message ?: e.code().toString().also { showErrorToast(it) }
            }
        } else {
            // 获取异常对象的消息
            e?.message?.let {
                errorMessage = it
                showErrorToast(it)
            }
        }
        return errorMessage
    }

    fun showErrorToast(text: CharSequence?) {
        text?.let {
            if (text.isEmpty()) return

            if (text == "invalid token") {
                RxEventBus.instance.post(ToastMessage(it.toString()))
                return
            }

            // 错误提示过滤无需提示的内容
            val originMsg = text.toString().lowercase(Locale.getDefault())
            // Matching is on the lowercased text: "Resp error: 500" is dropped, but "resp error:
            // failed to connect to host" passes and is replaced by the network tip below.
            if (originMsg.contains(respError) && !originMsg.contains(connectFailed)
            ) return
            if (originMsg.contains(userNotFound)) return

            var toastMsg: CharSequence = text

            // 转换错误提示内容为友好提示
            if (originMsg.contains(connectFailed)) {
                toastMsg = AppContext.instance.context().getString(R.string.h_tip_net_error)
            }

            if (originMsg.contains(unresolvedHost)) {
                toastMsg = AppContext.instance.context().getString(R.string.h_tip_net_error)
            }

            AppContext.instance.handler().post {
                if (toast == null) {
                    toast = Toast.makeText(AppContext.instance.appContext(), toastMsg, Toast.LENGTH_SHORT)
                } else {
                    toast?.setText(toastMsg)
                }
                toast?.show()
            }
        }
    }

    /** Other name callers use for [showErrorToast]. */
    fun show(text: CharSequence?) = showErrorToast(text)

    fun postErrorToast(text: CharSequence?) {
        AppContext.instance.handler().post {
            showErrorToast(text)
        }
    }
}
