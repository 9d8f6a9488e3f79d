/*
 * Hosts an XPopup bottom sheet whose layout is bound through Android data binding. After the base
 * onCreate builds the view, the first child of the bottom container is bound to DB. The binding is
 * passed to the delegate that also handles click registration, and subclasses provide layoutId.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.BottomPopupView
import app.chat.span.ClickBinder
import app.chat.span.PopupViewDelegate
import androidx.databinding.DataBindingUtil

/**
 * @ClassName: BottomDataBindingPopupView
 * @Description: 底部弹出的容器
 */
abstract class BottomDataBindingPopupView<DB : ViewDataBinding>(context: Context) : BottomPopupView(context), ClickBinder<DB> {

    lateinit var binding: DB

    val dataBindingHelper = PopupViewDelegate<DB>(this)

    override fun onCreate() {
        super.onCreate()
        // With no child or a layout that is not a binding layout, binding is left unset, and
        // isBindingInitialized reports this.
        bottomPopupContainer.getChildAt(0)?.let { child ->
            DataBindingUtil.bind<DB>(child)?.let {
                binding = it
                dataBindingHelper.initBinding(it)
            }
        }

    }

    fun isBindingInitialized() = ::binding.isInitialized

    override fun bindClicksByIds(ids: IntArray, block: (clickViewId: Int) -> Unit) {
        dataBindingHelper.bindClickIds(ids) { block(it) }
    }

    override fun bindClicksByViews(views: Array<View>, block: (clickViewId: Int) -> Unit) {
        dataBindingHelper.bindClickViews(views) { block(it) }
    }

    override fun getImplLayoutId(): Int {
        // A positive layoutId takes priority here, and zero or less falls back to the base layout
        // id.
        return if (layoutId > 0) layoutId else super.getImplLayoutId()
    }

    /**
     * The Dialog layout ID
     */
    protected abstract val layoutId: Int

}
