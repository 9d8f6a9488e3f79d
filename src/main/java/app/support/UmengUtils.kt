/*
 * Connects the Umeng push SDK to the app. Its callbacks log the results of turning push on or off
 * and of registration, and a successful registration saves the device token in preferences. The
 * message handler runs as each push notification is built and may schedule a socket restart.
 * Restarts go through a main-looper Handler so that checkSocketStatus debounces them. Every
 * notification is still produced by the SDK's default getNotification, whatever the socket checks
 * decide.
 */
package app.support

import android.app.Notification
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.chat3.XlogManager
import app.chat3.SocketUtils
import app.util2.DebugLog
import app.util2.PreferenceStore
import app.chat5.LoginManager
import com.umeng.message.IUmengCallback
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.UmengMessageHandler
import com.umeng.message.entity.UMessage
import com.fennoza.net.socket.remote.MarsServiceProxy
import kotlin.jvm.JvmField

object UmengUtils {

    /**
     * These push on/off callbacks only write the SDK's failure codes or success to the debug log
     * and change no state.
     */
    val closePushCallback = object : IUmengCallback {

        override fun onFailure(p0: String?, p1: String?) {
            DebugLog.debug("关闭umeng推送失败==>p0:$p0,p1:$p1")
        }

        override fun onSuccess() {
            DebugLog.debug("关闭umeng推送成功")
        }
    }

    val openPushCallback = object : IUmengCallback {

        override fun onFailure(p0: String?, p1: String?) {
            DebugLog.debug("打开umeng推送失败==>p0:$p0,p1:$p1")
        }

        override fun onSuccess() {
            DebugLog.debug("打开umeng推送成功")
        }
    }



    /**
     * Message id; it is the only what value the socket handler acts on.
     */
    const val MSG_CHECK_SOCKET = 0x1111

    /**
     * Tied to the main looper, so SocketUtils.restartSocket always runs on the main thread,
     * whichever thread scheduled the check.
     */
    private val socketHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when(msg.what) {
                MSG_CHECK_SOCKET -> {
                    DebugLog.debug("UmengUtils init socket.........")

                    SocketUtils.restartSocket()


                }

            }
        }
    }

    /**
     * Debounces restarts: each call drops any queued check and posts a new one 3000 ms later. For
     * example, calls at 0 s and 2 s lead to a single restart at 5 s.
     */
    fun checkSocketStatus() {
        // When logged out, nothing is queued, but a check that was queued earlier is not removed
        // and still fires.
        if (!LoginManager.isLoggedIn()) {
            DebugLog.debug("checkSocketStatus not login...")
            return
        }
        socketHandler.apply {
           removeMessages(MSG_CHECK_SOCKET)

            sendEmptyMessageDelayed(MSG_CHECK_SOCKET, 3000L)
        }
    }





    val registerCallback = object : IUmengRegisterCallback {
        override fun onSuccess(deviceToken: String) {
            DebugLog.debug("registerUmeng deviceToken:$deviceToken")

            // Saves the token on every successful registration, replacing any earlier value under
            // this key.
            PreferenceStore.putString2("key_umeng_token", deviceToken)

            XlogManager.verbose("umeng token 友盟token=========", deviceToken)
        }

        override fun onFailure(s: String, s1: String) {
            DebugLog.debug("registerUmeng onFailure, s is $s, s1 is $s1")
        }
    }

    // Schedules a socket reconnect when a push arrives while the network is up but the long connection is not.
    @JvmField
    val messageHandler = object : UmengMessageHandler() {
        // Schedules checkSocketStatus only when MarsServiceProxy.T() returns true and
        // MarsServiceProxy.S() returns false. Every path, including an exception, returns the
        // SDK's default notification.
        override fun getNotification(context: Context, msg: UMessage): Notification {
            try {
                DebugLog.debug("umeng checkSocketStatus.........")
                if (!MarsServiceProxy.T()) {
                    DebugLog.debug("umeng isMarsNetWorkConnected==false.........")
                    return super.getNotification(context, msg)
                }
                if (MarsServiceProxy.S())  {
                    DebugLog.debug("umeng isMarsLongConnectingOrConnected==true.........")

                    return super.getNotification(context, msg)
                }
                checkSocketStatus()
            } catch (e: Exception) {
                DebugLog.error("getNotification fail")
                e.printStackTrace()
            }

            return super.getNotification(context, msg)
        }
    }


}
