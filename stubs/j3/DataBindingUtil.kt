// Stand-in: obfuscated name of androidx.databinding.DataBindingUtil, handed on to the real library.
package j3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object j_2 {
    @JvmStatic fun i(): DataBindingComponent? = DataBindingUtil.getDefaultComponent()
    @JvmStatic fun a(root: View): ViewDataBinding? = DataBindingUtil.bind<ViewDataBinding>(root)
    @JvmStatic fun <T : ViewDataBinding> j(inflater: LayoutInflater, layoutId: Int, parent: ViewGroup?, attachToParent: Boolean): T =
        DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent)
}
