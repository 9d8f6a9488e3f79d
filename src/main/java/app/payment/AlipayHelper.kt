/*
 * Runs the Alipay SDK's blocking payment and authorization calls and reports their outcomes to
 * caller callbacks on the main thread. pay and auth store the callback, then return a Single that
 * does nothing until subscribed. On subscription, doPay or doAuth calls the SDK, wraps the result
 * map in a Message and posts it to the main-looper handler. The handler decodes the map into
 * PayResult or AuthResult and invokes whichever callback is stored at that moment.
 */
package app.payment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import app.model.AuthResult
import app.model.PayResult
import app.util2.DebugLog
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import io.reactivex.Single

object AlipayHelper {
    /**
     * Values for Message.what, telling handleMessage whether msg.obj holds a payment or an
     * authorization result.
     */
    private const val SDK_PAY_FLAG = 1
    private const val SDK_AUTH_FLAG = 2

    /**
     * A payment whose status is in this list is reported with its order id; any other status is
     * reported as an empty string.
     */
    private val SUCCESS_CODES = listOf("9000", "8000", "6004")

    /**
     * Only one callback of each kind is held, and it is read when the result arrives, so a second
     * pay or auth before the first result lands sends that earlier result to the newer callback.
     */
    private lateinit var payCallback: (String) -> Unit
    private lateinit var authCallback: (Long, String) -> Unit

    /**
     * Bound to the main looper, so callbacks run on the main thread whichever thread executed the
     * SDK call.
     */
    private val handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    SDK_PAY_FLAG -> {
                        val resultMap = msg.obj as Map<String?, String?>
                        val payResult = PayResult(resultMap)
                        DebugLog.debug("payResult:$payResult")
                        if (SUCCESS_CODES.contains(payResult.resultStatus)) {
                            payCallback(payResult.orderId)
                        } else {
                            payCallback("")
                        }
                    }
                    SDK_AUTH_FLAG -> {
                        val resultMap = msg.obj as Map<String?, String?>
                        val authResult = AuthResult(resultMap, true)
                        DebugLog.debug("authResult:$authResult")
                        // Authorization succeeds only when both status and result code match;
                        // aliUserId is then parsed with toLong before being passed on.
                        if (TextUtils.equals(
                                authResult.resultStatus,
                                "9000"
                            ) && TextUtils.equals(authResult.resultCode, "200")
                        ) {
                            authCallback(authResult.aliUserId.toLong(), authResult.authCode)
                        } else {
                            // 其他状态值则为授权失败
                            authCallback(0, "")
                        }
                    }
                    else -> {}
                }
            }
        }

    /**
     * Blocks on authV2 and queues its result map; the returned Boolean only says whether the
     * message was queued, not whether authorization succeeded.
     */
    private fun doAuth(activity: Activity?, authInfo: String): Boolean {
        val authTask = AuthTask(activity)
        val result = authTask.authV2(authInfo, true)
        val msg = Message()
        msg.what = SDK_AUTH_FLAG
        msg.obj = result
        return handler.sendMessage(msg)
    }

    /**
     * Same flow as doAuth but with payV2, whose result reaches payCallback through the
     * SDK_PAY_FLAG branch.
     */
    private fun doPay(activity: Activity?, orderInfo: String): Boolean {
        val alipay = PayTask(activity)
        val result = alipay.payV2(orderInfo, true)
        val msg = Message()
        msg.what = SDK_PAY_FLAG
        msg.obj = result
        return handler.sendMessage(msg)
    }

    /**
     * The callback is stored at once, but the SDK call runs only when the Single is subscribed, on
     * the subscribing thread, so the caller chooses the scheduler.
     */
    fun auth(activity: Activity?, url: String, authCb: (Long, String) -> Unit) : Single<Boolean> {
        authCallback = authCb
        return Single.fromCallable { doAuth(activity, url) }
    }

    fun pay(activity: Activity?, url: String, payCb: (String) -> Unit): Single<Boolean> {
        payCallback = payCb
        return Single.fromCallable { doPay(activity, url)}
    }
}
