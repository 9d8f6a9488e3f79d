/*
 * Pages a list of GitData items of one type into beans for the view's emoji panel. handleIntent
 * reads the type and hands the same beans list to showEmojiList. loadMore requests page number
 * page, and onPageLoaded merges the reply: it clears beans on page 1 and moves to the next page
 * only when items came back. The load-more switch is turned off after a failed request or once
 * beans holds every item counted by total. Item clicks post a GitDataEvent on RxBus.
 */
package app.chat

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import app.base.BasePresenter
import app.room.callback.EmojiPanelView
import app.chat7.TypedListApi
import app.event.GitDataEvent
import app.model.GitData
import app.model.PagedList
import app.util2.RxBus

class FeedListPresenter : BasePresenter<EmojiPanelView, TypedListApi>() {
    var beans: MutableList<GitData> = ArrayList()
    var page = 1
    var pageSize = 50
    private var total = 0
    var type = 0

    /**
     * Set by loadMore before its request starts, so both the success path and the failure branch
     * can use it.
     */
    private lateinit var loadMoreEnabled: com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled

    override fun handleIntent(intent:Intent){
        type = intent.getIntExtra("key_type",1)
        view.showEmojiList(type,beans)
    }

    override fun createModel():TypedListApi{
        return TypedListApi()
    }


   fun loadMore(loadMore: com.github.nukc.LoadMoreWrapper.LoadMoreAdapter.Enabled, type: Int) {
       this.type = type
       this.loadMoreEnabled = loadMore
       model.listByType(page,pageSize,type)
               .compose(createFlow())
               .subscribe { t, e ->
            if (t != null && e == null) {
                onPageLoaded(t)
            } else {
                loadMoreEnabled.setLoadMoreEnabled(false)
                view.hideEmojiPanel()
            }
        }
    }


    private fun onPageLoaded(data: PagedList) {
        total = data.total

        if (this.page == 1) {
            beans.clear()
        }

        val list = data.data
        if (list != null && !list.isEmpty()) {
            this.page++
            beans.addAll(list)
        }


        // For example, a total of 120 with 100 held leaves loading on, and 120 held turns it off.
        loadMoreEnabled.setLoadMoreEnabled(total - beans.size >= 1)
        view.hideEmojiPanel()
    }

    fun onItemClick(bean: GitData) {
        RxBus.instance.post(GitDataEvent(bean))
    }

    fun onItemTouch(view: View, bean: GitData, event: MotionEvent?) {
        this.view.onLinkTouch(bean.url, view, event)
    }
}
