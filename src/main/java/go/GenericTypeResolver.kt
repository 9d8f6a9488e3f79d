/*
 * Uses reflection to read one type argument given to the direct superclass of an object's class,
 * or null for a null object.
 */
package go

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 泛型获取工具类
 */
object GenericTypeResolver {

    /**
     * 获取父类的泛型类型
     * @param target 获取父类的对象
     * @param index 索引, 默认 0
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getSuperTypeArgument(target: Any?, index: Int = 0): T? {
        // Throws ClassCastException when the superclass has no type arguments, and an index error
        // when index is out of range.
        val type: Type? = if (target != null) {
            (target.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index]
        } else {
            null
        }
        return type as T?
    }
}
