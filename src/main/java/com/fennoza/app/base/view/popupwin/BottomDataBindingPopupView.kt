/*
 * Bottom-sheet popup that, after the base onCreate, takes the first child of the bottom container
 * and looks up its data binding. It passes that binding to a ViewBinder over this popup, which
 * also receives every click registration.
 */
package com.fennoza.app.base.view.popupwin

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import BindingComponents.ViewBindings
import com.lxj.xpopup.core.BottomPopupView
import popupbinder.Disposable
import popupbinder.ViewBinder

/**
 * 自动实现绑定xml
 */
abstract class BottomDataBindingPopupView<DB : ViewDataBinding>(context: Context) :
    BottomPopupView(context),
    Disposable<DB> {

    lateinit var binding: DB

    private val binder = ViewBinder(this)

    override fun onCreate() {
        super.onCreate()
        bottomPopupContainer.getChildAt(0)?.let {
            binding = ViewBindings.getBinding(it) ?: return
            binder.bind(binding)
        }
    }

    /**
     * Callers should check this before reading binding, because reading the lateinit property
     * while it is unset throws UninitializedPropertyAccessException.
     */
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
        // A positive getLayoutId wins, while zero or a negative value defers to the base class.
        return if (getLayoutId() > 0) getLayoutId() else super.getImplLayoutId()
    }

    abstract fun getLayoutId(): Int
}
