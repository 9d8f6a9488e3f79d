/*
 * Serves as the base for full-screen popups whose layout is driven through data binding.
 * Subclasses supply the layout id; after the base class inflates it, onCreate binds the
 * container's first child and hands the binding to a delegate that also backs the click helpers.
 * The binding is set only once that bind succeeds.
 */
package com.fennoza.app.base.view.popupwin

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import mm.BindingDelegate
import mm.BindingPopup
import xk.PopupAnimator
import xk.ScaleAlphaAnimator
import zk.PopupAnimation

abstract class FullScreenDataBindingPopupView<DB : ViewDataBinding>(context: Context)
    : FullScreenPopupView(context), BindingPopup<DB> {

    lateinit var binding: DB

    private val bindingDeletage: BindingDelegate<DB>

    init {
        bindingDeletage = BindingDelegate(this)
    }

    /**
     * Check this before reading binding, which stays unset until onCreate runs and also stays
     * unset if the root yields no binding.
     */
    val isBindingInitialized: Boolean
        get() = ::binding.isInitialized

    override fun bindIdClicks(vararg ids: Int, block: (Int) -> Unit) =
        bindingDeletage.bindIdClicks(*ids) { block(it) }

    override fun bindViewClicks(vararg views: View, block: (Int) -> Unit) =
        bindingDeletage.bindViewClicks(*views) { block(it) }

    override fun getImplLayoutId() = getPopLayoutId()

    override fun onCreate() {
        super.onCreate()
        // bind the inflated layout root placed in the popup container
        C.getChildAt(0)?.let { root ->
            DataBindingUtil.bind<DB>(root)?.let {
                binding = it
                bindingDeletage.attachBinding(it)
            }
        }
    }

    abstract fun getPopLayoutId(): Int

    override fun getPopupAnimator(): PopupAnimator = ScaleAlphaAnimator(
        popupContentView,
        animationDuration,
        PopupAnimation.ScaleAlphaFromCenter
    )

}
