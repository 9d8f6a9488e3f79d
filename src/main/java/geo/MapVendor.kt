/*
 * Enumerates the two map providers, Baidu and Tencent, as constants.
 */
package geo

enum class MapVendor {
    BAIDU,
    TENCENT
}
