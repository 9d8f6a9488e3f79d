/*
 * Manages a paged, selectable member list for deletion. handleIntent must run first: it binds the
 * view to members and reads id and searchWord. loadMembers then fetches one page and records items
 * already flagged is_select, and onMembersLoaded appends the page and switches load-more on or
 * off. toggleSelect and selectAll keep each item's is_select flag in step with selectedMembers and
 * report the count to the view. deleteSelected sends the selection, drops it from members, posts
 * FinishState(true) and leaves the screen.
 */
package presenter

import android.content.Intent
import app.event.FinishState
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import java.util.LinkedList
import app.model.CloudMemoBean
import app.model.CloudMemoPage
import app.util2.RxBus
import app.api.SearchRepository
import app.base.BasePresenter
import wr.SelectMemberView
import app.tipdialog.TipDialogHelper

class SelectMemberPresenter : BasePresenter<SelectMemberView, SearchRepository>(){
    /**
     * Set on each loadMembers call and read by onMembersLoaded, so the load-more switch in use is
     * always the one from the latest call.
     */
    private lateinit var loadMoreEnabled: LoadMoreAdapter.Enabled
    var members= arrayListOf<CloudMemoBean>()
    var page=1
    var total=0
    var selectedPosition=0
    var id = 0L
    var pageSize=100
    var searchWord=""
    private val selectedMembers= LinkedList<CloudMemoBean>()
    override fun createModel(): SearchRepository {
        return SearchRepository()
    }

    fun refreshView(){
        view.showDeleteDialog()
    }

    fun deleteSelected(){
        TipDialogHelper.show(view)
        // removeAll runs in doOnSuccess, before the subscriber sees the result, so members only
        // shrinks when the delete call succeeds.
        model.deleteItems(selectedMembers).compose(createFlow()).doOnSuccess { members.removeAll(selectedMembers) }.subscribe { t, e ->
            TipDialogHelper.dismiss(view)
            if (t!=null&&e==null){
                selectedMembers.clear()
                RxBus.instance.post(FinishState(true))
                view.onBackPressed()
            }
        }
    }

    fun loadMembers(loadMore:LoadMoreAdapter.Enabled) {
        this.loadMoreEnabled=loadMore
        model.searchItems(page,pageSize,id,searchWord).compose<CloudMemoPage>(createFlow())
            .doOnSuccess {
                it.data?.forEach {
                    if (it.is_select) {
                        selectedMembers.add(it)
                    }
                }
            }.subscribe { t, e ->
            when {
                t != null && e == null -> {
                    onMembersLoaded(t)
                }
                else -> {
                    // On a failed request, load-more is turned off so the list stops asking for
                    // further pages, and the delete button still shows the current selection
                    // count.
                    loadMoreEnabled.setLoadMoreEnabled(false)
                    view.updateDeleteButton(selectedMembers.size)
                }
            }
        }
    }


    private fun onMembersLoaded(t: CloudMemoPage) {
        total=t.total
        // Page 1 replaces the list. page only advances when data is non-empty, so an empty page
        // keeps the next request on the same page number.
        if (page==1) members.clear()
        if (!t.data.isNullOrEmpty()) {
            page++
            members.addAll(t.data!!)
        }
        //1、判断加载更多控件是否打开
        val loadMoreEnable: Boolean = (total - members.size) >= 1
        //2、是否加载完成
        loadMoreEnabled.setLoadMoreEnabled(loadMoreEnable)
        view.updateDeleteButton(selectedMembers.size)
    }

    fun toggleSelect(position: Int) {
        selectedPosition=position
        val member=members[selectedPosition]
        member.is_select=!member.is_select
        if (selectedMembers.contains(member)){
            selectedMembers.remove(member)
        }else{
            selectedMembers.add(member)
        }
        view.onItemRemoved(selectedPosition,selectedMembers.size)
        // Select-all is reported as on only when every loaded member is selected; for example, 3
        // of 3 gives true and 2 of 3 gives false.
        view.setSelectAll(selectedMembers.size==members.size)
    }

    fun selectAll(isAll:Boolean){
        selectedMembers.clear()
        members.forEach {
            it.is_select=isAll
        }
        if (isAll) {
            selectedMembers.addAll(members)
        }
        view.updateDeleteButton(selectedMembers.size)
    }

    override fun handleIntent(intent: Intent) {
        view.showList(members)
        id=intent.getLongExtra("key_id",0L)
        searchWord=intent.getStringExtra("key_search_word") ?: ""
    }
}
