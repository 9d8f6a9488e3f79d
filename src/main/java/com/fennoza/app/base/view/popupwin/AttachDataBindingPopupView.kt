/*
 * Popup attached to an anchor view. After the base onCreate builds the view tree, it looks up a
 * data binding for the first child of the attach container. It hands that binding to a ViewBinder
 * built over this popup, and click registration by id or by view goes to the same binder. The
 * layout id comes from the base class when that id is positive, otherwise from getPopLayoutId.
 */
package com.fennoza.app.base.view.popupwin

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import BindingComponents.ViewBindings
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScaleAlphaAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import popupbinder.Disposable
import popupbinder.ViewBinder

/**
 * 自动实现绑定xml
 */
abstract class AttachDataBindingPopupView<DB : ViewDataBinding>(context: Context) :
    AttachPopupView(context),
    Disposable<DB> {

    lateinit var binding: DB

    private val binder = ViewBinder(this)

    override fun onCreate() {
        super.onCreate()
        attachPopupContainer.getChildAt(0)?.let {
            // The elvis return exits onCreate itself, so when no binding is found, binding stays
            // uninitialized and the binder never receives one.
            binding = ViewBindings.getBinding(it) ?: return
            binder.bind(binding)
        }
    }

    fun hasBinding(): Boolean = ::binding.isInitialized

    override fun onClickIds(vararg ids: Int, block: (Int) -> Unit) {
        binder.addClickIds(*ids) {
            block(it)
        }
    }

    override fun onClickViews(vararg views: View, block: (Int) -> Unit) {
        binder.addClickViews(*views) {
            block(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return if (super.getImplLayoutId() > 0) super.getImplLayoutId() else getPopLayoutId()
    }

    abstract fun getPopLayoutId(): Int

    override fun getPopupAnimator(): PopupAnimator {
        return ScaleAlphaAnimator(
            getPopupContentView(),
            getAnimationDuration(),
            PopupAnimation.ScaleAlphaFromCenter
        )
    }
}
