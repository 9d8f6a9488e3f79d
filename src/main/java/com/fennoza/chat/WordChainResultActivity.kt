/*
 * Lets a user start a word chain or view its result, with the button labels and back behaviour
 * chosen from presenter flags. showContacts builds the adapter, binds it to the presenter, then
 * stores it for later redraws and scrolling. showContactLoading sets the toolbar title and
 * middle-button label from isSuperAdmin and isNewChain. The third, second and first buttons call
 * the presenter's onSaveClick, confirmDelete and selectContacts in that order.
 */
package com.fennoza.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseMvpActivity
import app.chat.ChainPresenter
import app.recycler.BaseRecyclerAdapter
import app.room.callback.ContactListView
import app.model.WordChain
import chat.databinding.ActivityWordChainResultBinding
import core.AppContext

/**
 * 发起接龙或查看接龙结果
 */
class WordChainResultActivity : BaseMvpActivity<ChainPresenter, ActivityWordChainResultBinding>(),
    ContactListView {

    /**
     * The 100 ms delay gives the list time to lay out rows, because findViewByPosition returns
     * null for rows not yet attached.
     */
    override fun showContactEmpty() {
        adapter?.also {
            AppContext.mainHandler().postDelayed(Runnable {
                scrollToLastItem(it)
            }, 100)
        }
    }

    /**
     * Focuses the text field in the second-to-last row and puts its cursor at the end, then
     * scrolls the last row to the top. With 5 rows, position 3 is focused and position 4 is
     * scrolled to offset 0. With fewer than 2 rows, no view is found and only the scroll runs.
     */
    private fun scrollToLastItem(adapter: BaseRecyclerAdapter<WordChain>) {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val view = layoutManager.findViewByPosition(layoutManager.itemCount - 2)
        val editText = view?.findViewById<EditText>(R.id.et_content)
        editText?.also {
            it.isFocusable = true
            it.requestFocus()
            // Setting the selection to the text length, e.g. 3 for "abc", places the cursor after
            // the last character.
            val length = it.text.length
            it.setSelection(length)
        }
        layoutManager.scrollToPositionWithOffset(adapter.getItemCount() - 1, 0)
    }

    @JvmField
    var adapter: BaseRecyclerAdapter<WordChain>? = null

    override fun createPresenter(): ChainPresenter {
        return ChainPresenter()
    }

    /**
     * The field is assigned last, so until this returns, hideContacts and showContactEmpty still
     * act on the previous adapter or on null.
     */
    override fun showContacts(chains: List<WordChain>) {
        val adapter = BaseRecyclerAdapter(this, chains)
        mPresenter.bindAdapter(adapter)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        initEvent()
        this.adapter = adapter
    }

    override fun hideContacts() {
        adapter?.notifyDataSetChanged()
    }

    override fun initEvent() {

    }

    override fun initView(contentView: View) {
        binding.buttonThird.setOnClickListener(this::onSubmitClick)
        binding.buttonSecond.setOnClickListener(this::onToggleClick)
        binding.buttonFirst.setOnClickListener(this::onSaveClick)
    }

    override fun showContactLoading() {
        // Super admins get "发起接龙", plus "取消接龙" for a new chain or "删除接龙" for an existing one.
        // Everyone else gets "接龙结果" with "取消接龙".
        if (mPresenter.isSuperAdmin) {
            setToolbarTitle("发起接龙")
            if (mPresenter.isNewChain) {
                binding.buttonSecond.text = "取消接龙"
            } else {
                binding.buttonSecond.text = "删除接龙"
            }
        } else {
            setToolbarTitle("接龙结果")
            binding.buttonSecond.text = "取消接龙"
        }
    }

    override fun setLayout(): Int {
        return R.layout.h_activity_word_chain_result
    }

    override fun onBackPressed() {
        // When canExit is false, back exits at once. Otherwise a confirm dialog decides, with
        // wording that depends on isNewChain.
        if (mPresenter.canExit) {
            val tips = if (mPresenter.isNewChain) "是否取消接龙" else "退出接龙后此次编辑不再保存"
            val positiveBtn = if (mPresenter.isNewChain) "确认" else "退出"
            mPresenter.showConfirmDialog(tips, positiveBtn, getString(R.string.cancel)) {
                exitActivity()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Calls the superclass directly so the confirmed exit skips the override above and does not
     * open the dialog again.
     */
    private fun exitActivity() {
        super.onBackPressed()
    }

    private fun onSubmitClick(view: View) {
        mPresenter.onSaveClick()
    }

    private fun onToggleClick(view: View) {
        mPresenter.confirmDelete()
    }

    private fun onSaveClick(view: View) {
        mPresenter.selectContacts()
    }

}
