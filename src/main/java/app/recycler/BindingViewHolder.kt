package app.recycler

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<T : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {
	/**
	 * This is an unchecked cast to T, and the !! throws if DataBindingUtil.bind returns null for itemView.
	 */
	@Suppress("UNCHECKED_CAST")
	val binding: T = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as T

	fun binding(): T = binding

	/** The row's position in its adapter, as some item types ask it. */
	fun itemPosition(): Int = adapterPosition
}
