/*
 * Builds ViewModels by scanning the registered Initializers for a class equal to the requested one
 * and calling the matching function with the given extras. Every match is invoked and the last
 * result is kept. No match throws IllegalArgumentException.
 */
package viewmodel.initializer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 基于初始化器的 ViewModelFactory
 *
 * 用于管理多个 ViewModel 的创建，每个 ViewModel 通过对应的 Initializer 创建
 *
 * @property initializers 可变数量的 Initializer 列表
 */
class InitializerViewModelFactory(
    private vararg val initializers: Initializer<*>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        var viewModel: T? = null

        // 查找匹配的初始化器，多个匹配时以最后一个为准
        initializers.forEach {
            // Equality rather than assignability, so a request for a subclass or superclass does
            // not match.
            if (it.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                val viewmodel = it.initializer(extras) as? T
                viewModel = viewmodel
            }
        }

        // 检查是否找到匹配的 ViewModel
        return viewModel ?: throw IllegalArgumentException(
            "No initializer set for given class ${modelClass.name}"
        )
    }
}
