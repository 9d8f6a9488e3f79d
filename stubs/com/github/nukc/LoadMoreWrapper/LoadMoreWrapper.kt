// Stand-in: LoadMoreWrapper (com.github.nukc, not served) under its own and its obfuscated names
// (b_2 = LoadMoreWrapper: p = with, o = setShowNoMoreEnabled, l = setLoadMoreEnabled, h = setListener,
// e = into; a_2.f_2 = LoadMoreAdapter.Enabled: c = setLoadMoreEnabled, a = getLoadMoreEnabled). Only
// the members the app calls. The list asks for its next page whenever its end is shown while loading
// more is enabled (at once for a short or empty list), as the library's footer does.
package com.github.nukc.LoadMoreWrapper

import androidx.recyclerview.widget.RecyclerView

typealias b_2 = LoadMoreWrapper

/** Told when the list wants its next page; [enabled] says whether more may follow. */
fun interface OnLoadMoreListener {
    fun onLoadMore(enabled: a_2.f_2)
}

class LoadMoreWrapper private constructor(private val adapter: RecyclerView.Adapter<*>) {

    private var listener: OnLoadMoreListener? = null
    private var loadMoreEnabled = true

    /** setShowNoMoreEnabled: the stand-in shows no footer, so this only keeps the call. */
    fun o(showNoMore: Boolean): LoadMoreWrapper = this

    /** setLoadMoreEnabled */
    fun l(enabled: Boolean): LoadMoreWrapper = apply { loadMoreEnabled = enabled }

    fun setListener(listener: OnLoadMoreListener): LoadMoreWrapper = apply { this.listener = listener }

    fun h(listener: OnLoadMoreListener): LoadMoreWrapper = setListener(listener)

    /** Shows the adapter in the list and asks for pages as its end comes into view. */
    fun into(recyclerView: RecyclerView): a_2 {
        val state = a_2(recyclerView, listener, loadMoreEnabled)
        recyclerView.adapter = adapter
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = state.check()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = state.check()
        })
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = state.check()
        })
        state.check()
        return state
    }

    fun e(recyclerView: RecyclerView): a_2 = into(recyclerView)

    companion object {
        @JvmStatic
        fun with(adapter: RecyclerView.Adapter<*>): LoadMoreWrapper = LoadMoreWrapper(adapter)

        @JvmStatic
        fun p(adapter: RecyclerView.Adapter<*>): LoadMoreWrapper = with(adapter)
    }
}

/** LoadMoreAdapter: the load-more state of one list. */
class a_2 internal constructor(
    private val recyclerView: RecyclerView,
    private val listener: OnLoadMoreListener?,
    enabled: Boolean,
) {
    private var loading = false
    private val enabled = f_2(enabled)

    /** Enabled: the page loader says with [c] whether more may be loaded (and that this load ended). */
    inner class f_2(private var value: Boolean) {
        fun c(enabled: Boolean) {
            value = enabled
            loading = false
            check()
        }

        fun setLoadMoreEnabled(enabled: Boolean) = c(enabled)

        fun a(): Boolean = value

        fun getLoadMoreEnabled(): Boolean = value
    }

    /** Asks for the next page (after the list has laid out) when its end is in view and more may follow. */
    internal fun check() {
        recyclerView.post {
            if (loading || !enabled.a() || listener == null || recyclerView.canScrollVertically(1)) return@post
            loading = true
            listener.onLoadMore(enabled)
        }
    }
}
