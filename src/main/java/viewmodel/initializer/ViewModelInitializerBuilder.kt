package viewmodel.initializer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

/**
 * ViewModelFactory 构建器
 *
 * DSL 标记类，用于构建类型安全的 ViewModel 工厂
 */
@ViewModelDsl
class ViewModelInitializerBuilder {

    /**
     * 存储所有注册的初始化器
     */
    val initializers = mutableListOf<Initializer<*>>()

    /**
     * 添加一个 ViewModel 初始化器
     *
     * @param clazz ViewModel 的 KClass
     * @param initializer 创建 ViewModel 实例的函数，接收 CreationExtras 参数
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (extras: CreationExtras) -> T
    ) {
        // Registration order is kept and duplicates are not rejected, so the factory uses the last
        // initializer added for a class.
        initializers.add(Initializer(clazz.java, initializer))
    }

    /**
     * 构建 ViewModelFactory
     *
     * @return 配置好的 ViewModelFactory 实例
     */
    fun build(): ViewModelProvider.Factory =
        InitializerViewModelFactory(*initializers.toTypedArray())
}
