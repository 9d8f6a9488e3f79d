/*
 * Gson model for public-IP lookup replies; the alternate names let a single class parse the
 * differing field names of the httpbin, ipinfo.io and ip-api replies.
 */
package app.web

import com.google.gson.annotations.SerializedName

data class IpInfo(
    val city: String?,
    @SerializedName(value = "country", alternate = ["countryCode"]) val country: String?, // CN
    @SerializedName(value = "ip", alternate = ["query", "origin"]) val ip: String?,
    val loc: String?, // 经纬度
    val org: String?, // 运营商
    val postal: String?, // 邮编
    val readme: String,
    @SerializedName(value = "region", alternate = ["regionName"]) val region: String, // 中国
    val timezone: String, // 时区
)
