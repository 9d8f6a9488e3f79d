/*
 * Edits a personal status line (signature). Suggested strings from the presenter fill a list, and
 * tapping one copies it into the edit box. The save button hands the box's text to the presenter.
 * A text watcher passes each edit's position and inserted length to EmojiHelper.
 */
package com.fennoza.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import app.base.BaseMvpActivity
import app.chat.span.DividerItemDecoration
import app.chat.ui2.SignEditPresenter
import app.emoji2.EmojiHelper
import app.mine.adapter.StateEditAdapter
import app.recycler.BaseRecyclerAdapter
import mine.databinding.ActivityStateEditBinding
import view.SignView

/**
 *  个性签名（状态）编辑视图
 */
class StateEditActivity : BaseMvpActivity<SignEditPresenter, ActivityStateEditBinding>(),
    SignView {

    /**
     * The adapter is created on first access, which happens in initView when the item type is
     * registered.
     */
    private val adapterLazy = lazy { BaseRecyclerAdapter<String>(this) }

    val mAdapter: BaseRecyclerAdapter<String>
        get() = adapterLazy.value

    override fun createPresenter(): SignEditPresenter {
        return SignEditPresenter()
    }

    override fun initView(view: View) {
        setToolbarTitle(resources.getString(R.string.title_state))
        topRightView.text = getString(R.string.v_save)
        topRightView.setOnClickListener { onSaveClick(it) }

        // The item type is registered before the adapter is attached to the RecyclerView.
        mAdapter.registerItemType(StateEditAdapter())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                1,
                R.drawable.v_rv_divider,
                true,
                false,
                0
            )
        )
        binding.recyclerView.adapter = mAdapter
    }

    override fun initEvent() {
        mAdapter.setItemClickListener { parent, view, position, id ->
            onSignItemSelected(parent, view, position, id)
        }
        binding.etState.addTextChangedListener(SignTextWatcher())
    }

    override fun setLayout(): Int {
        return R.layout.m_activity_state_edit
    }

    override fun showTags(list: List<String>) {
        // Appends to the existing data without clearing it, so calling this twice shows the list
        // twice.
        mAdapter.getData().addAll(list)
        mAdapter.notifyItemsChanged()
    }

    /**
     * 编辑框显示具体签名
     */
    override fun showSign(sign: String) {
        binding.etState.setText(sign)
        // Moves the cursor to the end of the newly set text.
        binding.etState.setSelection(binding.etState.length())
    }

    /**
     * 点击签名
     */
    private fun onSignItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Replaces the whole edit box content with the tapped string, not an insertion at the
        // cursor.
        showSign(mAdapter.items[position])
    }

    /**
     * 点击保存按钮
     */
    private fun onSaveClick(v: View?) {
        // The raw edit box text goes to the presenter, and any check on it is left to the
        // presenter.
        mPresenter.finishWithSign(binding.etState.text.toString())
    }

    /**
     * beforeTextChanged records where an edit starts and how many characters it inserts, and
     * afterTextChanged passes that range to EmojiHelper. For example, pasting two characters at
     * offset 3 gives start 3 and after 2.
     */
    private class SignTextWatcher : TextWatcher {
        var textStart = 0
        var textAfter = 0
        var textCount = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            textStart = start
            textAfter = after
            textCount = count
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            EmojiHelper.replaceEmojis(s, textStart, textAfter)
        }
    }
}
