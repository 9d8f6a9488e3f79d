package viewmodel.initializer

/**
 * 创建 ViewModel 实例时使用的上下文额外数据
 *
 * 用于在 ViewModel 创建过程中传递额外的参数和依赖项
 */
abstract class CreationExtras {

    /**
     * 键类型，用于标识 CreationExtras 中的值
     */
    interface Key<T>

    /**
     * 存储数据的内部 Map
     */
    private val data: MutableMap<Key<*>, Any?> = mutableMapOf()

    /**
     * 获取 Map 视图
     */
    fun getData(): Map<Key<*>, Any?> = data

    /**
     * 获取指定键的值
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * 空的 CreationExtras，不包含任何数据
     */
    object Empty : CreationExtras() {
        // Every key yields null here, whatever its type.
        override fun <T> get(key: Key<T>): T? = null
    }
}
