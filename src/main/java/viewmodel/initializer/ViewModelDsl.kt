package viewmodel.initializer

/**
 * DSL 标记注解
 *
 * 用于标记 DSL 作用域，防止嵌套 DSL 之间的作用域混淆
 * 确保只能在正确的 DSL 上下文中使用特定函数
 */
@DslMarker
annotation class ViewModelDsl
