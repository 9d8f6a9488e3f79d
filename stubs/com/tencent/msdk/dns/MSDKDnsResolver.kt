// Stand-in for Tencent's HTTPDNS resolver (com.tencent.msdk.dns, not served): answers a host's
// addresses in its "ipv4;ipv6" form ("0" where there is none) from the system resolver.
package com.tencent.msdk.dns

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress

class MSDKDnsResolver private constructor() {

    fun getAddrByName(host: String): String {
        val addresses = try { InetAddress.getAllByName(host).toList() } catch (e: Exception) { emptyList() }
        val v4 = addresses.firstOrNull { it is Inet4Address }?.hostAddress ?: "0"
        val v6 = addresses.firstOrNull { it is Inet6Address }?.hostAddress ?: "0"
        return "$v4;$v6"
    }

    companion object {
        private val instance = MSDKDnsResolver()

        @JvmStatic
        fun getInstance() = instance
    }
}
