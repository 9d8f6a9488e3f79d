package app.recycler

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import lib.BaseLib

abstract class BaseItemType<T, H : RecyclerView.ViewHolder> : ItemType<T> {

	override fun createHolder(itemView: View): RecyclerView.ViewHolder {

		return newHolder(itemView)
	}

	@Suppress("UNCHECKED_CAST")
	override fun onBind(viewHolder: RecyclerView.ViewHolder, position: Int, item: T) {
		// This unchecked cast holds only if the holder came from this type's newHolder. The
		// manager ensures this by using the same matching order to create and to bind.
		bindItem(viewHolder as H, position, item)
	}

	/**
	 * Attach and detach do nothing by default. Subclasses override them only when they need these
	 * callbacks.
	 */
	override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder, position: Int, item: T) {

	}

	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder, position: Int, item: T) {

	}

	abstract fun newHolder(itemView: View): H


	open fun bindItem(holder: H, position: Int, item: T) = bindViewHolder(holder, position, item)

	/**
	 * The other name item types use for [bindItem]; a subclass overrides one of the two.
	 */
	open fun bindViewHolder(holder: H, position: Int, item: T) = bindHolder(holder, position, item)

	/** A third name for [bindItem]. */
	open fun bindHolder(holder: H, position: Int, item: T) {}

	/**
	 * The other name item types use for [matches]; a subclass overrides one of the two.
	 */
	override fun matches(position: Int, item: T): Boolean = isForViewType(position, item)

	open fun isForViewType(position: Int, item: T): Boolean = isForItem(position, item)

	/** A third name for [matches]. */
	open fun isForItem(position: Int, item: T): Boolean = isItemOfType(position, item)

	/** A fourth name for [matches]. */
	open fun isItemOfType(position: Int, item: T): Boolean = isForMessage(position, item)

	/** A fifth name for [matches]. */
	open fun isForMessage(position: Int, item: T): Boolean = false


	/**
	 * This works only on a BindingViewHolder. Any other holder throws ClassCastException.
	 */
	fun <D : ViewDataBinding> RecyclerView.ViewHolder.getBinding(): D {
		@Suppress("UNCHECKED_CAST")
		return (this as BindingViewHolder<D>).binding
	}


	fun getColor2(@ColorRes resId: Int) = ContextCompat.getColor(BaseLib.getContext(), resId)


	fun getString(@StringRes resId: Int): String = BaseLib.getResources().getString(resId)

	fun getString3(@StringRes resId: Int): CharSequence {
		
		return BaseLib.getResources().getString(resId)
	}

}
