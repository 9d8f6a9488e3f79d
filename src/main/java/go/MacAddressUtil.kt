/*
 * Reads a device MAC address in three separate ways: from the wlan0 network interface, from Wi-Fi
 * connection info, or from the wlan0 sysfs file through a shell command. Each method catches its
 * own exceptions, and the methods share no state.
 */
package go

import android.content.Context
import android.net.wifi.WifiManager
import android.text.TextUtils
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object MacAddressUtil {

    /**
     * The context argument is not used. The result comes only from the wlan0 interface, with a
     * fixed placeholder when that gives an empty string.
     */
    fun getMacAddress(context: Context = StringUtil.getApp()): String {
        var macAddress = getNetworkInterfaceMac()
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = "unknown_mac"
        }
        return macAddress
    }

    fun readMacFromSysFile(): String? {
        var result: String? = null
        var ir: InputStreamReader? = null
        var input: LineNumberReader? = null
        var pp: Process? = null
        try {
            pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address")
            ir = InputStreamReader(pp.inputStream)
            input = LineNumberReader(ir)
            // Only the last line the command prints is kept, trimmed of whitespace and control
            // characters, and it is null if nothing is printed or the call fails.
            var line = input.readLine()
            while (line != null) {
                result = line.trim { it <= ' ' }
                line = input.readLine()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each close has its own try so that one failing close does not skip the rest.
            try {
                input?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                ir?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                pp?.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 获取当前设备的MAC地址字符串
     */
    fun getWifiMacAddress(context: Context?): String? {
        var result = ""
        try {
            // A null context throws here and is caught, which gives an empty string, while a null
            // connection info returns null instead.
            val wifiMgr = context!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val info = wifiMgr.connectionInfo ?: return null
            val macAddress = info.macAddress
            if (macAddress != null) {
                result = macAddress
            }
            if (!TextUtils.isEmpty(result)) {
                result = result.uppercase(Locale.ENGLISH)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 通过网络接口获取 wlan0 的 MAC 地址
     */
    fun getNetworkInterfaceMac(): String {
        try {
            //无线网卡MAC：wlan0
            val nilist = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (ni in nilist) {
                if (ni.name.equals("wlan0", ignoreCase = true)) {
                    // With no hardware address the method returns an empty string without checking
                    // any further interfaces.
                    val macBytes = ni.hardwareAddress ?: return ""

                    val res1 = StringBuilder()
                    for (b in macBytes) {
                        // Each byte becomes two uppercase hex digits and a colon, so bytes 0x02
                        // and 0xAB build "02:AB:".
                        res1.append(String.format("%02X:", b))
                    }

                    // Drops the trailing colon, so the example becomes "02:AB". An empty address
                    // array leaves the builder empty, and an empty string is returned.
                    if (!TextUtils.isEmpty(res1)) {
                        res1.deleteCharAt(res1.length - 1)
                    }
                    return res1.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
