package app.locate

import app.location.model.LatLng2

/**
 * 距离计算工具类
 *
 * 提供坐标点之间的距离计算功能，具体计算由当前地图实现完成
 *
 * 使用示例：
 * ```kotlin
 * val distance = DistanceCalculator.calculateDistance(startPoint, endPoint)
 * ```
 *
 * @see LatLng2 通用的经纬度坐标点
 */
object DistanceCalculator {

    /**
     * 计算两点之间的距离
     *
     * @param from 起点坐标
     * @param to 终点坐标
     * @return 两点之间的距离（米），如果任一坐标为null则返回 -1.0
     */
    fun calculateDistance(from: LatLng2?, to: LatLng2?): Double {
        // When either point is null, -1.0 is returned instead of throwing. A result that is not a
        // valid distance must be checked for before it is used as meters.
        return if (from != null && to != null) {
            MapSdk.getCurrentImplementation().calculateDistance(from, to)
        } else {
            -1.0
        }
    }
}
