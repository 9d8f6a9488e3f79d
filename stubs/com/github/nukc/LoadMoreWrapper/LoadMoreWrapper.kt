// Stand-in: LoadMoreWrapper (com.github.nukc, not served): LoadMoreWrapper and its LoadMoreAdapter with
// LoadMoreAdapter.Enabled and LoadMoreAdapter.OnLoadMoreListener. Only the members the app calls. The
// list asks for its next page whenever its end is shown while loading more is enabled (at once for a
// short or empty list), as the library's footer does.
package com.github.nukc.LoadMoreWrapper

import androidx.recyclerview.widget.RecyclerView

class LoadMoreWrapper private constructor(private val adapter: RecyclerView.Adapter<*>) {

    private var listener: LoadMoreAdapter.OnLoadMoreListener? = null
    private var loadMoreEnabled = true

    /** The stand-in shows no footer, so this only keeps the call. */
    fun setShowNoMoreEnabled(showNoMore: Boolean): LoadMoreWrapper = this

    fun setLoadMoreEnabled(enabled: Boolean): LoadMoreWrapper = apply { loadMoreEnabled = enabled }

    fun setListener(listener: LoadMoreAdapter.OnLoadMoreListener): LoadMoreWrapper = apply { this.listener = listener }

    /** Shows the adapter in the list and asks for pages as its end comes into view. */
    fun into(recyclerView: RecyclerView): LoadMoreAdapter {
        val state = LoadMoreAdapter(recyclerView, listener, loadMoreEnabled)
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

    companion object {
        @JvmStatic
        fun with(adapter: RecyclerView.Adapter<*>): LoadMoreWrapper = LoadMoreWrapper(adapter)
    }
}

/** The load-more state of one list. */
class LoadMoreAdapter internal constructor(
    private val recyclerView: RecyclerView,
    private val listener: OnLoadMoreListener?,
    enabled: Boolean,
) {
    private var loading = false
    private val enabled = Enabled(enabled)

    /** Told when the list wants its next page; [enabled] says whether more may follow. */
    fun interface OnLoadMoreListener {
        fun onLoadMore(enabled: Enabled)
    }

    /** The page loader says with [setLoadMoreEnabled] whether more may be loaded (and that this load ended). */
    inner class Enabled(private var value: Boolean) {
        fun setLoadMoreEnabled(enabled: Boolean) {
            value = enabled
            loading = false
            check()
        }

        fun getLoadMoreEnabled(): Boolean = value
    }

    /** Asks for the next page (after the list has laid out) when its end is in view and more may follow. */
    internal fun check() {
        recyclerView.post {
            if (loading || !enabled.getLoadMoreEnabled() || listener == null || recyclerView.canScrollVertically(1)) return@post
            loading = true
            listener.onLoadMore(enabled)
        }
    }
}
