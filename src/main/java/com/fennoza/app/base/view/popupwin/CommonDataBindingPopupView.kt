/*
 * Positioned popup that, after the base onCreate, reads the private positionPopupContainer field
 * by reflection and takes its first child. It looks up that child's data binding and passes it to
 * a ViewBinder over this popup, which also receives click registrations. The layout comes from
 * getLayoutId unless that returns 0.
 */
package com.fennoza.app.base.view.popupwin

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import BindingComponents.ViewBindings
import com.lxj.xpopup.core.PositionPopupView
import popupbinder.Disposable
import popupbinder.ViewBinder

abstract class CommonDataBindingPopupView<DB : ViewDataBinding>(context: Context) :
    PositionPopupView(context),
    Disposable<DB> {
    lateinit var binding: DB

    private val binder = ViewBinder(this)

    override fun onCreate() {
        super.onCreate()
        // the container is not exposed by PositionPopupView, so it is read reflectively
        val declaredField = javaClass
            .superclass.superclass.getDeclaredField("positionPopupContainer")
        declaredField.isAccessible = true
        // A value that is not a FrameLayout becomes null, and binding is then skipped.
        val pos = declaredField.get(this) as? FrameLayout

        pos?.getChildAt(0)?.let {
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
        return if (getLayoutId() == 0) super.getImplLayoutId() else getLayoutId()
    }

    abstract fun getLayoutId(): Int
}
