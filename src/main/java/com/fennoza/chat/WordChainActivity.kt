/*
 * Shows the list of word chains with load-more paging and opens one or starts a new one through
 * the presenter. The presenter delivers rows to showContacts, which builds the adapter, registers
 * the row delegate and attaches it to the list. It then calls initEvent to wrap that adapter with
 * a load-more footer whose callback goes back to the presenter. Row clicks pass the row position
 * to openChainResult, while the submit button calls it with no argument, and hideContacts only
 * asks the current adapter to redraw.
 */
package com.fennoza.chat

import android.view.View
import android.widget.AdapterView
import app.base.BaseMvpActivity
import app.chat.WordChainPresenter
import app.recycler.BaseRecyclerAdapter
import app.room.callback.ContactListView
import app.model.WordChain
import chat.adapter.WordChainListDelegate
import chat.databinding.WordChainActivityBinding
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper

/**
 * 接龙大厅
 */
class WordChainActivity : BaseMvpActivity<WordChainPresenter, WordChainActivityBinding>(),
    ContactListView {

    override fun showContactEmpty() {

    }

    /**
     * Null until the first showContacts; each later call replaces it with a fresh adapter.
     */
    @JvmField
    var adapter: BaseRecyclerAdapter<WordChain>? = null

    override fun createPresenter(): WordChainPresenter {
        return WordChainPresenter()
    }

    override fun showContacts(chains: List<WordChain>) {
        adapter = BaseRecyclerAdapter(this, chains)
        adapter!!.setItemClickListener(this::onItemClick)
        adapter?.registerItemType(WordChainListDelegate())
        binding.wordChainList.adapter = adapter
        initEvent()
    }

    /**
     * Only the position reaches the presenter; the trailing Long argument is ignored.
     */
    private fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, item: Long) {
        mPresenter.openChainResult(position)
    }

    override fun hideContacts() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Must run after the adapter is set, since with a null adapter the also block is skipped and
     * no load-more listener exists.
     */
    override fun initEvent() {
        adapter?.also {
            LoadMoreWrapper.with(it)
                .setShowNoMoreEnabled(false)
                .setLoadMoreEnabled(true)
                .setListener(this::onLoadMore)
                .into(binding.wordChainList)
        }
    }

    private fun onLoadMore(config: LoadMoreAdapter.Enabled) {
        mPresenter.onLoadMore(config)
    }

    override fun initView(contentView: View) {
        setToolbarTitle(getString(R.string.chat_title_word_chain))
        // The submit button starts a new chain.
        binding.submitButton.setOnClickListener(this::onRefreshClick)
    }

    private fun onRefreshClick(view: View) {
        mPresenter.openChainResult()
    }

    override fun showContactLoading() {

    }

    override fun setLayout(): Int {
        return R.layout.h_activity_word_chain
    }

}
