// Stand-in for the LoadMoreWrapper library (com.github.nukc, not served), under its own and its
// obfuscated names (b_2 = LoadMoreWrapper, a_2 = LoadMoreAdapter, a_2.f_2 = its Enabled switch).
// Wraps a list's adapter with a footer row; while loading more is on, each time the footer is shown
// the listener is asked for the next page, and the page's answer switches loading more on or off.
package com.github.nukc.LoadMoreWrapper

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

typealias LoadMoreWrapper = b_2

open class a_2(private val inner: RecyclerView.Adapter<RecyclerView.ViewHolder>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Switches loading more on or off: c = setLoadMoreEnabled, a = isLoadMoreEnabled. */
    interface f_2 {
        fun c(enabled: Boolean)
        fun a(): Boolean
    }

    internal var showNoMore = false
    internal var listener: ((LoadMoreAdapter.Enabled) -> Unit)? = null
    private var loadMoreEnabled = true

    private val enabled = object : LoadMoreAdapter.Enabled {
        override fun c(enabled: Boolean) {
            if (loadMoreEnabled == enabled) return
            loadMoreEnabled = enabled
            notifyDataSetChanged()
        }

        override fun a(): Boolean = loadMoreEnabled
    }

    init {
        inner.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    internal fun enable(on: Boolean) = enabled.c(on)

    private fun hasFooter() = loadMoreEnabled || showNoMore

    override fun getItemCount() = inner.itemCount + if (hasFooter()) 1 else 0

    override fun getItemViewType(position: Int) =
        if (position == inner.itemCount) FOOTER else inner.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType != FOOTER) return inner.onCreateViewHolder(parent, viewType)
        val footer = TextView(parent.context).apply { gravity = android.view.Gravity.CENTER; setPadding(0, 24, 0, 24) }
        return object : RecyclerView.ViewHolder(footer) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position != inner.itemCount) return inner.onBindViewHolder(holder, position)
        (holder.itemView as TextView).text = if (loadMoreEnabled) "加载中…" else "没有更多了"
        // asked after the layout pass, as the page's answer may change the list at once
        if (loadMoreEnabled) holder.itemView.post { if (loadMoreEnabled) listener?.invoke(enabled) }
    }

    companion object {
        private const val FOOTER = Int.MAX_VALUE - 7
    }
}

open class LoadMoreAdapter(inner: RecyclerView.Adapter<RecyclerView.ViewHolder>) : a_2(inner) {
    interface Enabled : f_2 {
        fun setLoadMoreEnabled(enabled: Boolean) = c(enabled)
        fun isLoadMoreEnabled() = a()
    }
}

/** Builds the wrapper: p/with(adapter), o = setShowNoMoreEnabled, l = setLoadMoreEnabled, h = setListener, e = into. */
class b_2 private constructor(adapter: RecyclerView.Adapter<*>) {
    @Suppress("UNCHECKED_CAST")
    private val wrapper = LoadMoreAdapter(adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
    private var enabled = true

    fun o(showNoMore: Boolean) = apply { wrapper.showNoMore = showNoMore }
    fun setShowNoMoreEnabled(showNoMore: Boolean) = o(showNoMore)
    fun l(enabled: Boolean) = apply { this.enabled = enabled }
    fun setLoadMoreEnabled(enabled: Boolean) = l(enabled)
    fun h(listener: (a_2.f_2) -> Unit) = apply { wrapper.listener = listener }
    fun setListener(listener: (LoadMoreAdapter.Enabled) -> Unit) = apply { wrapper.listener = listener }

    fun e(recyclerView: RecyclerView): LoadMoreAdapter {
        wrapper.enable(enabled)
        recyclerView.adapter = wrapper
        return wrapper
    }

    fun into(recyclerView: RecyclerView) = e(recyclerView)

    companion object {
        @JvmStatic
        fun p(adapter: RecyclerView.Adapter<*>) = b_2(adapter)
        @JvmStatic
        fun with(adapter: RecyclerView.Adapter<*>) = b_2(adapter)
    }
}
