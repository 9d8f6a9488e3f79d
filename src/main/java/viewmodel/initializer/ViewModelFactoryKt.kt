package viewmodel.initializer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * DSL 扩展函数：添加 ViewModel 到工厂构建器
 *
 * @param T ViewModel 类型
 * @param initializer 创建 ViewModel 实例的函数，接收 CreationExtras 参数
 */
inline fun <reified T : ViewModel> ViewModelInitializerBuilder.addViewModel(
    noinline initializer: (extras: CreationExtras) -> T
) = addInitializer(T::class, initializer)

/**
 * 创建 ViewModelFactory
 *
 * 这是创建带参数 ViewModel 的主要入口函数
 *
 * @param builder 配置构建器的 Lambda 函数
 * @return 配置好的 ViewModelFactory 实例
 */
fun viewModelFactory(
    builder: ViewModelInitializerBuilder.() -> Unit
): ViewModelProvider.Factory {
    val configurator = ViewModelInitializerBuilder()
    // The lambda runs once before build, so the factory gets only what it registered.
    builder(configurator)
    return configurator.build()
}
