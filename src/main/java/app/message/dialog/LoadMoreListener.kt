package app.message.dialog

import com.github.nukc.LoadMoreWrapper.a

interface LoadMoreListener {
    fun onLoadMore(loadMore: a.f)
    fun onItemClick(position: Int)
    fun onItemLongClick(position: Int)
}
