package app.chat.span

import android.view.View
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.BasePopupView
import io.clickWithTrigger

/**
 * PopupView 视图代理类
 *
 * 功能：
 * - 统一处理多个View的点击事件
 * - 处理DataBinding绑定
 */
class PopupViewDelegate<DB : ViewDataBinding>(private val popupView: BasePopupView) {

    /**
     * 批量绑定View的ID点击事件
     *
     * @param ids 需要绑定点击事件的View ID数组
     * @param block 点击事件回调，参数为被点击View的ID
     */
    fun bindClickIds(ids: IntArray, block: (viewId: Int) -> Unit) {
        ids.forEach { viewId ->
            popupView.findViewById<View>(viewId).clickWithTrigger {
                block(viewId)
            }
        }
    }

    /**
     * 批量绑定View的点击事件
     *
     * @param views 需要绑定点击事件的View数组
     * @param block 点击事件回调，参数为被点击View的ID
     */
    fun bindClickViews(views: Array<View>, block: (viewId: Int) -> Unit) {
        views.forEach { view ->
            view.clickWithTrigger {
                block(view.id)
            }
        }
    }

    /**
     * 初始化DataBinding绑定
     *
     * @param binding ViewDataBinding实例
     * @throws IllegalArgumentException 当PopupView未实现ClickBinder接口时抛出
     */
    fun initBinding(binding: DB?) {
        binding?.let {
            if (popupView is ClickBinder<*>) {
                val dataBindingPopupView = popupView as ClickBinder<DB>

                dataBindingPopupView.bindView(binding)
                var bound = true
                popupView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        if (!bound) { dataBindingPopupView.bindView(binding); bound = true }
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        if (bound) { dataBindingPopupView.unbindView(binding); bound = false }
                    }
                })
            } else {
                throw IllegalArgumentException("PopupView需要实现IDataBindingPopupView接口")
            }
        }
    }
}
