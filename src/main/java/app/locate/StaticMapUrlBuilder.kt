/*
 * Builds a signed Tencent static map URL centred on one point with a red marker. buildStaticMapUrl
 * collects the query parameters and passes them to generateSignature. That method sorts them by
 * key, appends the secret key and hashes the result with MD5, and the URL builder then appends sig
 * and joins the parameters in insertion order.
 */
package app.locate

import app.util2.AppUtils
import app.util2.DimensionUtils
import java.security.MessageDigest

/*
 * StaticMapUrlBuilder
 * 腾讯静态地图URL构建与签名生成工具类
 * 处理参数排序与签名拼接逻辑。
 */

object StaticMapUrlBuilder {

    /**
     * 生成签名：按照 MD5(path + "?" + 排序后的 query 字符串 + sk) 的规则计算
     * @param path 请求路径，例如 "/ws/staticmap/v2/"
     * @param params 原始参数(不含 sig)
     * @return sig 值
     */
     fun generateSignature(path: String, params: Map<String, String>): String {
        // Sorting by key makes the signature independent of map order. Example: zoom=18 and
        // center=1,2 become center=1,2&zoom=18.
        val sortedParams = params.toSortedMap()
        val queryString = sortedParams.entries.joinToString("&") { "${it.key}=${it.value}" }
        val raw = path + "?" + queryString + MapSdk.secretKey
        return md5(raw).lowercase()
    }

    /**
     * 构建静态地图URL（使用 marker 叠加），size 为 320x116dp 换算后的像素，中心=目标坐标
     * @param latitude 纬度
     * @param longitude 经度
     * @return 完整静态地图URL
     */
     fun buildStaticMapUrl( latitude: Double, longitude: Double): String {
        val path = "/ws/staticmap/v2/"
        val width = DimensionUtils.dpToPx(320f, AppUtils.getApp())
        val height = DimensionUtils.dpToPx(116f, AppUtils.getApp())
        // Example: latitude 30.0 gives bounds from 29.9999 to 30.0001, a small box around the
        // point.
        val box = 0.0001
        val min_lat = latitude - box
        val min_lng = longitude - box
        val max_lat = latitude + box
        val max_lng = longitude + box
        val params = mutableMapOf(
            "center" to "$latitude,$longitude",
            "zoom" to "18",
            "size" to "${width}x${height}",
            "maptype" to "roadmap",
            "scale" to "2",
            "markers" to "size:large|color:red|label:Y|$latitude,$longitude",
            "bounds" to "$min_lat,$min_lng,$max_lat,$max_lng",
            "key" to MapSdk.apiKey
        )
        val sig = generateSignature(path, params)
        // sig is added after signing, so it is left out of its own hash and comes last in the
        // query.
        params["sig"] = sig
        val query = params.entries.fold("") { acc, entry -> "$acc${entry.key}=${entry.value}&" }.let {
            //remove last '&'
            it.substring(0, it.length - 1)
        }
        return "https://apis.map.qq.com$path?$query"
    }

    /** MD5 哈希 */
    private fun md5(input: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val bytes = digest.digest(input.toByteArray())
        var result = ""
        for (b in bytes) {
            // %02x pads each byte to two lowercase hex digits and treats a negative byte as
            // unsigned, so the digest is 32 characters.
            result += String.format("%02x", b)
        }
        return result
    }
}
