/*
 * Keeps the registered item types in order and sends each adapter call to the first type whose
 * matches returns true for the position and item. That type's index is its view type number, so
 * createViewHolder can map the number straight back through types.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView

class ItemTypeManager<T> {


	val types: MutableList<ItemType<T>> = arrayListOf()


	fun addType(itemType: ItemType<T>) = types.add(itemType)

	//在onCreateViewHolder时使用
	@UiThread
	fun createViewHolder(inflater: LayoutInflater, viewType: Int, parent: ViewGroup): RecyclerView.ViewHolder{
		// viewType must be an index from getItemType; any other value makes this lookup throw
		// IndexOutOfBoundsException.
		val itemType = types[viewType]
		val layoutId = itemType.getLayoutRes()
		val itemView = inflater.inflate(layoutId, parent, false)

		return itemType.createHolder(itemView)
	}

	fun getItemType(position: Int, item: T): Int {

		types.forEachIndexed { index, itemType ->

			if (itemType.matches(position, item)) return index

		}
		// Reached when no registered type claims the item, for example when types is empty.
		throw IllegalArgumentException("ItemTypeMgr getItemViewType ====> error")
	}

	//在onBindViewHolder时使用
	@UiThread
	fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, item: T) {

		// Unlike getItemType, bind, attach and detach do nothing when no type matches.
		types.forEach {
			if (it.matches(position, item)) {
				it.onBind(viewHolder, position ,item)
				return
			}

		}
	}


	fun attachViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: T){
		types.forEach {
			if (it.matches(position, item)) {
				it.onViewAttachedToWindow(holder, position ,item)
				return
			}

		}
	}

	fun detachViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: T) {
		types.forEach {
			if (it.matches(position, item)) {
				it.onViewDetachedFromWindow(holder, position ,item)
				return
			}

		}
	}
}
