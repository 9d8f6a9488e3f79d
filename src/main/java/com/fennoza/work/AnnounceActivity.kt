/*
 * Shows a paged list of announcements supplied by the presenter. showAnnounces builds the adapter
 * and then calls initEvent to attach load-more paging. refreshView switches between the list and
 * the empty image after the data changes. Taps send the row index to the presenter's openLink.
 */
package com.fennoza.work

import android.view.View
import app.adapter.AnnounceAdapter
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.databinding.AnnounceActivityBinding
import app.model.Announce
import app.recycler.BaseRecyclerAdapter
import app.util2.EmptyUtils
import app.view.AnnounceView
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import presenter.LinkListPresenter

class AnnounceActivity : BaseMvpActivity<LinkListPresenter, AnnounceActivityBinding>(), AnnounceView {

    private var announceAdapter: BaseRecyclerAdapter<Announce>? = null

    override fun setLayout(): Int {
        return R.layout.w_activity_announce
    }

    override fun createPresenter(): LinkListPresenter {
        return LinkListPresenter()
    }

    override fun initView(view: View) {
        setToolbarTitle("公告")
    }

    override fun showAnnounces(announceList: MutableList<Announce>) {
        announceAdapter = BaseRecyclerAdapter(this, announceList).also {
            it.registerItemType(AnnounceAdapter())
            it.setItemClickListener { adapter, view, position, id -> mPresenter.openLink(position) }
        }

        binding.recyclerView.apply {
            addItemDecoration(
                    DividerItemDecoration(
                            this@AnnounceActivity, 1, R.drawable.v_rv_divider, true, false, 0
                    )
            )
            adapter = announceAdapter
        }

        initEvent()
    }

    override fun refreshView() {
        // With no items, the list is hidden and the empty image shown; otherwise the reverse. The
        // adapter is redrawn in both cases.
        if (EmptyUtils.isEmpty(announceAdapter?.items)) {
            binding.recyclerView.visibility = View.GONE
            showImgEmpty()
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            hideImgEmpty()
        }
        announceAdapter?.notifyDataSetChanged()
    }

    override fun initEvent() {
        // Does nothing while the adapter is null, so a call made before data arrives is skipped
        // and showAnnounces repeats it once the adapter exists. The listener asks the presenter
        // for the next page.
        announceAdapter?.let {
            LoadMoreWrapper.with(it).setShowNoMoreEnabled(false).setLoadMoreEnabled(true).setListener { v -> mPresenter.loadNextPage(v) }
                .into(binding.recyclerView)
        }
    }
}
