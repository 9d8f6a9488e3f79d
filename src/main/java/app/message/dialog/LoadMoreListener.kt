/*
 * Callbacks for loading more items and for taps and long presses on items, by position.
 */
package app.message.dialog

import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter

interface LoadMoreListener {
    fun onLoadMore(loadMore: LoadMoreAdapter.Enabled)
    fun onItemClick(position: Int)
    fun onItemLongClick(position: Int)
}
