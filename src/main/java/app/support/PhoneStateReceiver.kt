/*
 * Turns system broadcasts into calls on one PhoneStateCallback. These cover Bluetooth adapter
 * power and connection changes, headset plugging, and home and recent-apps presses reported
 * through close-system-dialogs. Any other action is checked for an off-hook phone state. Without a
 * callback set, each broadcast is only logged.
 */
package app.support

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log

/**
 * 广播接收者，监听耳机插拔、蓝牙状态、Home键/最近任务键及电话摘机
 *
 */
class PhoneStateReceiver : BroadcastReceiver() {

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setPhoneStateCallback(callback: PhoneStateCallback) {
        this.callback = callback
    }

    private var callback: PhoneStateCallback? = null
    override fun onReceive(context: Context, intent: Intent) {
        val intentAction: String? = intent.action
        Log.d("handleEventTrtc..", "PhoneStateReceiver action: $intentAction")
        when (intentAction) {
            // Both turning off and off report false; turning on and on report nothing.
            BluetoothAdapter.ACTION_STATE_CHANGED -> {
                val blueState =
                    intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1)
                when (blueState) {
                    BluetoothAdapter.STATE_TURNING_OFF -> callback?.onBluetoothStateChanged(false)
                    BluetoothAdapter.STATE_OFF -> callback?.onBluetoothStateChanged(false)
                }
            }
            // Only fully connected or disconnected states are reported; connecting and
            // disconnecting are ignored.
            BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED -> {
                val blueConnectState: Int = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1)
                when (blueConnectState) {
                    BluetoothAdapter.STATE_CONNECTED -> callback?.onBluetoothStateChanged(true)
                    BluetoothAdapter.STATE_DISCONNECTED -> callback?.onBluetoothStateChanged(false)
                }
            }
            Intent.ACTION_CLOSE_SYSTEM_DIALOGS -> {
                // 监听home键
                val reason = intent.getStringExtra(SYSTEM_REASON)
                if (SYSTEM_HOME_KEY == reason) {
                    callback?.onHomeKeyPressed()
                } else if (SYSTEM_RECENT_APPS == reason) {
                    callback?.onRecentAppsPressed()
                }
            }

            // State 0 (unplugged) passes true and state 1 (plugged) passes false. A missing extra
            // or any other value does nothing.
            Intent.ACTION_HEADSET_PLUG -> if (intent.hasExtra("state")) {
                when {
                    intent.getIntExtra("state", 0) == 0 -> {
                        callback?.onHeadsetStateChanged(true)
                    }
                    intent.getIntExtra("state", 0) == 1 -> {
                        callback?.onHeadsetStateChanged(false)
                    }
                }
            }
            else -> {
                // Kotlin's nullable equals returns false for a missing state extra, so only an
                // off-hook value, in any letter case, calls onDataChanged.
                val state = intent.getStringExtra("state")

                if (state.equals(
                        TelephonyManager.EXTRA_STATE_OFFHOOK,
                        ignoreCase = true
                    )
                ) {
                    callback?.onDataChanged()
                }
            }

        }
    }

    companion object {
        private const val SYSTEM_REASON = "reason"
        private const val SYSTEM_HOME_KEY = "homekey"
        private const val SYSTEM_RECENT_APPS = "recentapps"
    }

    interface PhoneStateCallback {
        //耳机状态改变
        fun onHeadsetStateChanged(isOutPlay: Boolean)

        fun onDataChanged()
        fun onHomeKeyPressed()
        fun onRecentAppsPressed()

        //蓝牙连接状态监听
        fun onBluetoothStateChanged(isWork: Boolean)

    }
}
