package app.core

/**
 * ServiceLookup是用于请求服务实现实例的接口。
 */
interface ServiceLookup {
    /**
     * 获取服务实例
     * @param clazz 服务类类型
     * @return 服务实例
     */
    operator fun <T> get(clazz: Class<T>): T

    /**
     * 查找服务实例
     * @param clazz 服务类类型
     * @return 服务实例
     */
    fun <T> find(clazz: Class<T>): T
}
