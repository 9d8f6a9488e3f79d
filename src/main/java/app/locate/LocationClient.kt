/*
 * Wraps the map controller of the currently configured map implementation for address lookups.
 * Construct it or call create, set options and a listener, then call stop to destroy the
 * controller.
 */
package app.locate

import app.map.MapController
import app.map2.RouteBuilder
import map.location.GeoCodeListener

/**
 * 地址查询客户端
 */
class LocationClient {

    /** 当前使用的地图控制器 */
    private val client: MapController<*>

    /**
     * The controller is fetched once here, so a later change of map implementation does not affect
     * this instance.
     */
    init {
        // 通过MapSdk获取当前配置的地图实现
        client = MapSdk.getCurrentImplementation().getMapController()
    }

    /**
     * 销毁客户端，释放资源
     */
    fun stop() {
        client.destroy()
    }

    /**
     * 设置搜索选项
     *
     * @param option 路由构建器，包含搜索条件
     */
    fun setOption(option: RouteBuilder) {
        client.setOption(option)
    }

    /**
     * 设置地址查询结果监听器
     *
     * @param listener 地址查询监听器
     */
    fun setListener(listener: GeoCodeListener) {
        client.addListener(listener)
    }

    companion object {
        /**
         * 创建地址查询客户端实例
         *
         * @return LocationClient实例
         */
        fun create(): LocationClient {
            return LocationClient()
        }
    }
}
