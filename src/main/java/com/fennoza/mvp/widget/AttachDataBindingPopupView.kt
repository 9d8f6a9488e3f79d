/*
 * Hosts an XPopup attach-style popup whose layout is bound through Android data binding. After the
 * base onCreate builds the view, the first child of the attach container is bound to DB. That
 * binding is stored in binding and handed to the delegate, which also receives every click
 * registration. Subclasses supply popLayoutId and get a scale-and-fade animation from the center.
 */
package com.fennoza.mvp.widget

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.core.AttachPopupView
import app.chat.span.ClickBinder
import app.chat.span.PopupViewDelegate
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.enums.PopupAnimation

/**
 * @ClassName: AttachDataBindingPopupView
 * @Description: 悬挂的容器
 */
abstract class AttachDataBindingPopupView<DB : ViewDataBinding>(context: Context) : AttachPopupView(context), ClickBinder<DB> {

    lateinit var binding: DB

    val dataBindingHelper = PopupViewDelegate<DB>(this)

    override fun onCreate() {
        super.onCreate()
        // If the container has no child, or the view is not a data-binding layout, binding stays
        // unset and initBinding is skipped.
        attachPopupContainer.getChildAt(0)?.let { child ->
            DataBindingUtil.bind<DB>(child)?.let {
                binding = it
                dataBindingHelper.initBinding(it)
            }
        }

    }

    /**
     * Lets callers check before reading binding, since reading the unset lateinit throws.
     */
    fun isBindingInitialized() = ::binding.isInitialized

    override fun bindClicksByIds(ids: IntArray, block: (clickViewId: Int) -> Unit) {
        dataBindingHelper.bindClickIds(ids) { block(it) }
    }

    override fun bindClicksByViews(views: Array<View>, block: (clickViewId: Int) -> Unit) {
        dataBindingHelper.bindClickViews(views) { block(it) }
    }

    override fun getImplLayoutId(): Int {
        // Any positive id from the base class wins here, and popLayoutId is only the fallback.
        return if (super.getImplLayoutId() > 0) super.getImplLayoutId() else popLayoutId
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(getPopupContentView(), animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }

    /**
     * Dialog layout id
     */
    protected abstract val popLayoutId: Int
}
