/*
 * Contract for one row kind: matches claims items, getLayoutRes and createHolder build the row,
 * and the other callbacks run on bind, attach and detach.
 */
package app.recycler

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

interface ItemType<in T> {

	fun matches(
		position: Int,
		item: T
	): Boolean

	@LayoutRes
	fun getLayoutRes(): Int

	fun createHolder(itemView: View): RecyclerView.ViewHolder

	fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int, item: T)

	fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder, position: Int, item: T)

	fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder, position: Int, item: T)
}
