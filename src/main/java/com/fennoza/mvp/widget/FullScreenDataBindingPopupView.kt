package com.fennoza.mvp.widget

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.impl.FullScreenPopupView


import app.chat.span.ClickBinder
import app.chat.span.PopupViewDelegate

/**
 * Base for full-screen popups whose content layout uses data binding; binding is only set once onCreate()
 * has run.
 */
abstract class FullScreenDataBindingPopupView<DB : ViewDataBinding>(context: Context) : FullScreenPopupView(context),
        ClickBinder<DB> {

    lateinit var binding: DB

    /**
     * Check this before reading binding: it stays unset until onCreate() runs, and also when no binding
     * is found for the child.
     */
    val hasBinding get() = ::binding.isInitialized

    private val bindingDelegate = PopupViewDelegate<DB>(this)

    abstract val popLayoutId: Int

    override fun getImplLayoutId(): Int {
        return popLayoutId
    }

    override fun onCreate() {
        super.onCreate()
        // The binding is taken from the first child (the content layout); with no child, or a null result from
        // DataBindingUtil.bind, it stays uninitialised.
        getChildAt(0)?.let { child ->
            (DataBindingUtil.bind(child) as DB?)?.apply {
                binding = this
                bindingDelegate.initBinding(binding)
            }
        }
    }

    override fun bindClicksByIds(ids: IntArray, block: (Int) -> Unit) =
            bindingDelegate.bindClickIds(ids.copyOf()) { block(it) }

    override fun bindClicksByViews(views: Array<View>, block: (Int) -> Unit) {
        bindingDelegate.bindClickViews(views.copyOf()) { block(it) }
    }

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }
}
