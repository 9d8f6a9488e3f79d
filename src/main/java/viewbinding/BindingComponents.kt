package viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Data binding look-ups used by the base screens, handed on to DataBindingUtil.
 */
object BindingComponents {

    /** The binding already made for [view], or a new one bound to it. */
    @JvmStatic
    fun <T : ViewDataBinding> getBinding(view: View): T? = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view)

    @JvmStatic
    fun <T : ViewDataBinding> inflate(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)

    @JvmStatic
    fun getDefaultComponent(): DataBindingComponent? = DataBindingUtil.getDefaultComponent()
}
