package go

/**
 * 网络状态数据
 */
enum class NetworkType {
    /**
     * 以太网
     */
    NETWORK_ETHERNET,
    /**
     * WIFI
     */
    NETWORK_WIFI,
    /**
     * 5G
     */
    NETWORK_5G,
    /**
     * 4G
     */
    NETWORK_4G,
    /**
     * 3G
     */
    NETWORK_3G,
    /**
     * 2G
     */
    NETWORK_2G,
    /**
     * 未知
     */
    NETWORK_UNKNOWN,
    /**
     * 无网络连接
     */
    NETWORK_NO
}
