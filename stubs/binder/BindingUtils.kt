// Stand-in: renamed name of androidx.databinding.DataBindingUtil (bind), handed on to the real library.
package binder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

object BindingUtils {
    fun <T : ViewDataBinding> bind(root: View): T? = DataBindingUtil.bind(root)
}
