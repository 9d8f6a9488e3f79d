/*
 * Centered popup that looks up a data binding for its content view after the base onCreate and
 * passes the lookup result, null included, to a ViewBinder over this popup. The same binder also
 * handles click registration. Subclasses can opt into a screen-wide maximum width.
 */
package com.fennoza.app.base.view.popupwin

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import BindingComponents.ViewBindings
import com.lxj.xpopup.core.CenterPopupView
import popupbinder.Disposable
import popupbinder.ViewBinder
import util.DensityUtils

/**
 * 自动实现绑定xml
 */
abstract class CenterDataBindingPopupView<DB : ViewDataBinding>(
    context: Context
) : CenterPopupView(context), Disposable<DB> {
    /**
     * The binding is nullable here, so readers must handle the case where the lookup found
     * nothing.
     */
    var binding: DB? = null

    private val binder = ViewBinder(this)

    override fun onCreate() {
        super.onCreate()
        binding = ViewBindings.getBinding(contentView)
        binder.bind(binding)
    }

    open fun usesScreenWidth(): Boolean = false

    /**
     * This is left empty so that subclasses need not override it.
     */
    override fun onBind(binding: DB) {
    }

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
        return if (getLayoutId() > 0) getLayoutId() else super.getImplLayoutId()
    }

    abstract fun getLayoutId(): Int

    override fun getMaxWidth(): Int {
        // For example, with maxWidth 0 the popup may span the whole screen width, while with
        // maxWidth 600 it is capped at 600.
        return if (usesScreenWidth()) {
            // an unset max width falls back to the screen width
            popupInfo.maxWidth.takeIf { it != 0 } ?: DensityUtils.getScreenWidth(context)
        } else {
            super.getMaxWidth()
        }
    }
}
