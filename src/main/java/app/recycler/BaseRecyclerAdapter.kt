/*
 * Adapter for a multi-type RecyclerView that hands layout choice, holder creation, binding and
 * attach/detach callbacks to ItemType objects kept in an ItemTypeManager. The view type for a
 * position is the index of the first registered type whose matches accepts the item, so types must
 * be registered before rows are shown, and their order decides priority. Row clicks go through the
 * adapter itself: when a listener is set, onBindViewHolder stores the position in the row view's
 * tag, and onClick and onLongClick read it back as the position argument. Callers change the list
 * returned by getData and then call refresh.
 */
package app.recycler

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.UiThread
import androidx.recyclerview.widget.RecyclerView
import app.util2.ChatLoadTimer

/**
 *  viewHorder中 绑定数据时 有View.OnClickListener
 */
open class BaseRecyclerAdapter<T>(context: Context?, var items: List<T> = arrayListOf()) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
	View.OnClickListener, View.OnLongClickListener {
	var context: Context? = context
		set(value) {
			if (field !== value) {
				field = value
			}
		}
	/**
	 * Built lazily from context on the first onCreateViewHolder; changing context after that does
	 * not change the inflater.
	 */
	private val inflater by lazy { LayoutInflater.from(context) }

	val typeManager by lazy {
		ItemTypeManager<T>()
	}

	var itemClickListener: AdapterView.OnItemClickListener? = null

	var itemLongClickListener: AdapterView.OnItemClickListener? = null

	@UiThread //onCreateViewHolder一般在主线程运行
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder{
		val t0 = SystemClock.elapsedRealtime()
		
		val viewHolder = typeManager.createViewHolder(inflater, viewType, parent)
		// Listeners are hooked up only when a holder is created, so holders created before a
		// listener was set never forward clicks.
		if (itemClickListener != null) {
			viewHolder.itemView.setOnClickListener(this)
		}
		if (itemLongClickListener != null) {
			viewHolder.itemView.setOnLongClickListener(this)
		}
		ChatLoadTimer.markSpan("onCreateViewHolder(type=$viewType)", t0)
		return viewHolder
	}

	override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
		super.onViewAttachedToWindow(holder)
		// Exceptions from an item type's attach callback are printed and swallowed, so they do not
		// reach RecyclerView.
		try {
			// adapterPosition is -1 (NO_POSITION) while updates are pending: such a holder is skipped.
			if (holder.adapterPosition in items.indices) {
				typeManager.attachViewHolder(holder, holder.adapterPosition, items[holder.adapterPosition])
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
		super.onViewDetachedFromWindow(holder)
		try {
			if (holder.adapterPosition in items.indices) {
				typeManager.detachViewHolder(holder, holder.adapterPosition, items[holder.adapterPosition])
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	/**
	 * Types are tried in registration order and the first match wins; registering A then B makes A
	 * view type 0 and B view type 1.
	 */
	fun registerItemType(itemType: ItemType<T>) {
		typeManager.addType(itemType)
	}

	/**
	 * The item list; callers change it in place and then call [refresh].
	 */
	fun getData(): MutableList<T> = items as MutableList<T>

	fun refresh() {
		notifyDataSetChanged()
	}

	/** [getData] and [refresh] under the names some screens call. */
	fun getDataList(): MutableList<T> = getData()

	@JvmName("items2")
	fun getItems(): MutableList<T> = getData()

	fun notifyItemsChanged() = refresh()

	fun setItemClickListener(listener: (parent: AdapterView<*>?, view: View?, position: Int, id: Long) -> Unit) {
		itemClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> listener(parent, view, position, id) }
	}

	/**
	 * The long-pressed row's view is always there, so it is passed on as non-null.
	 */
	fun setItemLongClickListener(listener: (parent: AdapterView<*>?, view: View, position: Int, id: Long) -> Unit) {
		itemLongClickListener = AdapterView.OnItemClickListener { parent, view, position, id -> listener(parent, view!!, position, id) }
	}


	override fun getItemCount(): Int {
		return items.size
	}

	override fun getItemViewType(position: Int): Int {
		// The returned index comes back as viewType in onCreateViewHolder, which uses it to pick
		// the same type.
		return typeManager.getItemType(position, items[position])
	}

	override fun onClick(view: View?) {
		// The position is the tag set in onBindViewHolder; no parent is passed and the id is
		// always 0.
		itemClickListener?.onItemClick(null, view, view?.tag as Int, 0L)
	}

	override fun onLongClick(view: View?): Boolean {
		// Returning true consumes the long press.
		itemLongClickListener?.onItemClick(null, view, view?.tag as Int, 0L)
		return true
	}

	@UiThread
	override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
		val t0 = SystemClock.elapsedRealtime()
		
		/** 把 position存到 view中 */
		if (itemClickListener != null || itemLongClickListener != null)
			// A recycled view gets its tag overwritten with the new position on each bind.
			viewHolder.itemView.setTag(position)
		// Out-of-range positions and null items are not bound, and the holder keeps what it last
		// showed.
		val data = items.getOrNull(position)
		if (data != null) {
			typeManager.bindViewHolder(viewHolder, position, data)
		}
		// ChatLoadTimer gets a label with the position and the start time t0.
		ChatLoadTimer.logSlowItem("onBindViewHolder(pos=$position)", t0)
	}
}
