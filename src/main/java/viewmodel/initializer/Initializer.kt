package viewmodel.initializer

import androidx.lifecycle.ViewModel

/**
 * ViewModel 初始化器
 *
 * 封装了 ViewModel 的创建逻辑，用于在 ViewModelFactory 中管理
 *
 * @param T ViewModel 类型，必须是 ViewModel 的子类
 * @property clazz ViewModel 的 Java Class
 * @property initializer 创建 ViewModel 实例的函数，接收 CreationExtras 参数
 */
class Initializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (extras: CreationExtras) -> T
)
