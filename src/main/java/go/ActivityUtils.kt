package go

import android.content.Context
import core.AppContext

/**
 * Activity 与应用上下文工具
 */
object ActivityUtils {

    /**
     * 应用上下文（地点搜索等不依附界面的调用使用）
     */
    @JvmStatic
    fun getContext(): Context = AppContext.getContext()
}
