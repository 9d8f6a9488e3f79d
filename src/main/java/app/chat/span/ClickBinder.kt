/*
 * Contract for wiring click callbacks by view ids or by view instances, and for attaching and
 * detaching a data binding.
 */
package app.chat.span

import android.view.View
import androidx.databinding.ViewDataBinding

interface ClickBinder<DB : ViewDataBinding> {

    fun bindClicksByIds(ids: IntArray, block: (Int) -> Unit)

    fun bindClicksByViews(views: Array<View>, block: (Int) -> Unit)

    fun bindView(binding: DB)

    fun unbindView(binding: DB)

}
