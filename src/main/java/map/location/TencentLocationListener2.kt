package map.location

import com.tencent.map.geolocation.TencentLocation

/**
 * All arguments are nullable, so implementations must tolerate a null location, reason, source or
 * desc.
 */
interface TencentLocationListener2 {
    /**
     * @param location 新的位置信息。
     * @param error 错误码。
     * @param reason 错误原因描述。
     */
    fun onLocationChanged(location: TencentLocation?, error: Int, reason: String?)

    /**
     * 状态回调。
     */
    fun onStatusUpdate(source: String?, status: Int, desc: String?)
}
