/*
 * Shows the chat history as a list of date headers and lets the user pick a day. Pull-to-refresh
 * asks the presenter to rebuild the list. showDates, the DateListView callback, swaps the
 * adapter's contents, scrolls the list and stops the spinner. Tapping a day hands the chosen day
 * entry to the presenter. The spinner started in initView stays on until showDates runs.
 */
package com.fennoza.chat

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseMvpActivity
import app.chat.DateListPresenter
import app.model.HistoryDateBean
import app.recycler.BaseRecyclerAdapter
import app.room.callback.DateListView
import app.util2.EmptyUtils
import chat.adapter.DateHeaderAdapter
import chat.databinding.HistoryDateBinding

class HistoryMsgDateActivity : BaseMvpActivity<DateListPresenter, HistoryDateBinding>(),
    DateListView {
    private val dateAdapter: BaseRecyclerAdapter<HistoryDateBean> =
        BaseRecyclerAdapter<HistoryDateBean>(this)

    private fun refreshDates() {
        mPresenter.initDateList()
    }

    override fun showDates(dateList: List<HistoryDateBean>) {
        // Picks the row to bring to the top: 0 for an empty list, the last row on first load,
        // otherwise the number of rows added. For example, 3 rows shown and 5 arriving gives 2.
        var offset = if (EmptyUtils.isEmpty(dateList)) {
            0
        } else {
            if (EmptyUtils.isEmpty(dateAdapter!!.items)) {
                dateList.size - 1
            } else {
                dateList.size - dateAdapter!!.items.size
            }
        }
        // The old rows are counted before this clear, which is why the offset is worked out first.
        dateAdapter!!.getData().clear()
        dateAdapter!!.getData().addAll(dateList)
        dateAdapter!!.notifyDataSetChanged()
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        layoutManager.scrollToPositionWithOffset(offset, 0)
        binding.refreshLayout.isRefreshing = false
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_history_date
    }

    override fun initView(view: View) {
        setToolbarTitle("日期选择")
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener { this@HistoryMsgDateActivity.refreshDates() }
    }

    override fun initEvent() {
        val adapter = DateHeaderAdapter()
        // headerPos indexes the date rows in dateAdapter, and inner indexes the day within that
        // row's dayList.
        adapter.dayClickListener = { headerPos: Int, inner: Int ->
            mPresenter.onDayClick(dateAdapter.items[headerPos].dayList[inner])
        }
        dateAdapter!!.registerItemType(adapter)
        binding.recyclerView.adapter = dateAdapter
    }

    override fun createPresenter(): DateListPresenter {
        return DateListPresenter()
    }
}
